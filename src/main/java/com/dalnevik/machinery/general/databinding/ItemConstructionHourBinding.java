/*
 * Exposes the two views of the item_construction_hour row, ivHour and tvHour, as public final
 * fields. There are no bindable variables, so callers set their content directly. Static inflate
 * overloads create the views from R.layout.item_construction_hour, optionally under a parent, and
 * bind wraps a view already inflated from that layout. The overloads that take no component fall
 * back to DataBindingUtil's default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemConstructionHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final TextView tvHour;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The implementation
   * passes 0.
   */
  protected ItemConstructionHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHour, TextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHour = ivHour;
    this.tvHour = tvHour;
  }

  @NonNull
  public static ItemConstructionHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed on to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemConstructionHourBinding>inflateInternal(inflater, R.layout.item_construction_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConstructionHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ItemConstructionHourBinding>inflateInternal(inflater, R.layout.item_construction_hour, null, false, component);
  }

  @NonNull
  public static ItemConstructionHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_construction_hour.
    return (ItemConstructionHourBinding)bind(component, view, R.layout.item_construction_hour);
  }
}
