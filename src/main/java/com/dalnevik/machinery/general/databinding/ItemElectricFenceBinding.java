/*
 * Gives typed access to the item_electric_fence layout, with one bindable FenceListVo and no views
 * addressable by id. The factories inflate or bind that layout and return the concrete subclass,
 * after which setFenced supplies the row's data. getFenced returns whatever was last set, or null
 * before that.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.fence.FenceListVo;

public abstract class ItemElectricFenceBinding extends ViewDataBinding {
  /**
   * Holds the row's fence; it is written only through the subclass's setFenced.
   */
  @Bindable
  protected FenceListVo mFenced;

  protected ItemElectricFenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also start observing the new fence, so later property changes on it refresh
   * the row.
   */
  public abstract void setFenced(@Nullable FenceListVo fenced);

  @Nullable
  public FenceListVo getFenced() {
    return mFenced;
  }

  @NonNull
  public static ItemElectricFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElectricFenceBinding>inflateInternal(inflater, R.layout.item_electric_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectricFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemElectricFenceBinding>inflateInternal(inflater, R.layout.item_electric_fence, null, false, component);
  }

  @NonNull
  public static ItemElectricFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_electric_fence.
    return (ItemElectricFenceBinding)bind(component, view, R.layout.item_electric_fence);
  }
}
