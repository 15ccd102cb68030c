/*
 * Declares the typed view holder for the fragment_balance_record layout. It exposes a list, a
 * swipe-refresh container and a text view as final fields and has no bindable variables. The
 * static inflate and bind methods create an instance through the data binding runtime, and all of
 * them resolve to the same layout id. A caller then works directly with the exposed views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.machinery.general.R;

public abstract class FragmentBalanceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvInvoicing;

  /**
   * Stores the view references exactly as the subclass passes them, in this signature's order.
   */
  protected FragmentBalanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, VerticalSwipeRefreshLayout swipeRefresh, TextView tvInvoicing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvInvoicing = tvInvoicing;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the hierarchy is added to root.
   */
  @NonNull
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component. Every inflate overload ends here or in the parentless
   * variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceRecordBinding>inflateInternal(inflater, R.layout.fragment_balance_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view is neither attached nor given parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceRecordBinding>inflateInternal(inflater, R.layout.fragment_balance_record, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentBalanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from fragment_balance_record.
    return (FragmentBalanceRecordBinding)bind(component, view, R.layout.fragment_balance_record);
  }
}
