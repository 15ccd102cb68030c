/*
 * Binds the enterprise-wallet layout and routes one click listener to five views: tvRecharge,
 * electronicVoucher, electronicInvoice, toBeRenewed and tvAll. The constructor takes eleven slots
 * from mapBindings, passes ten to the parent type and keeps slot 0 as the LinearLayout root. Dirty
 * bit 0x1 follows setClick and 0x2 follows invalidateAll. executeBindings reapplies the listener
 * whenever either bit is set.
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

public class FragmentEnterpriseWalletBindingImpl extends FragmentEnterpriseWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are not listed because those views carry binding tags; the ids here cover the
    // views that have no expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.tv_wallet_balance, 7);
    sViewsWithIds.put(R.id.invoice_view, 8);
    sViewsWithIds.put(R.id.breakdown_changes_balances, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentEnterpriseWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root, five tagged views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentEnterpriseWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // These two views get fixed string tags instead of the null used on the others, so getTag() on
    // them returns these strings after binding, for example inside the shared click listener.
    this.electronicInvoice.setTag("ELECTRONIC_INVOICE");
    this.electronicVoucher.setTag("ELECTRONIC_VOUCHER");
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toBeRenewed.setTag(null);
    this.tvAll.setTag(null);
    this.tvRecharge.setTag(null);
    setRootTag(root);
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
    // Returns false for any id other than BR.click, so the caller learns the variable was not
    // accepted.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // OR keeps any pending full-rebind bit, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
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
      mDirtyFlags = 0;
    }
    // Read once, so all five views receive the same listener in this pass.
    android.view.View.OnClickListener click = mClick;

    // After setClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five setters run; a null
    // click removes the listener from each of them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvRecharge.setOnClickListener(click);
      this.electronicVoucher.setOnClickListener(click);
      this.electronicInvoice.setOnClickListener(click);
      this.toBeRenewed.setOnClickListener(click);
      this.tvAll.setOnClickListener(click);
    }
  }
}
