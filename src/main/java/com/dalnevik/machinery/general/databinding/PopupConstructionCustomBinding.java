/*
 * Exposes the cancel and confirm TextViews and three WheelViews of popup_construction_custom as
 * final public fields, with one bindable click listener. Static factories all call
 * ViewDataBinding.inflateInternal or bind with that layout id. The non-deprecated versions supply
 * DataBindingUtil's default component to the deprecated ones. The subclass implements setClick,
 * and getClick returns the stored listener.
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

public abstract class PopupConstructionCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelEnd;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelStart;

  /**
   * Set by the subclass setClick, which also marks it dirty and requests a rebind so the buttons
   * pick it up.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view is stored
   * once and never reassigned.
   */
  protected PopupConstructionCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, WheelView wheelEnd, WheelView wheelMonth, WheelView wheelStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelEnd = wheelEnd;
    this.wheelMonth = wheelMonth;
    this.wheelStart = wheelStart;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupConstructionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConstructionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConstructionCustomBinding>inflateInternal(inflater, R.layout.popup_construction_custom, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConstructionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConstructionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root is returned unattached.
    return ViewDataBinding.<PopupConstructionCustomBinding>inflateInternal(inflater, R.layout.popup_construction_custom, null, false, component);
  }

  @NonNull
  public static PopupConstructionCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConstructionCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_construction_custom inflation.
    return (PopupConstructionCustomBinding)bind(component, view, R.layout.popup_construction_custom);
  }
}
