/*
 * Defines the binding for the item_ble_search row, which has two bindable variables: a BleVo
 * describing a device and a click listener. The getters read the protected fields. The abstract
 * setters are left to the subclass, which stores the value, marks it dirty and schedules a rebind.
 * Static inflate and bind methods create the binding or attach it to an existing view. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.ble.BleVo;
import com.dalnevik.machinery.general.R;

public abstract class ItemBleSearchBinding extends ViewDataBinding {
  /**
   * executeBindings reads the name, MAC and RSSI from this object. When it is null, the three text
   * views are cleared.
   */
  @Bindable
  protected BleVo mBle;

  /**
   * Set on the row's root view. The root's tag holds the current BleVo, so the listener can see
   * which device was tapped.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ItemBleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must set the dirty bit and request a rebind. Otherwise the views keep showing
   * the old device.
   */
  public abstract void setBle(@Nullable BleVo ble);

  @Nullable
  public BleVo getBle() {
    return mBle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemBleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.item_ble_search. attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ItemBleSearchBinding>inflateInternal(inflater, R.layout.item_ble_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBleSearchBinding>inflateInternal(inflater, R.layout.item_ble_search, null, false, component);
  }

  @NonNull
  public static ItemBleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_ble_search.
    return (ItemBleSearchBinding)bind(component, view, R.layout.item_ble_search);
  }
}
