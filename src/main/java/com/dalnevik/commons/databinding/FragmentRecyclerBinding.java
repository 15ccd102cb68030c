/*
 * Gives typed access to the fragment_recycler layout. Its public fields hold the root
 * LinearLayout, a RecyclerView and the VerticalSwipeRefreshLayout around it. The static inflate
 * and bind methods create an instance through ViewDataBinding, either from a LayoutInflater or
 * from an existing view. The concrete subclass finds the three views and passes them to the
 * protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentView, RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates under parent with the default component from DataBindingUtil; the overloads that take
   * a component are deprecated.
   */
  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root,
   * fragmentView, to a container.
   */
  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, null, false, component);
  }

  /**
   * The view must come from fragment_recycler, because the lookup is keyed to that layout id.
   */
  public static FragmentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecyclerBinding)bind(component, view, R.layout.fragment_recycler);
  }
}
