/*
 * Fills an ItemReserveLockBinding from the inflated item_reserve_lock views and applies the click
 * listener to the cancel view. The shared state is mDirtyFlags. setClick sets bit 0x2 and
 * invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies only the parts they mark.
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
import com.dalnevik.machinery.general.bean.device.lock.LockVo;

public class ItemReserveLockBindingImpl extends ItemReserveLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places views found by id, rather than by binding tag, into slots of the bindings array:
   * tv_name goes to slot 2 and tv_time to slot 3. Slots 0 and 1 are filled from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemReserveLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree into a four-slot array, one slot for each view passed
    // to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemReserveLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags the layout used to mark these views for binding, now that they have been
    // resolved.
    this.lockView.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the cancel listener even if setClick is never
    // called.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.lock == variableId) {
      setLock((LockVo) variable);
    }
    else if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLock(@Nullable LockVo Lock) {
    this.mLock = Lock;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    // The flag update is locked because executeBindings reads and resets mDirtyFlags under the
    // same monitor.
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
    // Copying and then zeroing the flags in one locked step means a setter that runs while the
    // views are being updated leaves its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // click
    android.view.View.OnClickListener click = mClick;

    // Mask 0x6 covers bit 0x2 from setClick and bit 0x4 from invalidateAll, so either one
    // reapplies the listener; a null listener removes it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvCancel.setOnClickListener(click);
    }
  }
}
