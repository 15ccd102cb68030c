/*
 * Maps the item_construction_rank view tree into ItemConstructionRankBinding. mapBindings fills
 * two slots: the LinearLayout root at 0 and the rank TextView at 1. There are no variables, so the
 * single dirty bit only tracks the first, empty binding pass.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class ItemConstructionRankBindingImpl extends ItemConstructionRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor casts slot 1 to TextView and slot 0, the root, to LinearLayout.
    sViewsWithIds.put(R.id.rank, 1);
  }

  /**
   * Every bit is set at start, so a binding pass is pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemConstructionRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root plus the one listed id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemConstructionRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Resets the root's tag after mapping, before setRootTag stores the binding on it.
    this.ranView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id is reported as set without being stored, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
