/*
 * Defines the typed handle for the device-expense form: a title bar, three text views for host
 * name, serial and expense type, two edit texts for amount and remark, and a save button. One
 * bindable variable, a click listener, lives in mClick. The subclass implements setClick to store
 * it and schedule a rebind, and getClick reads the stored value back. Static inflate and bind
 * methods resolve R.layout.fragment_device_expense through ViewDataBinding, using the default
 * component unless one is passed.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentDeviceExpenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etExpenseAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostSn;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes views in this exact order; several share the TextView or EditText type, so
   * a swapped argument would still compile.
   */
  protected FragmentDeviceExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etExpenseAmount, EditText etRemark, TitleBar titleBar,
      TextView tvExpenseType, TextView tvHostName, TextView tvHostSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etExpenseAmount = etExpenseAmount;
    this.etRemark = etRemark;
    this.titleBar = titleBar;
    this.tvExpenseType = tvExpenseType;
    this.tvHostName = tvHostName;
    this.tvHostSn = tvHostSn;
  }

  /**
   * Implementations store the listener and mark it dirty; null is accepted and, in the subclass
   * shown, removes the listeners on the next rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value passed to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static FragmentDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added under root.
    return ViewDataBinding.<FragmentDeviceExpenseBinding>inflateInternal(inflater, R.layout.fragment_device_expense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceExpenseBinding>inflateInternal(inflater, R.layout.fragment_device_expense, null, false, component);
  }

  public static FragmentDeviceExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceExpenseBinding)bind(component, view, R.layout.fragment_device_expense);
  }
}
