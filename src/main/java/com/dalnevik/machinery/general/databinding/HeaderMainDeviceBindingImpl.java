/*
 * Concrete binding for the device header that only finds views. It maps a LinearLayout root and
 * six id-only views into seven slots and passes the six to the parent in field order. It then
 * clears the root's tag and calls invalidateAll. setVariable returns true for any id and
 * onFieldChange ignores changes. executeBindings just zeroes the dirty flag under the lock, so no
 * view is ever written by this class.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class HeaderMainDeviceBindingImpl extends HeaderMainDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 hold the id-only views and slot 0 the root, for the count of 7 below.
    sViewsWithIds.put(R.id.statistic_view, 1);
    sViewsWithIds.put(R.id.statistic_recycler, 2);
    sViewsWithIds.put(R.id.online_view, 3);
    sViewsWithIds.put(R.id.circle_progress, 4);
    sViewsWithIds.put(R.id.tv_online, 5);
    sViewsWithIds.put(R.id.tv_rate, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HeaderMainDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HeaderMainDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalnevik.machinery.general.weight.view.CircleProgress) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit. The next executeBindings clears it.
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
    // Accepts any id and value without storing them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags with no view updates, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
