/*
 * Binds an OperateVo to a layout whose only view is a TextView root. The constructor maps that one
 * view, clears its tag and schedules a first bind. setOperate stores the value, sets dirty bit 0x1
 * and asks for a rebind. executeBindings takes and clears the flags under the lock, then puts the
 * value's drawable above the text and sets its title as the text.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;

public class ItemDeviceOperateBindingImpl extends ItemDeviceOperateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView0;

  /**
   * Bit 0x1 marks a new OperateVo and bit 0x2 a full invalidation. The -1 start keeps a bind
   * pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemDeviceOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.operate is accepted. Other ids return false with no state change, and a value of
    // another type fails the cast.
    if (BR.operate == variableId) {
      setOperate((com.dalnevik.machinery.general.bean.basic.OperateVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOperate(@Nullable com.dalnevik.machinery.general.bean.basic.OperateVo Operate) {
    this.mOperate = Operate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.operate);
    // The view is not touched here. The update waits for executeBindings, so several setter calls
    // before a frame collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.basic.OperateVo operate = mOperate;
    java.lang.String operateTitle = null;
    android.graphics.drawable.Drawable operateDraw = null;

    // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2. Even with no
    // OperateVo set, the text and drawable are written, both as null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (operate != null) {
        operateTitle = operate.getTitle();
        operateDraw = operate.getDraw();
      }
      // Title and drawable both come from the same read of mOperate, so they always describe one
      // value.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView0, operateDraw);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, operateTitle);
    }
  }
}
