/*
 * Declares the view references of the construction item layout and the static ways to obtain them.
 * inflate creates the views from R.layout.item_device_construction, and bind wraps an existing
 * view of that layout. Both return the layout-specific subclass, and the overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class ItemDeviceConstructionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hourRecycler;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  /**
   * The subclass passes views already found in the inflated hierarchy; the count tells the parent
   * how many observed fields to track.
   */
  protected ItemDeviceConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hourRecycler, TextView tvDate, TextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourRecycler = hourRecycler;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
  }

  @NonNull
  public static ItemDeviceConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceConstructionBinding>inflateInternal(inflater, R.layout.item_device_construction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the views are returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceConstructionBinding>inflateInternal(inflater, R.layout.item_device_construction, null, false, component);
  }

  public static ItemDeviceConstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceConstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_device_construction layout.
    return (ItemDeviceConstructionBinding)bind(component, view, R.layout.item_device_construction);
  }
}
