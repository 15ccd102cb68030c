/*
 * Holds typed references to the views of the fragment_recycler_operator layout: a submit button, a
 * recycler view, a swipe-refresh container and a title bar, plus a bindable click listener whose
 * setter each concrete subclass supplies. Callers get an instance through the static inflate or
 * bind methods. The shorter overloads pass DataBindingUtil's default component to the longer ones,
 * which call ViewDataBinding with this layout's id. After inflating, a caller sets the listener,
 * and the subclass applies it to the views on the next rebind.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentRecyclerOperatorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the current listener, which is null until setClick runs. It is protected so the subclass
   * setter can write it directly, and getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located by the subclass, so these fields are final and fixed for the
   * life of the binding. _localFieldCount is the number of observable fields the base class must
   * track.
   */
  protected FragmentRecyclerOperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView recyclerView,
      VerticalSwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRecyclerOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree. With a root and attachToRoot
    // true, the inflated view is added to that parent.
    return ViewDataBinding.<FragmentRecyclerOperatorBinding>inflateInternal(inflater, R.layout.fragment_recycler_operator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a future parent are not applied until the
    // caller adds the root somewhere.
    return ViewDataBinding.<FragmentRecyclerOperatorBinding>inflateInternal(inflater, R.layout.fragment_recycler_operator, null, false, component);
  }

  public static FragmentRecyclerOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_recycler_operator. The base bind looks up
    // the layout id, and the cast assumes the result matches this class.
    return (FragmentRecyclerOperatorBinding)bind(component, view, R.layout.fragment_recycler_operator);
  }
}
