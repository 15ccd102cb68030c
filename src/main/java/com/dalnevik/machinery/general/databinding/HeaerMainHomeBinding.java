/*
 * Abstract binding for the heaer_main_home layout that exposes a RecyclerView, a ViewStubProxy, a
 * LinearLayout and a ViewPager2 as final fields. It declares no bindable variables. The static
 * inflate overloads build R.layout.heaer_main_home, and the bind overloads wrap an existing view
 * from it. The overloads without a component pass DataBindingUtil's default one.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevik.machinery.general.R;

public abstract class HeaerMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceFilterRecycler;

  /**
   * Wraps a ViewStub whose layout appears only once the stub is inflated. Check isInflated before
   * using the inflated view or its binding.
   */
  @NonNull
  public final ViewStubProxy leasePendingStub;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Views are stored in parameter order. The subclass supplies them already cast.
   */
  protected HeaerMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView deviceFilterRecycler, ViewStubProxy leasePendingStub, LinearLayout pointLayout, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFilterRecycler = deviceFilterRecycler;
    this.leasePendingStub = leasePendingStub;
    this.pointLayout = pointLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static HeaerMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaerMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<HeaerMainHomeBinding>inflateInternal(inflater, R.layout.heaer_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaerMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaerMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned tree is detached until the caller adds it.
    return ViewDataBinding.<HeaerMainHomeBinding>inflateInternal(inflater, R.layout.heaer_main_home, null, false, component);
  }

  @NonNull
  public static HeaerMainHomeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaerMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the binder creates, so the cast matches.
    return (HeaerMainHomeBinding)bind(component, view, R.layout.heaer_main_home);
  }
}
