/*
 * Defines the typed handle for the device-overview layout. It gives direct access to nineteen view
 * fields, three of them ViewStubProxy wrappers, plus text and image views such as name, status,
 * alarm and address, two NoScrollRecyclerViews, a fence-info ConstraintLayout and an address row.
 * Three bindable variables, a DeviceVo, a Boolean show flag and a click listener, are held in
 * protected fields. The subclass implements each setter, and the getters return the stored values.
 * Static inflate and bind methods resolve R.layout.fragment_device_overview through
 * ViewDataBinding, with the default component unless one is passed.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;

public abstract class FragmentDeviceOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressView;

  /**
   * bleStub, gaodeStub and googleStub each wrap a ViewStub; their view and binding stay null until
   * that stub inflates.
   */
  @NonNull
  public final ViewStubProxy bleStub;

  @NonNull
  public final TextView controlMore;

  @NonNull
  public final TextView deviceControl;

  @NonNull
  public final ConstraintLayout fenceInfoView;

  @NonNull
  public final ViewStubProxy gaodeStub;

  @NonNull
  public final ViewStubProxy googleStub;

  @NonNull
  public final TextView infoMore;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final TextView realTimeInfo;

  @NonNull
  public final NoScrollRecyclerView recyclerInfo;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToBeRenewed;

  @NonNull
  public final TextView tvToBeServed;

  /**
   * Holds the last device passed to setDevice; it is null until then.
   */
  @Bindable
  protected DeviceVo mDevice;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any setShow call.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * Holds the last listener passed to setClick; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order because many share TextView or ImageView types and a swap would still compile.
   */
  protected FragmentDeviceOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressView, ViewStubProxy bleStub, TextView controlMore,
      TextView deviceControl, ConstraintLayout fenceInfoView, ViewStubProxy gaodeStub,
      ViewStubProxy googleStub, TextView infoMore, ImageView ivAddress, ImageView ivLaunch,
      TextView realTimeInfo, NoScrollRecyclerView recyclerInfo, NoScrollRecyclerView recyclerView,
      TextView tvAddress, TextView tvAlarm, TextView tvName, TextView tvStatus,
      TextView tvToBeRenewed, TextView tvToBeServed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.bleStub = bleStub;
    this.controlMore = controlMore;
    this.deviceControl = deviceControl;
    this.fenceInfoView = fenceInfoView;
    this.gaodeStub = gaodeStub;
    this.googleStub = googleStub;
    this.infoMore = infoMore;
    this.ivAddress = ivAddress;
    this.ivLaunch = ivLaunch;
    this.realTimeInfo = realTimeInfo;
    this.recyclerInfo = recyclerInfo;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvToBeRenewed = tvToBeRenewed;
    this.tvToBeServed = tvToBeServed;
  }

  /**
   * Implementations store the device; a null value is accepted.
   */
  public abstract void setDevice(@Nullable DeviceVo device);

  @Nullable
  public DeviceVo getDevice() {
    return mDevice;
  }

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  /**
   * Implementations store the listener; null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added under root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDeviceOverviewBinding>inflateInternal(inflater, R.layout.fragment_device_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentDeviceOverviewBinding>inflateInternal(inflater, R.layout.fragment_device_overview, null, false, component);
  }

  public static FragmentDeviceOverviewBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceOverviewBinding)bind(component, view, R.layout.fragment_device_overview);
  }
}
