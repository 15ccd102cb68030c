/*
 * Declares the view fields of the popup_select_data layout, namely the cancel, confirm and title
 * texts and a WheelView, along with one bindable click listener. setClick is abstract, so a
 * subclass applies the listener. The static inflate and bind methods pass
 * R.layout.popup_select_data and the default component to ViewDataBinding.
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

import com.dalnevik.commons.view.wheelview.WheelView;
import com.dalnevik.machinery.general.R;

public abstract class PopupSelectDataBinding extends ViewDataBinding {
  /**
   * These four view references are set once in the constructor and never change.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding sets no data on the wheel, so callers fill it and read its selection directly.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Holds the latest listener passed to setClick for a subclass to push to the views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes these views in this parameter order.
   */
  protected PopupSelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupSelectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. With attachToRoot true, it adds the
    // popup to root.
    return ViewDataBinding.<PopupSelectDataBinding>inflateInternal(inflater, R.layout.popup_select_data, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<PopupSelectDataBinding>inflateInternal(inflater, R.layout.popup_select_data, null, false, component);
  }

  @NonNull
  public static PopupSelectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_select_data, or the cast of the generic result fails.
    return (PopupSelectDataBinding)bind(component, view, R.layout.popup_select_data);
  }
}
