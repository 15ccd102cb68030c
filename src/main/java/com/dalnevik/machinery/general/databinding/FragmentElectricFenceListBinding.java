/*
 * Holds typed references to the four identified views of the fragment_electric_fence_list layout:
 * a search field, a list, a vertical swipe-refresh container and a title bar. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that takes one, which hands the layout resource to
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentElectricFenceListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers read the views directly from the
   * binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observable fields;
   * the subclass in this document passes zero.
   */
  protected FragmentElectricFenceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recyclerView,
      VerticalSwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  public static FragmentElectricFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectricFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricFenceListBinding>inflateInternal(inflater, R.layout.fragment_electric_fence_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectricFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentElectricFenceListBinding>inflateInternal(inflater, R.layout.fragment_electric_fence_list, null, false, component);
  }

  public static FragmentElectricFenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricFenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view must be the root of
    // fragment_electric_fence_list for the cast to hold.
    return (FragmentElectricFenceListBinding)bind(component, view, R.layout.fragment_electric_fence_list);
  }
}
