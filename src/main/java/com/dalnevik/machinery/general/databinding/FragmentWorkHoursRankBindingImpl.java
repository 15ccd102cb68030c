/*
 * Concrete binding for the work-hours ranking layout that only locates views. It maps a
 * NestedScrollView root and four id-only views into five slots, passes the four views to the
 * parent and clears the root's tag. It then calls invalidateAll once. No variables exist:
 * setVariable returns true for any id, onFieldChange ignores changes, and executeBindings just
 * clears the dirty bit under the lock.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class FragmentWorkHoursRankBindingImpl extends FragmentWorkHoursRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor: rgDistribute 1,
    // deviceRecycler 2, rgTime 3, attendanceRecycler 4.
    sViewsWithIds.put(R.id.rg_distribute, 1);
    sViewsWithIds.put(R.id.device_recycler, 2);
    sViewsWithIds.put(R.id.rg_time, 3);
    sViewsWithIds.put(R.id.attendance_recycler, 4);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWorkHoursRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWorkHoursRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[4]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioGroup) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 keeps hasPendingBindings true until the next pass clears it.
      mDirtyFlags = 0x1L;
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
    // Accepts any id and value without storing them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the whole pass; no view changes here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
