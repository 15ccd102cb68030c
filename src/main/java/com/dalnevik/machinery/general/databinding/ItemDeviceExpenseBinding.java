/*
 * Declares the views of the expense item layout and the ExpenseVo they show. A subclass implements
 * setExpense and fills mExpense, which getExpense reads back. inflate builds the views from
 * R.layout.item_device_expense, and bind wraps an existing view of that layout. The overloads
 * without a component use DataBindingUtil's default component.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.ExpenseVo;

public abstract class ItemDeviceExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  /**
   * Set only through setExpense; the Bindable mark makes expense a property id for change
   * notifications.
   */
  @Bindable
  protected ExpenseVo mExpense;

  /**
   * The five text views arrive already found in the inflated hierarchy and are kept as final
   * references.
   */
  protected ItemDeviceExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvExecute, TextView tvName, TextView tvRemarks, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvExecute = tvExecute;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
  }

  public abstract void setExpense(@Nullable ExpenseVo expense);

  /**
   * Null until setExpense is called.
   */
  @Nullable
  public ExpenseVo getExpense() {
    return mExpense;
  }

  @NonNull
  public static ItemDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceExpenseBinding>inflateInternal(inflater, R.layout.item_device_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the views unattached.
    return ViewDataBinding.<ItemDeviceExpenseBinding>inflateInternal(inflater, R.layout.item_device_expense, null, false, component);
  }

  public static ItemDeviceExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_device_expense layout.
    return (ItemDeviceExpenseBinding)bind(component, view, R.layout.item_device_expense);
  }
}
