/*
 * Binds an OperateVo to a statistic tile: a LinearLayout root holding two TextViews. The
 * constructor maps the three tagged views, clears their tags and schedules a bind. setOperate
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, writes the data string to the first text view, and writes the title with
 * its drawable on the left to the second.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;

public class ItemDeviceStatisticBindingImpl extends ItemDeviceStatisticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every mapped view carries a binding tag, so no id table is needed. The array holds just the
   * root and the two text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0x1 marks a new OperateVo and bit 0x2 a full invalidation. The -1 start keeps a bind
   * pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDeviceStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only BR.operate is accepted. Other ids return false, and a value of another type fails the
    // cast.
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
    // Example: before the first bind the flags are 0x2, so this makes 0x3. After a bind they are
    // 0, so this makes 0x1. Either value passes the 0x3 test below.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.operate);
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
    java.lang.String operateData = null;
    java.lang.String operateTitle = null;
    android.graphics.drawable.Drawable operateDraw = null;

    // A null OperateVo leaves all three values null, and they are still written, which empties the
    // tile's text and drawable.
    if ((dirtyFlags & 0x3L) != 0) {
      if (operate != null) {
        operateData = operate.getData();
        operateTitle = operate.getTitle();
        operateDraw = operate.getDraw();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, operateData);
      // The drawable and the title both go to mboundView2. mboundView1 only gets the data string.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, operateDraw);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, operateTitle);
    }
  }
}
