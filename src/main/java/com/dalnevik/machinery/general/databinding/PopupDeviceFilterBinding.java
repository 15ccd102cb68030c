/*
 * Exposes nine views of popup_device_filter as final public fields, among them time TextViews,
 * confirm and reset buttons, a CheckBox and a RecyclerView, and keeps one bindable click listener.
 * All static factories end in ViewDataBinding.inflateInternal or bind with that layout id; the
 * non-deprecated forms add DataBindingUtil's default component. The subclass implements setClick
 * and decides which views receive the listener.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class PopupDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final CheckBox cbCity;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReposition;

  @NonNull
  public final TextView tvRelocation;

  /**
   * Set through the subclass setClick, which also flags a rebind; direct writes do not reach the
   * views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored once.
   */
  protected PopupDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView beginTime, TextView btnConfirm, TextView btnReset, CheckBox cbCity, TextView endTime, RecyclerView fileRecycler, ImageView ivClose, ImageView ivReposition, TextView tvRelocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTime = beginTime;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbCity = cbCity;
    this.endTime = endTime;
    this.fileRecycler = fileRecycler;
    this.ivClose = ivClose;
    this.ivReposition = ivReposition;
    this.tvRelocation = tvRelocation;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener stored, or null before any setClick.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDeviceFilterBinding>inflateInternal(inflater, R.layout.popup_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root comes back unattached.
    return ViewDataBinding.<PopupDeviceFilterBinding>inflateInternal(inflater, R.layout.popup_device_filter, null, false, component);
  }

  @NonNull
  public static PopupDeviceFilterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_device_filter inflation.
    return (PopupDeviceFilterBinding)bind(component, view, R.layout.popup_device_filter);
  }
}
