/*
 * Binds the fragment_invoice_details layout by copying values from an InvoiceVo into two text
 * views that have no id. Dirty bit 0x1 marks a new invoice and 0x2 a full invalidation; setInvoice
 * sets its bit under the object's lock and requests a rebind, and executeBindings takes and clears
 * both bits in one locked step. The invoice is not registered as an observable, so changes made
 * inside the same object do not refresh the views until setInvoice is called again.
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

public class FragmentInvoiceDetailsBindingImpl extends FragmentInvoiceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression occupy slots 3 to 6, after the root and the two
   * bound text views at 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.tv_total_amount, 4);
    sViewsWithIds.put(R.id.tv_breakdown_amounts, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The two bound text views have no id, so these private fields are the binding's only references
   * to them.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public FragmentInvoiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentInvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots: the invoice is held as a plain value, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs and, with no invoice yet, sets both texts to
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Invoice is the only variable this layout declares; any other id returns false so the caller
    // can tell nothing was set.
    if (BR.invoice == variableId) {
      setInvoice((com.dalnevik.machinery.general.bean.enterprise.InvoiceVo) variable);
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
    // Only schedules the update; the text views change when executeBindings next runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setInvoice call running meanwhile sets its bit
      // for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.enterprise.InvoiceVo invoice = mInvoice;

    // Mask 0x3 is the invoice bit plus the invalidateAll bit, so either one refills both text
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoice != null ? invoice.getEnterpriseName() : null);
      // The second view shows nickname and contact joined with no separator, so ab and 12 display
      // as ab12; with no invoice both views get null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoice != null ? invoice.getNickname() + invoice.getContact() : null);
    }
  }
}
