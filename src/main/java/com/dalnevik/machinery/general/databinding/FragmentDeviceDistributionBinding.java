/*
 * Defines the typed handle for the device-distribution layout: a HeaderManDevice view and two
 * ViewStubProxy wrappers, gaodeStub and googleStub, for sections that are inflated only on demand.
 * The static inflate and bind methods resolve R.layout.fragment_device_distribution through
 * ViewDataBinding. They use the default component when none is given. The subclass builds the
 * proxies and hands them in together with the header view.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.header.HeaderManDevice;

public abstract class FragmentDeviceDistributionBinding extends ViewDataBinding {
  @NonNull
  public final HeaderManDevice deviceStatisticView;

  /**
   * Wraps a ViewStub; the proxy's view and binding stay null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy gaodeStub;

  @NonNull
  public final ViewStubProxy googleStub;

  /**
   * The fields are final and set once here, so each must arrive in this parameter order; the two
   * stubs share a type and would compile if swapped.
   */
  protected FragmentDeviceDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderManDevice deviceStatisticView, ViewStubProxy gaodeStub,
      ViewStubProxy googleStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStatisticView = deviceStatisticView;
    this.gaodeStub = gaodeStub;
    this.googleStub = googleStub;
  }

  @NonNull
  public static FragmentDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDistributionBinding>inflateInternal(inflater, R.layout.fragment_device_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDistributionBinding>inflateInternal(inflater, R.layout.fragment_device_distribution, null, false, component);
  }

  public static FragmentDeviceDistributionBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceDistributionBinding)bind(component, view, R.layout.fragment_device_distribution);
  }
}
