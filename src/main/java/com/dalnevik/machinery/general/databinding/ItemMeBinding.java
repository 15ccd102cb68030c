/*
 * Ties the item_me layout to a binding object that exposes its single TextView, tvMe, and offers
 * static factories for creating that binding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those either
 * inflate R.layout.item_me through ViewDataBinding.inflateInternal or attach to an already
 * inflated view through bind. The layout has no variables, so callers work directly with tvMe
 * after creation.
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

public abstract class ItemMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMe;

  protected ItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMe = tvMe;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, null, false, component);
  }

  @NonNull
  public static ItemMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_me layout.
    return (ItemMeBinding)bind(component, view, R.layout.item_me);
  }
}
