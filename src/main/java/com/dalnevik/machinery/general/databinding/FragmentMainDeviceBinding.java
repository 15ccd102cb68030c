/*
 * Gives typed access to the fragment_main_device views: a title bar, a search field, a
 * RecyclerView inside a swipe-refresh container, three LinearLayout rows, two TextView labels and
 * two ImageViews. Two bindable values feed the layout: a click listener shared by the rows and
 * image views, and an Integer filter the subclass uses to mark one label as selected. Setters are
 * abstract so the subclass can flag each change and request a rebind, while getters read the
 * protected fields. The inflate and bind methods load or attach the fragment_main_device layout.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentMainDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final LinearLayout deviceStatusView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView hostType;

  @NonNull
  public final LinearLayout hostTypeView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSweep;

  @NonNull
  public final LinearLayout moreFiltersView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Set through setClick; null removes the listener from every view that received it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Nullable; the subclass unboxes null as 0, which selects neither label, while 1 selects
   * hostType and 2 selects deviceStatus.
   */
  @Bindable
  protected Integer mFilter;

  /**
   * The subclass casts the eleven view arguments from its slot array, so reordering parameters
   * here requires the same change there.
   */
  protected FragmentMainDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceStatus, LinearLayout deviceStatusView, EditText etSearch, TextView hostType,
      LinearLayout hostTypeView, ImageView ivMap, ImageView ivSweep, LinearLayout moreFiltersView,
      RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStatus = deviceStatus;
    this.deviceStatusView = deviceStatusView;
    this.etSearch = etSearch;
    this.hostType = hostType;
    this.hostTypeView = hostTypeView;
    this.ivMap = ivMap;
    this.ivSweep = ivSweep;
    this.moreFiltersView = moreFiltersView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass marks bit 0x2 and requests a rebind here; assigning mFilter directly sets no bit,
   * so the labels keep their state until a pass with that bit or the full-invalidate bit runs.
   */
  public abstract void setFilter(@Nullable Integer filter);

  @Nullable
  public Integer getFilter() {
    return mFilter;
  }

  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDeviceBinding>inflateInternal(inflater, R.layout.fragment_main_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDeviceBinding>inflateInternal(inflater, R.layout.fragment_main_device, null, false, component);
  }

  public static FragmentMainDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainDeviceBinding)bind(component, view, R.layout.fragment_main_device);
  }
}
