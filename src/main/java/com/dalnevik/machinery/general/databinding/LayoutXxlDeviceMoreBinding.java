/*
 * Holds four TextViews of layout_xxl_device_more as final public fields and provides static
 * inflate and bind factories, with no bindable variables. The non-deprecated factories forward to
 * the deprecated overloads with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and return the concrete subclass.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class LayoutXxlDeviceMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView productionDate;

  @NonNull
  public final TextView shippingDate;

  @NonNull
  public final TextView storageEntryDate;

  @NonNull
  public final TextView warrantyExpirationDate;

  /**
   * Each field is set once here; the subclass decides which mapped slot feeds which field.
   */
  protected LayoutXxlDeviceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView productionDate, TextView shippingDate, TextView storageEntryDate, TextView warrantyExpirationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productionDate = productionDate;
    this.shippingDate = shippingDate;
    this.storageEntryDate = storageEntryDate;
    this.warrantyExpirationDate = warrantyExpirationDate;
  }

  @NonNull
  public static LayoutXxlDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXxlDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutXxlDeviceMoreBinding>inflateInternal(inflater, R.layout.layout_xxl_device_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXxlDeviceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXxlDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutXxlDeviceMoreBinding>inflateInternal(inflater, R.layout.layout_xxl_device_more, null, false, component);
  }

  @NonNull
  public static LayoutXxlDeviceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXxlDeviceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_xxl_device_more inflation.
    return (LayoutXxlDeviceMoreBinding)bind(component, view, R.layout.layout_xxl_device_more);
  }
}
