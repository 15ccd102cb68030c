/*
 * Exposes the views of the fragment_invoice_details layout as typed final fields and holds one
 * bindable InvoiceVo, read by getInvoice and written by a setter that a subclass implements.
 * Instances come from the inflate overloads, which inflate the layout and build the binding
 * together, or from bind, which wraps a root already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo;

public abstract class FragmentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBreakdownAmounts;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Read back by getInvoice; the subclass's setter writes it and schedules the rebind that fills
   * the text views.
   */
  @Bindable
  protected InvoiceVo mInvoice;

  /**
   * The subclass locates the views and passes them in this order; _localFieldCount tells the base
   * class how many observable objects may be registered.
   */
  protected FragmentInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar,
      TextView tvBreakdownAmounts, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBreakdownAmounts = tvBreakdownAmounts;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setInvoice(@Nullable InvoiceVo invoice);

  @Nullable
  public InvoiceVo getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invoice_details, attaching it to root only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated tree stays detached; the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, null, false, component);
  }

  public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from fragment_invoice_details; the layout id selects
    // which binding is created for it.
    return (FragmentInvoiceDetailsBinding)bind(component, view, R.layout.fragment_invoice_details);
  }
}
