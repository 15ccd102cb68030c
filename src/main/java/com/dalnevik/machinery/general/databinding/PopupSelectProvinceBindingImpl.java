/*
 * Binds the three-wheel popup by locating its views once. Each rebind, triggered by a new listener
 * or a full invalidation, sets that listener on btnCancel and btnConfirm. setClick and
 * invalidateAll set the dirty bits under the lock, and executeBindings consumes them.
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

public class PopupSelectProvinceBindingImpl extends PopupSelectProvinceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the wheels have plain ids: province in slot 3, city in 4, district in 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wheel_province, 3);
    sViewsWithIds.put(R.id.wheel_city, 4);
    sViewsWithIds.put(R.id.wheel_district, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PopupSelectProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root frame in 0, the two tagged buttons in 1 and 2, and the three wheels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupSelectProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Matched by id rather than position: wheelCity gets slot 4, wheelDistrict slot 5 and
    // wheelProvince slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dalnevik.commons.view.wheelview.WheelView) bindings[4]
        , (com.dalnevik.commons.view.wheelview.WheelView) bindings[5]
        , (com.dalnevik.commons.view.wheelview.WheelView) bindings[3]
        );
    // The super call has already set the button fields, so their binding tags can be cleared
    // before mboundView0 is assigned.
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after each setClick.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, matching the zero local field count given to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // A listener set before the first rebind yields 0x2 | 0x1 = 0x3; either bit alone is also
    // enough to reapply it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnCancel.setOnClickListener(click);
      this.btnConfirm.setOnClickListener(click);
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
  flag mapping end*/
}
