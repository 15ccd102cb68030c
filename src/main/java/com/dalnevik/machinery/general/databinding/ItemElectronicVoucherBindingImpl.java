/*
 * Concrete binding for the voucher row that only resolves views. The constructor maps eight
 * id-marked views into slots and hands them to the parent, and the binding pass has no expressions
 * to evaluate. Its dirty flag lets hasPendingBindings report true until the first executeBindings
 * clears it.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class ItemElectronicVoucherBindingImpl extends ItemElectronicVoucherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 7 follow slot 0, the root, which gives the eight slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_favorable, 1);
    sViewsWithIds.put(R.id.tv_sill, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.tv_validity_period, 4);
    sViewsWithIds.put(R.id.tv_limitation, 5);
    sViewsWithIds.put(R.id.tv_go_to_use, 6);
    sViewsWithIds.put(R.id.cb_select, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemElectronicVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemElectronicVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 becomes cbSelect and slot 6 becomes tvGoToUse; the argument order follows the parent
    // constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root's marker tag is cleared before setRootTag stores this binding there.
    this.couponView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit stands for a full refresh, the only kind of change this binding tracks.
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
    // Reports any variable id as accepted, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push to the views, so clearing the flag is all a pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
