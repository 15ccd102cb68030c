/*
 * Declares the typed view holder for the fragment_confirm_payment layout. It exposes a pay button,
 * a swipe-refresh container, a title bar and seven text views as final fields. It also holds one
 * bindable variable, a click listener. Instances come from the static inflate or bind methods, and
 * callers supply the listener through the abstract setClick, which must schedule a rebind. The
 * text views are exposed for callers to fill directly, since no bindable variable here carries
 * their content.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayFor;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToBeUsed;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalUnits;

  /**
   * Listener set through setClick. It is null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Keeps each view in signature order. Seven text views share one type, so a subclass passing
   * them out of order would swap fields without any cast error.
   */
  protected FragmentConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayFor, SwipeRefreshLayout swipeRefresh, TitleBar titleBar,
      TextView tvBalance, TextView tvDeviceNumber, TextView tvDiscount, TextView tvMoney,
      TextView tvToBeUsed, TextView tvTotal, TextView tvTotalUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFor = btnPayFor;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvToBeUsed = tvToBeUsed;
    this.tvTotal = tvTotal;
    this.tvTotalUnits = tvTotalUnits;
  }

  /**
   * Implementations store the listener and request a rebind so the views receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the view is attached to root.
   */
  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that calls inflateInternal with fragment_confirm_payment.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the view is neither attached nor given parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from fragment_confirm_payment.
    return (FragmentConfirmPaymentBinding)bind(component, view, R.layout.fragment_confirm_payment);
  }
}
