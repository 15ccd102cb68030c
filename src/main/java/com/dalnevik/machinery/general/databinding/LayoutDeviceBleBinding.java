/*
 * Base binding for the layout_device_ble layout, which exposes no view fields and no variables,
 * only static factories. The inflate overloads hand R.layout.layout_device_ble to inflateInternal,
 * with or without a parent. bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default one, and callers reach the views
 * through getRoot().
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class LayoutDeviceBleBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding, which sizes its observer slots from it.
   */
  protected LayoutDeviceBleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root immediately; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceBleBinding>inflateInternal(inflater, R.layout.layout_device_ble, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceBleBinding>inflateInternal(inflater, R.layout.layout_device_ble, null, false, component);
  }

  @NonNull
  public static LayoutDeviceBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeviceBleBinding)bind(component, view, R.layout.layout_device_ble);
  }
}
