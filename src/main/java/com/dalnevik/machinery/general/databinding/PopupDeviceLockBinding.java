/*
 * Declares the typed view fields for the popup_device_lock layout and three bindable variables: a
 * click listener, a timing flag and a canVersion number. The setters are abstract, so a concrete
 * subclass stores the value, marks it dirty and pushes it to the views. The getters just return
 * the last stored value. The static inflate and bind methods all pass R.layout.popup_device_lock
 * and, unless given one, the default DataBindingComponent to ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class PopupDeviceLockBinding extends ViewDataBinding {
  /**
   * These final view references are filled once in the constructor from the subclass's mapped
   * bindings array and stay fixed for the life of the binding.
   */
  @NonNull
  public final EditText etDelay;

  @NonNull
  public final TextView lockCondition;

  @NonNull
  public final TextView lockType;

  @NonNull
  public final TextView timingLock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The shared listener the subclass attaches to the popup's clickable text views. It is null
   * until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed and nullable. The subclass reads it to decide whether the timing section is shown.
   */
  @Bindable
  protected Boolean mTiming;

  /**
   * Boxed and nullable. The subclass compares it with 1 to decide whether one section is visible.
   */
  @Bindable
  protected Float mCanVersion;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track. The view
   * arguments come from the subclass's bindings array in the order of this parameter list.
   */
  protected PopupDeviceLockBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDelay, TextView lockCondition, TextView lockType, TextView timingLock, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDelay = etDelay;
    this.lockCondition = lockCondition;
    this.lockType = lockType;
    this.timingLock = timingLock;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setTiming(@Nullable Boolean timing);

  @Nullable
  public Boolean getTiming() {
    return mTiming;
  }

  /**
   * Changing the value only updates mCanVersion once the implementation runs, and the view changes
   * on the next executeBindings.
   */
  public abstract void setCanVersion(@Nullable Float canVersion);

  @Nullable
  public Float getCanVersion() {
    return mCanVersion;
  }

  /**
   * Passes the default component to the four-argument overload, so the caller never handles a
   * component.
   */
  @NonNull
  public static PopupDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as well as being bound.
    return ViewDataBinding.<PopupDeviceLockBinding>inflateInternal(inflater, R.layout.popup_device_lock, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<PopupDeviceLockBinding>inflateInternal(inflater, R.layout.popup_device_lock, null, false, component);
  }

  @NonNull
  public static PopupDeviceLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_device_lock layout, because the result of the generic
    // bind is cast to this type.
    return (PopupDeviceLockBinding)bind(component, view, R.layout.popup_device_lock);
  }
}
