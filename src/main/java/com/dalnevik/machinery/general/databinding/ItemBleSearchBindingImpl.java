/*
 * Pushes a BleVo and a click listener into four views: a LinearLayout root at slot 0 and TextViews
 * at slots 1 to 3. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then copies and clears the flags under a lock and updates only the views whose
 * inputs changed. Bit 0x1 stands for the BleVo, 0x2 for the listener and 0x4 for everything;
 * invalidateAll sets 0x4.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;

public class ItemBleSearchBindingImpl extends ItemBleSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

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
   * Starts with every bit set, so the first executeBindings passes both masks even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemBleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
      // 0x4 is neither setter's bit but lies inside both masks, 0x5 and 0x6. This one value
      // therefore forces both groups of views to refresh.
      mDirtyFlags = 0x4L;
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
    // The id is compared with each known BR id. An unknown id leaves variableSet false, so the
    // caller can tell that nothing was bound.
    if (BR.ble == variableId) {
      // A value that is not a BleVo under the ble id throws ClassCastException here.
      setBle((com.dalnevik.ble.BleVo) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBle(@Nullable com.dalnevik.ble.BleVo Ble) {
    this.mBle = Ble;
    synchronized(this) {
      // OR keeps any bits already set by the other setter pending until the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers before the rebind is scheduled.
    notifyPropertyChanged(BR.ble);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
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
      // Copying and clearing under the lock means a setter call made during the update sets its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.ble.BleVo ble = mBle;
    android.view.View.OnClickListener click = mClick;
    java.lang.String bleName = null;
    java.lang.String bleMac = null;
    java.lang.String bleRssi = null;

    // The mask 0x5 is the ble bit 0x1 plus the full bit 0x4. For example, after only setClick the
    // flags are 0x2, and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null BleVo, the three strings stay null and all three TextViews are cleared.
      if (ble != null) {
        bleName = ble.getBleName();
        bleMac = ble.getMac();
        // Appends the unit to the RSSI value; for example, -70 is shown as -70dBm.
        bleRssi = ble.getRssi() + "dBm";
      }
      // Keeps the current BleVo on the root view, the same view that receives the click listener.
      this.mboundView0.setTag(ble);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bleMac);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bleRssi);
    }
    // The mask 0x6 is the click bit 0x2 plus the full bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(click);
    }
  }
}
