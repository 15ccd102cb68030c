/*
 * Typed binding for dialog_contact_us that holds three TextViews (btnCall, btnCancel, copyWechat)
 * and one bindable click listener. Subclasses supply the views through the protected constructor
 * and implement setClick, while getClick just returns the stored field. Each static inflate or
 * bind overload without a component uses DataBindingUtil's default component and delegates to its
 * deprecated twin. The twin passes R.layout.dialog_contact_us to ViewDataBinding so the library
 * can pick the concrete binding.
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

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView copyWechat;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCall, TextView btnCancel, TextView copyWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.copyWechat = copyWechat;
  }

  /**
   * An implementation stores the listener and marks it dirty, so the next binding pass attaches it
   * to all three TextViews at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, null, false, component);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactUsBinding)bind(component, view, R.layout.dialog_contact_us);
  }
}
