/*
 * Fills DialogLoadingBinding's fields from the inflated views and runs the rebind cycle for a
 * layout that binds no variables or observables. mDirtyFlags is its only state. invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.dalnevik.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.R;

/**
 * Maps dialog_loading's views into the fields of DialogLoadingBinding.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  /**
   * Null, because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // progress_bar goes to index 1. The root, loadView, takes index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for progress_bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    // Clears the tag the layout gave the root, and setRootTag then records this binding on it.
    this.loadView.setTag(null);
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
    // No fields are observed, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        break;
    }
    return false;

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to set on the views, so clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
