/*
 * Fills in the fragment_scissor_lift_real_info binding. It places all seven views by id into an
 * eight-slot array with the root NestedScrollView at slot 0. There are no variables and no
 * observable fields, so the dirty mask has one bit, set by invalidateAll. executeBindings only
 * clears it under the instance lock and touches no view. As a result hasPendingBindings reports
 * true from construction until the first rebind pass, and false after that.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class FragmentScissorLiftRealInfoBindingImpl extends FragmentScissorLiftRealInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids map to slots 1 to 7, and the constructor casts each slot to the matching view type.
    // Changing a slot here means changing the cast order as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.work_recycler, 2);
    sViewsWithIds.put(R.id.engine_view, 3);
    sViewsWithIds.put(R.id.transfer_view, 4);
    sViewsWithIds.put(R.id.load_recycler, 5);
    sViewsWithIds.put(R.id.motor_recycler, 6);
    sViewsWithIds.put(R.id.info_recycler, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentScissorLiftRealInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root at 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentScissorLiftRealInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[3]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[7]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[5]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[6]
        , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Only the root carried a binding tag. The child views were found by id, so none of their tags
    // need clearing.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, and setting it just schedules the empty rebind that clears it again.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the zero local field count means no observable field is registered to
    // report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
