/*
 * Defines the typed handle for the device-details layout: a TitleBar, a TabLayout and a
 * ViewPager2, all non-null once bound. Static inflate methods build
 * R.layout.fragment_device_details through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies the views in the order the constructor lists them.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tableLayout, TitleBar titleBar, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the layout's root params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, null, false, component);
  }

  public static FragmentDeviceDetailsBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceDetailsBinding)bind(component, view, R.layout.fragment_device_details);
  }
}
