/*
 * Builds FragmentRecyclerTitleBinding from the inflated view tree and runs the rebind cycle for a
 * layout with no variables or observed fields. mapBindings fills a four-slot array from the ids in
 * sViewsWithIds, and the private constructor hands those views to the abstract binding.
 * mDirtyFlags, guarded by this object's lock, tracks whether a rebind is still pending.
 */
package com.dalnevik.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.R;
import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.commons.view.title.TitleBar;

/**
 * Maps fragment_recycler_title's views into the fields of FragmentRecyclerTitleBinding.
 */
public class FragmentRecyclerTitleBindingImpl extends FragmentRecyclerTitleBinding {

  /**
   * Null, since no layouts are included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // title_bar, swipe_refresh and recycler_view take indexes 1 to 3. The root, fragmentView, takes
    // index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * -1 marks every bit dirty until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecyclerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 4 matches the root at index 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentRecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order: recycler_view from slot 3,
    // swipe_refresh from slot 2 and title_bar from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (VerticalSwipeRefreshLayout) bindings[2]
        , (TitleBar) bindings[1]
        );
    // Removes the root's layout tag, and setRootTag stores this binding on the root instead.
    this.fragmentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the runtime to schedule executeBindings, which clears the flag again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every call reports no change.
    switch (localFieldId) {
      default:
        break;
    }
    return false;

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
