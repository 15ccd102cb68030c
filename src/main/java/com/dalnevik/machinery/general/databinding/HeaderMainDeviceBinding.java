/*
 * Abstract binding for the device header layout that exposes six final views: a CircleProgress,
 * two LinearLayout groups, a RecyclerView and two TextViews. A subclass constructor fills them
 * once. No bindable variables exist. The static inflate overloads build
 * R.layout.header_main_device, and the bind overloads wrap an existing view from it. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.view.CircleProgress;

public abstract class HeaderMainDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final RecyclerView statisticRecycler;

  @NonNull
  public final LinearLayout statisticView;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRate;

  /**
   * Views arrive in field order, not slot order. The subclass performs the slot-to-view casts.
   */
  protected HeaderMainDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress circleProgress, LinearLayout onlineView, RecyclerView statisticRecycler, LinearLayout statisticView, TextView tvOnline, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.onlineView = onlineView;
    this.statisticRecycler = statisticRecycler;
    this.statisticView = statisticView;
    this.tvOnline = tvOnline;
    this.tvRate = tvRate;
  }

  @NonNull
  public static HeaderMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<HeaderMainDeviceBinding>inflateInternal(inflater, R.layout.header_main_device, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<HeaderMainDeviceBinding>inflateInternal(inflater, R.layout.header_main_device, null, false, component);
  }

  @NonNull
  public static HeaderMainDeviceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so this cast matches it.
    return (HeaderMainDeviceBinding)bind(component, view, R.layout.header_main_device);
  }
}
