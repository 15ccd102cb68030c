/*
 * Typed holder for a two-wheel popup: cancel, confirm and title text views, hour and minute
 * wheels, and a bindable click listener. The static inflate and bind methods return an instance
 * tied to popup_select_time. Its subclass copies the listener onto cancel and confirm.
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

public abstract class PopupSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Carries the BR.click id; only the subclass's setClick stores into it, and getClick returns it
   * as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Zero local fields: nothing observable is watched, and the wheels are only exposed, never
   * bound.
   */
  protected PopupSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelHour, WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  /**
   * The single listener is shared by both buttons, so it must check which view was clicked.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root right away; false leaves that to the caller.
    return ViewDataBinding.<PopupSelectTimeBinding>inflateInternal(inflater, R.layout.popup_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectTimeBinding>inflateInternal(inflater, R.layout.popup_select_time, null, false, component);
  }

  @NonNull
  public static PopupSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_select_time layout.
    return (PopupSelectTimeBinding)bind(component, view, R.layout.popup_select_time);
  }
}
