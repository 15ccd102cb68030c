/*
 * Gives typed access to the item_electronic_invoice layout, with three views addressable by id and
 * two bindable variables: the invoice shown and the click listener for the row. Callers create it
 * through the inflate or bind factories, then call setInvoice and setClick in either order. The
 * concrete subclass applies each value on the next binding pass. The getters return the last
 * values set, or null until then.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo;

public abstract class ItemElectronicInvoiceBinding extends ViewDataBinding {
  /**
   * invoiceView is the layout root; it and tvDownload receive both the invoice as their tag and
   * the click listener, while tvDate is left to the caller.
   */
  @NonNull
  public final LinearLayout invoiceView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @Bindable
  protected InvoiceVo mInvoice;

  /**
   * This listener is attached to both the row and the download text; null removes any listener set
   * earlier.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ItemElectronicInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout invoiceView, TextView tvDate, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceView = invoiceView;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
  }

  /**
   * Changing the invoice rewrites the texts and tags but not the listeners.
   */
  public abstract void setInvoice(@Nullable InvoiceVo invoice);

  @Nullable
  public InvoiceVo getInvoice() {
    return mInvoice;
  }

  /**
   * Changing the listener reattaches it without touching any text.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElectronicInvoiceBinding>inflateInternal(inflater, R.layout.item_electronic_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return ViewDataBinding.<ItemElectronicInvoiceBinding>inflateInternal(inflater, R.layout.item_electronic_invoice, null, false, component);
  }

  @NonNull
  public static ItemElectronicInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_electronic_invoice.
    return (ItemElectronicInvoiceBinding)bind(component, view, R.layout.item_electronic_invoice);
  }
}
