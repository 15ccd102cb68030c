/*
 * Maps the attendance rank row into a five-slot array: the root LinearLayout in slot 0 and four
 * text views found by id. The layout declares no variables, so a bind pass only clears the dirty
 * flag and there is nothing to push into the views. The flag is read and written inside
 * synchronized blocks on this instance.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class ItemAttendanceRankBindingImpl extends ItemAttendanceRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // rank, tv_id, attendance_number and attendance_rate are slots 1 to 4; the root has no entry
    // here and takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank, 1);
    sViewsWithIds.put(R.id.tv_id, 2);
    sViewsWithIds.put(R.id.attendance_number, 3);
    sViewsWithIds.put(R.id.attendance_rate, 4);
  }

  /**
   * Starts with every bit set, so pending work is reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemAttendanceRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAttendanceRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is number, rate, root, rank, id, which are slots 3, 4, 0, 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root is exposed as ranView, so its tag is cleared through that field instead of a
    // separate root field.
    this.ranView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag 0x1, because the layout has no variables.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id although nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, which makes hasPendingBindings report false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
