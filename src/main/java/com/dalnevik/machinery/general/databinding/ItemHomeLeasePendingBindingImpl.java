/*
 * Fills a pending-lease row from a LeaseTaskVo and a click listener. Each setter stores the new
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them and updates only the views whose bits changed. Bit 0x1 marks the lease,
 * 0x2 the listener and 0x4 a full invalidate, so masks 0x5 and 0x6 pair each variable with the
 * invalidate bit.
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

public class ItemHomeLeasePendingBindingImpl extends ItemHomeLeasePendingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_time is found by id, in slot 4. Slots 1 to 3 belong to views with expressions:
    // tvName is 1, the start-user text is 2 and tvControls is 3.
    sViewsWithIds.put(R.id.tv_time, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemHomeLeasePendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeLeasePendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvControls.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown id falls through to false, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.lease == variableId) {
      setLease((com.dalnevik.machinery.general.bean.lease.LeaseTaskVo) variable);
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
  public void setLease(@Nullable com.dalnevik.machinery.general.bean.lease.LeaseTaskVo Lease) {
    this.mLease = Lease;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lease);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and zeroing the flags under the lock keeps any setter call made during
      // the view updates for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.lease.LeaseTaskVo lease = mLease;
    android.view.View.OnClickListener click = mClick;
    java.lang.String leaseTaskName = null;
    java.lang.String leaseStartUserName = null;

    // Example: after only setClick the flags are 0x2, so 0x2 & 0x5 is 0 and the text is left
    // alone, while 0x2 & 0x6 is 2 and the listeners are reset.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null lease leaves both strings null, which blanks the two labels.
      if (lease != null) {
        leaseTaskName = lease.getTaskName();
        leaseStartUserName = lease.getStartUserName();
      }
      // The lease is put on the tags of the root and tvControls, where a listener can read it from
      // the View it receives.
      this.mboundView0.setTag(lease);
      this.tvControls.setTag(lease);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, leaseTaskName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseStartUserName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(click);
      this.tvControls.setOnClickListener(click);
    }
  }
}
