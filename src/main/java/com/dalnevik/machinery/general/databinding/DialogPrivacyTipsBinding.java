/*
 * Declares the typed view fields and the click listener variable for the dialog_privacy_tips
 * layout, plus static factories. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind through ViewDataBinding with the layout
 * id. The concrete subclass fills the fields through the constructor and implements setClick.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class DialogPrivacyTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTipsAgree;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogPrivacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvText, TextView tvTipsAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvText = tvText;
    this.tvTipsAgree = tvTipsAgree;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, null, false, component);
  }

  @NonNull
  public static DialogPrivacyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the already inflated view.
    return (DialogPrivacyTipsBinding)bind(component, view, R.layout.dialog_privacy_tips);
  }
}
