/*
 * Gives typed access to the item_enterprise_switch layout, exposing a checkbox and a body text by
 * id with no bindable variables. Callers obtain an instance from inflate or bind and then set the
 * text and checked state themselves, since no expression writes to these views. All factory
 * variants end in the same layout resource.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemEnterpriseSwitchBinding extends ViewDataBinding {
  /**
   * Checkbox whose state callers drive; nothing in this binding listens to it.
   */
  @NonNull
  public final CheckBox cbBusiness;

  @NonNull
  public final TextView tvBody;

  protected ItemEnterpriseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBusiness, TextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBusiness = cbBusiness;
    this.tvBody = tvBody;
  }

  @NonNull
  public static ItemEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriseSwitchBinding>inflateInternal(inflater, R.layout.item_enterprise_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout params at inflation.
    return ViewDataBinding.<ItemEnterpriseSwitchBinding>inflateInternal(inflater, R.layout.item_enterprise_switch, null, false, component);
  }

  @NonNull
  public static ItemEnterpriseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_enterprise_switch.
    return (ItemEnterpriseSwitchBinding)bind(component, view, R.layout.item_enterprise_switch);
  }
}
