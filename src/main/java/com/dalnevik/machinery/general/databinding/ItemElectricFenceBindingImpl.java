/*
 * Fills three text views of the fence row from a FenceListVo and keeps them current while the
 * fence object reports changes. setFenced registers the fence as observed local field 0, so
 * property-change callbacks arrive through onFieldChange. That method maps a whole-object change
 * to bit 0x1 and a deviceCount change to bit 0x4. executeBindings rewrites name and persons for
 * bits 0x1 or 0x2, and the device count for any of the three bits, so a device-count change
 * touches only one view.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;

public class ItemElectricFenceBindingImpl extends ItemElectricFenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in the layout is reached through expression slots 0 to 3, the four
   * passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 means the fence was replaced or changed as a whole, 0x2 means a full refresh, and 0x4
   * means only the device count changed.
   */
  private long mDirtyFlags = -1L;

  public ItemElectricFenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemElectricFenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for observing the fence object.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.fenced == variableId) {
      setFenced((com.dalnevik.machinery.general.bean.fence.FenceListVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFenced(@Nullable com.dalnevik.machinery.general.bean.fence.FenceListVo Fenced) {
    // Registration comes first so that listening moves off the old fence before the new one is
    // stored; passing null just drops the old listener.
    updateRegistration(0, Fenced);
    this.mFenced = Fenced;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fenced);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the fence, is observed; any other id is not handled here.
    if (localFieldId != 0) {
      return false;
    }
    // BR._all signals that every property changed, so it is treated like replacing the fence.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // For example, a deviceCount notification sets 0x4, and executeBindings then skips the 0x3
    // block and only reformats the count.
    if (fieldId == BR.deviceCount) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.fence.FenceListVo fenced = mFenced;
    java.lang.String fencedName = null;
    java.lang.String fencedPersons = null;
    java.lang.String fencedDeviceCount = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (fenced != null) {
        fencedName = fenced.getName();
        fencedPersons = fenced.getPersons();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fencedName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fencedPersons);
    }
    // Mask 0x7 also includes the fence and refresh bits, because a new fence brings a new count
    // too.
    if ((dirtyFlags & 0x7L) != 0) {
      // A null fence shows "0" rather than an empty text.
      fencedDeviceCount = java.lang.String.valueOf(fenced != null ? fenced.getDeviceCount() : 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fencedDeviceCount);
    }
  }
}
