/*
 * Declares typed fields for the four clickable views of the dialog_wellcome layout (three
 * TextViews and a close ImageView), the click listener variable and the static factories.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind through ViewDataBinding with the layout id. The subclass hands the
 * views to the constructor and implements setClick so the listener reaches all four views.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class DialogWellcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNow;

  @NonNull
  public final TextView copyWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView viewIntroduce;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogWellcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactNow, TextView copyWechat, ImageView ivClose, TextView viewIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNow = contactNow;
    this.copyWechat = copyWechat;
    this.ivClose = ivClose;
    this.viewIntroduce = viewIntroduce;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogWellcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWellcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogWellcomeBinding>inflateInternal(inflater, R.layout.dialog_wellcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWellcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWellcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<DialogWellcomeBinding>inflateInternal(inflater, R.layout.dialog_wellcome, null, false, component);
  }

  @NonNull
  public static DialogWellcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWellcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view already inflated from that layout.
    return (DialogWellcomeBinding)bind(component, view, R.layout.dialog_wellcome);
  }
}
