/*
 * Concrete binding for the boomer real-info fragment that drives the visibility of two views from
 * a single Integer variable, type. setType stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings reads and clears the mask and shows both views only when type unboxes to
 * 1. invalidateAll sets 0x2 so the first pass always applies the visibility.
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

public class FragmentBoomerRealInfoBindingImpl extends FragmentBoomerRealInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 hold views found only by id. Slots 1 and 2 are the tagged bound views, and slot
    // 0 is the root.
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.board_View, 5);
    sViewsWithIds.put(R.id.speed_view, 6);
    sViewsWithIds.put(R.id.info_view, 7);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBoomerRealInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight covers slots 0 through 7 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentBoomerRealInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the superclass constructor's parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[1]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[7]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[4]
        , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[2]
        );
    this.engineView.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.zmView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. It is included in the 0x3 mask below.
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
    // Only the type id is accepted. Any other id returns false.
    if (BR.type == variableId) {
      setType((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable java.lang.Integer Type) {
    this.mType = Type;
    synchronized(this) {
      // Bit 0x1 marks type as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is taken and reset atomically, so a concurrent setType schedules a fresh pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer type = mType;

    // 0x3 means either type changed or a full refresh is pending.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps null to 0. So type 1 gives VISIBLE, while null, 0 or 2 all give GONE, and
      // GONE also frees the view's layout space.
      this.engineView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(type) == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
      this.zmView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(type) == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
