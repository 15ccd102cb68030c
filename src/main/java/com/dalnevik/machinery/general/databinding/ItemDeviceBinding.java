/*
 * Declares the views of the item_device row as eleven public final fields: a ConstraintLayout, two
 * ImageViews, seven TextViews and a LinearLayout. It also declares two bindable variables, a
 * DeviceVo and a click listener. The getters return the protected variable fields. The abstract
 * setters are left to a subclass, which must mark them dirty and request a rebind for the views to
 * update. Static inflate and bind methods load R.layout.item_device or wrap a view inflated from
 * it, using DataBindingUtil's default component unless one is passed.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFence;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToBeRenewed;

  @NonNull
  public final TextView tvToBeServed;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeView;

  /**
   * The device shown in this row. It is protected so that the subclass's binding code can read it.
   */
  @Bindable
  protected DeviceVo mDevice;

  /**
   * The listener is set through the setClick implementation and read back with getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Seven of the parameters are TextViews, so a swapped argument would compile but show text in
   * the wrong view.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceView, ImageView ivAvatar, ImageView ivFence, TextView tvGps,
      TextView tvName, TextView tvSn, TextView tvStatus, TextView tvToBeRenewed,
      TextView tvToBeServed, TextView tvType, LinearLayout typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceView = deviceView;
    this.ivAvatar = ivAvatar;
    this.ivFence = ivFence;
    this.tvGps = tvGps;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.tvStatus = tvStatus;
    this.tvToBeRenewed = tvToBeRenewed;
    this.tvToBeServed = tvToBeServed;
    this.tvType = tvType;
    this.typeView = typeView;
  }

  /**
   * A subclass implements this. Storing mDevice alone does not refresh the views until a rebind
   * runs.
   */
  public abstract void setDevice(@Nullable DeviceVo device);

  @Nullable
  public DeviceVo getDevice() {
    return mDevice;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.item_device. attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_device.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
