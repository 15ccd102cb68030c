/*
 * Declares the typed view holder for the fragment_common_real_time layout, which exposes no views
 * and no bindable variables. The static inflate and bind methods only create an instance through
 * the data binding runtime for this layout id. A caller gets access to the root view and nothing
 * else.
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

public abstract class FragmentCommonRealTimeBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, the root and the local field count reach the base
   * class.
   */
  protected FragmentCommonRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component. When attachToRoot is true the result is attached to root.
   */
  @NonNull
  public static FragmentCommonRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that resolves through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonRealTimeBinding>inflateInternal(inflater, R.layout.fragment_common_real_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentCommonRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the view detached.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonRealTimeBinding>inflateInternal(inflater, R.layout.fragment_common_real_time, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentCommonRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from fragment_common_real_time.
    return (FragmentCommonRealTimeBinding)bind(component, view, R.layout.fragment_common_real_time);
  }
}
