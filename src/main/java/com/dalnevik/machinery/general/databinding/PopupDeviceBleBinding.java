/*
 * Exposes six views of popup_device_ble, including a LottieAnimationView, as final public fields
 * together with one bindable click listener. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the non-deprecated ones pass
 * DataBindingUtil's default component. The subclass supplies setClick; getClick returns the stored
 * listener.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnevik.machinery.general.R;

public abstract class PopupDeviceBleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSet;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setClick, which marks it dirty and requests a rebind; setting it
   * directly leaves the views unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the count of observable fields the subclass watches; views come pre-cast
   * from its slots.
   */
  protected PopupDeviceBleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSet, ImageView ivBle, ImageView ivClose, LottieAnimationView lottie, TextView tvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.ivBle = ivBle;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDeviceBleBinding>inflateInternal(inflater, R.layout.popup_device_ble, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeviceBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning an unattached root.
    return ViewDataBinding.<PopupDeviceBleBinding>inflateInternal(inflater, R.layout.popup_device_ble, null, false, component);
  }

  @NonNull
  public static PopupDeviceBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceBleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_device_ble inflation.
    return (PopupDeviceBleBinding)bind(component, view, R.layout.popup_device_ble);
  }
}
