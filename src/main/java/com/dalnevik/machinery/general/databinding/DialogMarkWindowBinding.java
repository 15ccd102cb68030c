/*
 * Binds dialog_mark_window to typed fields for three text views, for address, area and selection,
 * and declares no bindable variable. The inflate overloads build the tree from
 * R.layout.dialog_mark_window via ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from that layout. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers set text and listeners on the fields directly.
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

public abstract class DialogMarkWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass passes 0 local fields, since the layout observes nothing.
   */
  protected DialogMarkWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvArea, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static DialogMarkWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root immediately or only takes its layout
    // parameters from root.
    return ViewDataBinding.<DialogMarkWindowBinding>inflateInternal(inflater, R.layout.dialog_mark_window, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarkWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a tree the caller must place itself.
    return ViewDataBinding.<DialogMarkWindowBinding>inflateInternal(inflater, R.layout.dialog_mark_window, null, false, component);
  }

  @NonNull
  public static DialogMarkWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarkWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_mark_window, or the cast fails.
    return (DialogMarkWindowBinding)bind(component, view, R.layout.dialog_mark_window);
  }
}
