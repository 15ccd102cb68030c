/*
 * Exposes the single CheckBox of the authorization time row and provides the factory methods that
 * create the binding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_auth_time, and the bind overloads end in the base bind for that layout, with the
 * default component when none is given. No bindable variables are declared, so callers read and
 * set the checkbox state directly.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

/**
 * Callers use this type; the subclass created during inflation supplies the checkbox.
 */
public abstract class ItemAuthTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTime;

  /**
   * Stores the checkbox the subclass has already cast; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemAuthTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTime = cbTime;
  }

  @NonNull
  public static ItemAuthTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAuthTimeBinding>inflateInternal(inflater, R.layout.item_auth_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows inflated before they have a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ItemAuthTimeBinding>inflateInternal(inflater, R.layout.item_auth_time, null, false, component);
  }

  @NonNull
  public static ItemAuthTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated item_auth_time view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_auth_time.
    return (ItemAuthTimeBinding)bind(component, view, R.layout.item_auth_time);
  }
}
