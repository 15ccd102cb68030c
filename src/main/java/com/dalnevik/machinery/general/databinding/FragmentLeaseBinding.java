/*
 * Provides the typed entry points for the fragment_lease layout: two inflate routes and one bind
 * route, each with a deprecated variant that takes an explicit component. The plain methods pass
 * DataBindingUtil's default component into the deprecated ones, which hand the layout resource to
 * ViewDataBinding's inflate or bind machinery. No view fields or variables are exposed, so callers
 * reach the tree only through getRoot.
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

public abstract class FragmentLeaseBinding extends ViewDataBinding {
  protected FragmentLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaseBinding>inflateInternal(inflater, R.layout.fragment_lease, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaseBinding>inflateInternal(inflater, R.layout.fragment_lease, null, false, component);
  }

  public static FragmentLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaseBinding)bind(component, view, R.layout.fragment_lease);
  }
}
