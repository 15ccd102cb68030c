/*
 * Gives typed access to the item_fence_device layout, exposing a name checkbox and a delete icon
 * by id with no bindable variables. Callers get an instance through inflate or bind and set up the
 * checkbox text and state and the delete click themselves. Every factory overload resolves to
 * item_fence_device.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemFenceDeviceBinding extends ViewDataBinding {
  /**
   * Checkbox that callers label and check directly; the binding sets none of its properties.
   */
  @NonNull
  public final CheckBox cbName;

  /**
   * Delete icon; the caller must attach any click handling.
   */
  @NonNull
  public final ImageView ivDelete;

  protected ItemFenceDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbName, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenceDeviceBinding>inflateInternal(inflater, R.layout.item_fence_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a container and no container layout
    // params are applied at inflation.
    return ViewDataBinding.<ItemFenceDeviceBinding>inflateInternal(inflater, R.layout.item_fence_device, null, false, component);
  }

  @NonNull
  public static ItemFenceDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_fence_device.
    return (ItemFenceDeviceBinding)bind(component, view, R.layout.item_fence_device);
  }
}
