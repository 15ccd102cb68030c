/*
 * Offers the inflate and bind entry points for the fragment_sweep layout, whose binding has no
 * view fields and no bindable variables. Each overload without a component forwards to the
 * matching component overload, which passes R.layout.fragment_sweep to ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentSweepBinding extends ViewDataBinding {
  /**
   * Takes only the binding component, the root view and the local field count, because no views
   * are exposed.
   */
  protected FragmentSweepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSweepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSweepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSweepBinding>inflateInternal(inflater, R.layout.fragment_sweep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSweepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSweepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is returned without a parent.
    return ViewDataBinding.<FragmentSweepBinding>inflateInternal(inflater, R.layout.fragment_sweep, null, false, component);
  }

  public static FragmentSweepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSweepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_sweep.
    return (FragmentSweepBinding)bind(component, view, R.layout.fragment_sweep);
  }
}
