/*
 * Gives typed access to five views of the pumper real-time layout: two DashBoardView instances,
 * two NoScrollRecyclerView instances and a TextView. Callers get it through inflate or bind and
 * then fill these views themselves, since no bindable variable routes data through the binding.
 * The fields are final and are set once by the subclass constructor in the parameter order below.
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

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.view.DashBoardView;

public abstract class FragmentPumperRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final DashBoardView engineView;

  @NonNull
  public final NoScrollRecyclerView infoView;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final DashBoardView transferView;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in alphabetical field order, not layout order. infoView and recyclerView share
   * a type, so swapping them here or in the subclass would still compile but would bind the wrong
   * view to each field.
   */
  protected FragmentPumperRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashBoardView engineView, NoScrollRecyclerView infoView,
      NoScrollRecyclerView recyclerView, DashBoardView transferView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engineView = engineView;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.transferView = transferView;
    this.tvTime = tvTime;
  }

  /**
   * The parent gives layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPumperRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPumperRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPumperRealTimeBinding>inflateInternal(inflater, R.layout.fragment_pumper_real_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static FragmentPumperRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPumperRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPumperRealTimeBinding>inflateInternal(inflater, R.layout.fragment_pumper_real_time, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_pumper_real_time view.
   */
  public static FragmentPumperRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPumperRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPumperRealTimeBinding)bind(component, view, R.layout.fragment_pumper_real_time);
  }
}
