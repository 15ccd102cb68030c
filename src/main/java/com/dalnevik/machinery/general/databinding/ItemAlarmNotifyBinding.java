/*
 * Exposes the alarm notification row's views and a click listener variable for use by callers such
 * as list adapters. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_alarm_notify, so they return the layout's concrete binding cast to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent(). setClick
 * is abstract, so a subclass decides how a new listener reaches the views; this class only keeps
 * the field and its getter.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Callers use this type, while inflation supplies the concrete subclass that does the binding
 * work.
 */
public abstract class ItemAlarmNotifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alarmView;

  /**
   * Swipe container from the swipe-menu library that wraps the row content.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Subclasses pass the views already cast to their types, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemAlarmNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alarmView, SwipeMenuLayout swipeMenu, TextView tvDelete, TextView tvHint,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmView = alarmView;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  /**
   * An implementation is expected to store the listener in mClick and schedule a rebind so the
   * views get it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so custom binding adapters come from DataBindingUtil's global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ItemAlarmNotifyBinding>inflateInternal(inflater, R.layout.item_alarm_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // For views that have no parent yet, such as list rows created before they are added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemAlarmNotifyBinding>inflateInternal(inflater, R.layout.item_alarm_notify, null, false, component);
  }

  @NonNull
  public static ItemAlarmNotifyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from item_alarm_notify instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // item_alarm_notify.
    return (ItemAlarmNotifyBinding)bind(component, view, R.layout.item_alarm_notify);
  }
}
