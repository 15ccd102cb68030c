/*
 * Defines the typed handle for the device-more layout: text views for name, status, delivery time
 * and expiry date, two RecyclerViews for photos and files, and a ViewStubProxy for a section that
 * inflates on demand. One bindable variable holds a DeviceVo. The subclass implements setDevice to
 * store it and refresh the bound texts, and getDevice returns the stored value. Static inflate and
 * bind methods resolve R.layout.fragment_device_more through ViewDataBinding, with the default
 * component unless one is given.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;

public abstract class FragmentDeviceMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final RecyclerView photosRecycler;

  /**
   * Stub wrapper; its view and binding are null until the stub inflates.
   */
  @NonNull
  public final ViewStubProxy xxlStub;

  @Bindable
  protected DeviceVo mDevice;

  /**
   * The subclass passes a local field count of 1, which reserves one observable slot for the
   * device.
   */
  protected FragmentDeviceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryTime, TextView deviceName, TextView deviceStatus, TextView expiryDate,
      RecyclerView fileRecycler, RecyclerView photosRecycler, ViewStubProxy xxlStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTime = deliveryTime;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.expiryDate = expiryDate;
    this.fileRecycler = fileRecycler;
    this.photosRecycler = photosRecycler;
    this.xxlStub = xxlStub;
  }

  /**
   * A null device is accepted; in the subclass shown, the bound texts then become null.
   */
  public abstract void setDevice(@Nullable DeviceVo device);

  @Nullable
  public DeviceVo getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added under root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentDeviceMoreBinding>inflateInternal(inflater, R.layout.fragment_device_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMoreBinding>inflateInternal(inflater, R.layout.fragment_device_more, null, false, component);
  }

  public static FragmentDeviceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceMoreBinding)bind(component, view, R.layout.fragment_device_more);
  }
}
