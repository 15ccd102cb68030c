/*
 * Declares the typed view references and the three bindable variables for the device track layout.
 * It also offers static factories that inflate or bind R.layout.fragment_device_track and return
 * the binding for it. A concrete subclass supplies the setters and the binding logic; the getters
 * here return the stored fields.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;

/**
 * Every view reference is final and set once in the constructor, so it stays fixed for the life of
 * the binding.
 */
public abstract class FragmentDeviceTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginTime;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final TextView deviceTrackTips;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ConstraintLayout fenceInfoView;

  /**
   * Map stubs are wrapped in proxies because their views exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy gaodeStub;

  @NonNull
  public final ViewStubProxy googleStub;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final RadioButton rbLast1;

  @NonNull
  public final RadioButton rbLast3;

  @NonNull
  public final RadioButton rbLast6;

  @NonNull
  public final RadioGroup rgLast;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvEnd;

  @Bindable
  protected DeviceVo mDevice;

  @Bindable
  protected Boolean mShow;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount sizes the base class table of observed local fields. Each view argument is
   * stored as given, with no null check.
   */
  protected FragmentDeviceTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginTime, Button btnQuery, TextView deviceTrackTips, TextView endTime,
      ConstraintLayout fenceInfoView, ViewStubProxy gaodeStub, ViewStubProxy googleStub,
      ImageView ivLaunch, RadioButton rbLast1, RadioButton rbLast3, RadioButton rbLast6,
      RadioGroup rgLast, TextView tvBegin, TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTime = beginTime;
    this.btnQuery = btnQuery;
    this.deviceTrackTips = deviceTrackTips;
    this.endTime = endTime;
    this.fenceInfoView = fenceInfoView;
    this.gaodeStub = gaodeStub;
    this.googleStub = googleStub;
    this.ivLaunch = ivLaunch;
    this.rbLast1 = rbLast1;
    this.rbLast3 = rbLast3;
    this.rbLast6 = rbLast6;
    this.rgLast = rgLast;
    this.tvBegin = tvBegin;
    this.tvEnd = tvEnd;
  }

  /**
   * Implemented by the concrete binding; getDevice returns whatever was last stored.
   */
  public abstract void setDevice(@Nullable DeviceVo Device);

  @Nullable
  public DeviceVo getDevice() {
    return mDevice;
  }

  public abstract void setShow(@Nullable Boolean Show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil, and attachToRoot has LayoutInflater's
   * meaning.
   */
  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTrackBinding>inflateInternal(inflater, R.layout.fragment_device_track, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTrackBinding>inflateInternal(inflater, R.layout.fragment_device_track, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_device_track for the cast
   * to hold.
   */
  public static FragmentDeviceTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceTrackBinding)bind(component, view, R.layout.fragment_device_track);
  }
}
