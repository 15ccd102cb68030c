/*
 * Binds the fragment_recycler_title layout: a LinearLayout root holding a TitleBar, a
 * VerticalSwipeRefreshLayout and a RecyclerView, exposed as public final fields. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_recycler_title. The overloads without a component use DataBindingUtil's
 * default. FragmentRecyclerTitleBindingImpl provides the concrete instance.
 */
package com.dalnevik.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.R;
import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.commons.view.title.TitleBar;

@SuppressWarnings("unchecked")
public abstract class FragmentRecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameter order is root, recyclerView, swipeRefresh, titleBar, which differs from the
   * index order the Impl reads the views in.
   */
  protected FragmentRecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentView, RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefresh,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take its layout params from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<FragmentRecyclerTitleBinding>inflateInternal(inflater, R.layout.fragment_recycler_title, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerTitleBinding>inflateInternal(inflater, R.layout.fragment_recycler_title, null, false, component);
  }

  public static FragmentRecyclerTitleBinding bind(@NonNull View view) {
    // Uses the default component. For the cast in the two-argument bind to hold, the view must be
    // the root of a fragment_recycler_title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecyclerTitleBinding)bind(component, view, R.layout.fragment_recycler_title);
  }
}
