/*
 * Exposes the area row's three text views to callers and provides the ways to create the binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_area, and each
 * bind overload ends in the base bind for that layout, so callers get the concrete binding typed
 * as this class. The layout has no bindable variables, so the class only holds the views.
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

/**
 * Callers use this type; the concrete subclass created during inflation maps the views.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLetter;

  /**
   * Stores the views the subclass has already cast; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea, TextView tvCode, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows that are inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View view) {
    // Wraps an already inflated item_area view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_area.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
