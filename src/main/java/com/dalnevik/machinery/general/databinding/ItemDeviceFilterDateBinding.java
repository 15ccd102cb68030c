/*
 * Base type for a date filter option layout. Its only exposed view is the cbName CheckBox, and it
 * declares no bindable variables. Every static inflate and bind method reaches ViewDataBinding
 * with the item_device_filter_date layout id. The overloads without a component argument use
 * DataBindingUtil's default. Nothing is bound to cbName by expression, so callers set its text and
 * checked state through the field directly.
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

public abstract class ItemDeviceFilterDateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbName;

  protected ItemDeviceFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the CheckBox captured at construction is the one callers use for the binding's
    // whole life.
    this.cbName = cbName;
  }

  @NonNull
  public static ItemDeviceFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFilterDateBinding>inflateInternal(inflater, R.layout.item_device_filter_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemDeviceFilterDateBinding>inflateInternal(inflater, R.layout.item_device_filter_date, null, false, component);
  }

  @NonNull
  public static ItemDeviceFilterDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view already inflated from item_device_filter_date instead of creating one.
    return (ItemDeviceFilterDateBinding)bind(component, view, R.layout.item_device_filter_date);
  }
}
