/*
 * Binds the dialog_loading layout, a LinearLayout root holding a ProgressBar, exposed as loadView
 * and progressBar. Every static inflate and bind ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_loading. The overloads without a component pass DataBindingUtil's default
 * component. DialogLoadingBindingImpl supplies the concrete views.
 */
package com.dalnevik.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.R;

@SuppressWarnings("unchecked")
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called from DialogLoadingBindingImpl with views found by mapBindings, which passes a local
   * field count of 0.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, and parent also supplies its layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is never attached.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_loading layout.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
