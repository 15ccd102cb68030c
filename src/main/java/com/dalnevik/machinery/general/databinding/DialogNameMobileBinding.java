/*
 * Binds dialog_name_mobile to typed fields for cancel and confirm text buttons, two text inputs
 * for name and mobile, and a title, plus a bindable click listener. The inflate overloads create
 * the tree from R.layout.dialog_name_mobile via ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogNameMobileBindingImpl implements setClick and
 * attaches the listener to both buttons on rebind.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class DialogNameMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getClick and written by the subclass in setClick; it stays null until then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each of the five views is stored once in a final field. The subclass supplies a local field
   * count of 0 because it observes no fields.
   */
  protected DialogNameMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etMobile, EditText etName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must record the listener and request a rebind for the buttons to receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogNameMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNameMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root just shapes the
    // layout parameters.
    return ViewDataBinding.<DialogNameMobileBinding>inflateInternal(inflater, R.layout.dialog_name_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNameMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNameMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller receives a detached root to place itself.
    return ViewDataBinding.<DialogNameMobileBinding>inflateInternal(inflater, R.layout.dialog_name_mobile, null, false, component);
  }

  @NonNull
  public static DialogNameMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNameMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any layout other than dialog_name_mobile makes this cast fail.
    return (DialogNameMobileBinding)bind(component, view, R.layout.dialog_name_mobile);
  }
}
