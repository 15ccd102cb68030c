/*
 * Shows one TideVo in the tide card: four text views take their text from the object's tab, data,
 * change and tips values. setTide stores the object, sets dirty bit 0x1, notifies observers and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and rewrites
 * all four texts when either that bit or the full-invalidate bit 0x2 is set. Only the image view
 * is found by id; the text views come from slots 1 to 4 of the six-slot array.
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

public class ItemAttendanceSurveyBindingImpl extends ItemAttendanceSurveyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is mapped by id, to slot 5; slots 0 to 4 hold the root and the four text
    // views that show tide values.
    sViewsWithIds.put(R.id.iv_image, 5);
  }

  /**
   * Root FrameLayout from slot 0.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Text view in slot 2 that shows tide.getData().
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Text view in slot 3 that shows tide.getChange().
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 means the tide changed and 0x2 means a full rebind; the initial -1 sets both.
   */
  private long mDirtyFlags = -1L;

  public ItemAttendanceSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, four text views and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAttendanceSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 5 as the image, slot 1 as tvTab and slot 4 as tvTips.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTab.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the texts to be rewritten even when no tide was set since the last pass.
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
    // Only BR.tide is accepted; any other id returns false.
    if (BR.tide == variableId) {
      setTide((com.dalnevik.machinery.general.bean.device.TideVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTide(@Nullable com.dalnevik.machinery.general.bean.device.TideVo Tide) {
    this.mTide = Tide;
    synchronized(this) {
      // ORs in the bit so that a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the bindable tide property that it changed.
    notifyPropertyChanged(BR.tide);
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
      // Takes the flags and clears them in one locked step, so a setTide during the pass triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.device.TideVo tide = mTide;
    // The locals start null, so a null tide clears all four texts rather than leaving old values.
    java.lang.String tideTab = null;
    java.lang.String tideData = null;
    java.lang.String tideChange = null;
    java.lang.String tideTips = null;

    // 0x3 covers both bits; for example, after setTide the flags are 0x1, 0x1 & 0x3 is nonzero,
    // and all four texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      if (tide != null) {
        tideTab = tide.getTab();
        tideData = tide.getData();
        tideChange = tide.getChange();
        tideTips = tide.getTips();
      }
      // The four getters feed tvTab, the slot 2 view, the slot 3 view and tvTips, in that order.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, tideTab);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tideData);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tideChange);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tideTips);
    }
  }
}
