/*
 * Binds a RiskControlVo to a LinearLayout row. The constructor maps six views. The root and two
 * tagged text views stay private here, while the avatar, execute and time views found by id go to
 * the parent. A first bind is then scheduled. setRisk stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, then writes the event name into
 * mboundView1 and the nickname into mboundView2. The avatar, execute and time views are never
 * written here.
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

public class ItemDeviceRiskControlBindingImpl extends ItemDeviceRiskControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 5 are views found by id. Slots 1 and 2 are the tagged text views filled in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_execute, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Shows the risk's event name. It has no public field, so only executeBindings changes it.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Shows the risk's nickname. Like mboundView1, it is reachable only inside this class.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0x1 marks a new RiskControlVo and bit 0x2 a full invalidation. The -1 start keeps a bind
   * pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceRiskControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDeviceRiskControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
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
    // Only BR.risk is accepted. Other ids return false, and a value of another type fails the
    // cast.
    if (BR.risk == variableId) {
      setRisk((com.dalnevik.machinery.general.bean.device.track.RiskControlVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRisk(@Nullable com.dalnevik.machinery.general.bean.device.track.RiskControlVo Risk) {
    this.mRisk = Risk;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.risk);
    // Writing is left to executeBindings, so repeated setRisk calls before the next pass cost one
    // update.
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
    com.dalnevik.machinery.general.bean.device.track.RiskControlVo risk = mRisk;
    java.lang.String riskEventName = null;
    java.lang.String riskNickname = null;

    // Example: setRisk(null) after a bind leaves 0x1, and 0x1 & 0x3 is nonzero. Both text views
    // then receive null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (risk != null) {
        riskEventName = risk.getEventName();
        riskNickname = risk.getNickname();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, riskEventName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, riskNickname);
    }
  }
}
