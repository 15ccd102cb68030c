/*
 * Declares the view fields of the popup_enterprise_switch layout, namely a body text, a
 * RecyclerView and a "new" text view, along with one bindable click listener. setClick is
 * abstract, so a subclass applies it to the views. The static inflate and bind methods pass the
 * layout id and the default component to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class PopupEnterpriseSwitchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it keeps the same view for the life of the binding.
   */
  @NonNull
  public final TextView body;

  /**
   * The list's adapter and layout manager are not set by this binding, so the code that uses it
   * must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNew;

  /**
   * Holds the last listener passed to setClick, which a subclass pushes to the views on rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views cast from its bindings array in this parameter order.
   */
  protected PopupEnterpriseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, RecyclerView recyclerView, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.recyclerView = recyclerView;
    this.tvNew = tvNew;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers only supply the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller pass its own component object.
    return ViewDataBinding.<PopupEnterpriseSwitchBinding>inflateInternal(inflater, R.layout.popup_enterprise_switch, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<PopupEnterpriseSwitchBinding>inflateInternal(inflater, R.layout.popup_enterprise_switch, null, false, component);
  }

  @NonNull
  public static PopupEnterpriseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEnterpriseSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_enterprise_switch, or the cast of the generic result
    // fails.
    return (PopupEnterpriseSwitchBinding)bind(component, view, R.layout.popup_enterprise_switch);
  }
}
