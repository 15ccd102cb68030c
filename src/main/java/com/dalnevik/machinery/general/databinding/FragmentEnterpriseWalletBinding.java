/*
 * Declares the binding for the enterprise wallet layout. It holds non-null references to ten views
 * and one bindable click listener, whose setter is abstract so a subclass controls how a change is
 * applied. The static inflate and bind overloads all resolve R.layout.fragment_enterprise_wallet
 * through the library's inflateInternal or bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentEnterpriseWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakdownChangesBalances;

  @NonNull
  public final TextView electronicInvoice;

  @NonNull
  public final TextView electronicVoucher;

  @NonNull
  public final LinearLayout invoiceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toBeRenewed;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * The only bindable variable; the subclass setter writes it and getClick reads it back.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the view references in the order given; a subclass supplies them from its mapped view
   * array.
   */
  protected FragmentEnterpriseWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView breakdownChangesBalances, TextView electronicInvoice,
      TextView electronicVoucher, LinearLayout invoiceView, RecyclerView recyclerView,
      TitleBar titleBar, TextView toBeRenewed, TextView tvAll, TextView tvRecharge,
      TextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownChangesBalances = breakdownChangesBalances;
    this.electronicInvoice = electronicInvoice;
    this.electronicVoucher = electronicVoucher;
    this.invoiceView = invoiceView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.toBeRenewed = toBeRenewed;
    this.tvAll = tvAll;
    this.tvRecharge = tvRecharge;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Abstract, so that a subclass decides how setting the listener marks the binding dirty and
   * rebinds.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEnterpriseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the tree detached, without layout params from
    // a parent.
    return ViewDataBinding.<FragmentEnterpriseWalletBinding>inflateInternal(inflater, R.layout.fragment_enterprise_wallet, null, false, component);
  }

  @NonNull
  public static FragmentEnterpriseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<FragmentEnterpriseWalletBinding>inflateInternal(inflater, R.layout.fragment_enterprise_wallet, root, attachToRoot, component);
  }

  public static FragmentEnterpriseWalletBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_enterprise_wallet.
    return (FragmentEnterpriseWalletBinding)bind(component, view, R.layout.fragment_enterprise_wallet);
  }
}
