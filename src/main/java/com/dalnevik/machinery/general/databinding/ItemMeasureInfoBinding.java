/*
 * Binds the item_measure_info layout to one bindable OperateVo, held in mOperate and read back
 * through getOperate. Subclasses implement setOperate so that storing a new value also schedules
 * the views to refresh. Overloads without a component take DataBindingUtil's default and delegate
 * to deprecated overloads. Those inflate R.layout.item_measure_info or bind an existing view of
 * that layout.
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
import com.dalnevik.machinery.general.bean.basic.OperateVo;

public abstract class ItemMeasureInfoBinding extends ViewDataBinding {
  /**
   * Stays null until setOperate is called; the subclass then shows empty texts and no icon.
   */
  @Bindable
  protected OperateVo mOperate;

  protected ItemMeasureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOperate(@Nullable OperateVo operate);

  @Nullable
  public OperateVo getOperate() {
    return mOperate;
  }

  @NonNull
  public static ItemMeasureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureInfoBinding>inflateInternal(inflater, R.layout.item_measure_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeasureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<ItemMeasureInfoBinding>inflateInternal(inflater, R.layout.item_measure_info, null, false, component);
  }

  @NonNull
  public static ItemMeasureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_measure_info layout.
    return (ItemMeasureInfoBinding)bind(component, view, R.layout.item_measure_info);
  }
}
