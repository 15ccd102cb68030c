/*
 * Base type for a real-time info row. It exposes two TextViews, tvData and tvTitle, and has no
 * bindable variables. Every static inflate and bind overload reaches ViewDataBinding with the
 * item_device_real_time_info layout id. The ones without a component pass DataBindingUtil's
 * default. Nothing is bound by expression, so callers fill tvData and tvTitle themselves through
 * these public final fields.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemDeviceRealTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  protected ItemDeviceRealTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDeviceRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceRealTimeInfoBinding>inflateInternal(inflater, R.layout.item_device_real_time_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view. With no parent, the root's XML layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ItemDeviceRealTimeInfoBinding>inflateInternal(inflater, R.layout.item_device_real_time_info, null, false, component);
  }

  @NonNull
  public static ItemDeviceRealTimeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRealTimeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_device_real_time_info instead of inflating again.
    return (ItemDeviceRealTimeInfoBinding)bind(component, view, R.layout.item_device_real_time_info);
  }
}
