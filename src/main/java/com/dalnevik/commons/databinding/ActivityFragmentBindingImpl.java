/*
 * Concrete binding for activity_fragment, a layout with no variables. It maps the inflated views
 * into an array and passes them to the parent constructor. It tracks a single dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.dalnevik.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.R;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only frame_layout needs an id lookup, in slot 1. Slot 0 holds the root, so mapBindings is
    // asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout, 1);
  }

  /**
   * Starts as -1 so every bit reads dirty until the constructor's invalidateAll narrows it to one
   * bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's layout tag once its views are mapped; setRootTag then ties the root to
    // this binding.
    this.linearView.setTag(null);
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
    switch (localFieldId) {
      default:
        break;
    }
    return false;

  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the dirty bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
