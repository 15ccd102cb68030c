/*
 * Wraps the item_home_filter layout, whose only named view is the filter check box, and provides
 * the standard inflate and bind entry points. Calls without a component reuse DataBindingUtil's
 * default one. Every path ends in inflateInternal or the base bind keyed by
 * R.layout.item_home_filter, and the library's layout-to-class mapping supplies the concrete
 * instance.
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

public abstract class ItemHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFilter;

  /**
   * The caller must already have cast cbFilter; this abstract class only stores it.
   */
  protected ItemHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilter = cbFilter;
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFilterBinding>inflateInternal(inflater, R.layout.item_home_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form returns an unattached view, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<ItemHomeFilterBinding>inflateInternal(inflater, R.layout.item_home_filter, null, false, component);
  }

  @NonNull
  public static ItemHomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFilterBinding)bind(component, view, R.layout.item_home_filter);
  }
}
