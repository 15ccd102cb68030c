/*
 * Declares the view fields of the popup_input layout, namely an EditText, the cancel and confirm
 * texts and a title, along with one bindable click listener. A subclass implements setClick, and
 * getClick returns the stored value. The static inflate and bind methods pass R.layout.popup_input
 * and the default component to ViewDataBinding.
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

public abstract class PopupInputBinding extends ViewDataBinding {
  /**
   * The binding never reads or writes this field's text, so callers read the input straight from
   * this view.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The title is set only through this reference, since no binding expression fills it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener that the subclass pushes to the cancel and confirm views when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes these views cast from its bindings array, in this order.
   */
  protected PopupInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated popup is also added to root.
    return ViewDataBinding.<PopupInputBinding>inflateInternal(inflater, R.layout.popup_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PopupInputBinding>inflateInternal(inflater, R.layout.popup_input, null, false, component);
  }

  @NonNull
  public static PopupInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of popup_input.
    return (PopupInputBinding)bind(component, view, R.layout.popup_input);
  }
}
