/*
 * Binds an InvoiceVo and a click listener to the invoice row. Each setter stores its value, sets
 * its own dirty bit (0x1 for the invoice, 0x2 for the listener) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings splits the work. The invoice bit or the refresh bit
 * rewrites the enterprise name, the amount text and the tags on the row and download views. The
 * listener bit or the refresh bit reattaches the listener to those same two views, so the clicked
 * view carries its invoice in its tag.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class ItemElectronicInvoiceBindingImpl extends ItemElectronicInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvDate has an id but no expression, so it takes slot 4, after slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemElectronicInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are: root at 0, two text views at 1 and 2, the download text at 3 and the
    // date text at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemElectronicInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is passed as tvDownload and slot 4 as tvDate, matching the id map above.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // These marker tags are cleared now because executeBindings later reuses the tags to hold the
    // invoice.
    this.invoiceView.setTag(null);
    this.tvDownload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the refresh bit; with it set, both masks below, 0x5 and 0x6, match on the first
      // pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false without changing any state.
    if (BR.invoice == variableId) {
      setInvoice((com.dalnevik.machinery.general.bean.enterprise.InvoiceVo) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvoice(@Nullable com.dalnevik.machinery.general.bean.enterprise.InvoiceVo Invoice) {
    this.mInvoice = Invoice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.invoice);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed, so field callbacks never mark anything dirty; only the setters
    // do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together keeps any bits set by a concurrent setter for the following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.enterprise.InvoiceVo invoice = mInvoice;
    android.view.View.OnClickListener click = mClick;
    java.lang.String invoiceEnterpriseName = null;
    java.lang.String invoiceAmount = null;

    // Mask 0x5 matches the invoice bit or the refresh bit. For example, after setClick alone the
    // flags are 0x2, so this block is skipped and only the listeners are reattached.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null invoice, both texts are cleared and the tags become null.
      if (invoice != null) {
        invoiceEnterpriseName = invoice.getEnterpriseName();
        // The amount is appended after a fixed one-character prefix.
        invoiceAmount = "\uFFE5" + invoice.getAmount();
      }
      this.invoiceView.setTag(invoice);
      this.tvDownload.setTag(invoice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceEnterpriseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceAmount);
    }
    // Mask 0x6 matches the listener bit or the refresh bit, so a new invoice alone leaves the
    // listeners as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      this.invoiceView.setOnClickListener(click);
      this.tvDownload.setOnClickListener(click);
    }
  }
}
