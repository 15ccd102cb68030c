/*
 * Implements the lock popup binding. It drives one click listener and the visibility of two
 * LinearLayout sections from three variables. Each setter stores its value, sets its own dirty bit
 * (0x1, 0x2 or 0x4), notifies observers and requests a rebind. executeBindings takes and clears
 * the flags under the instance lock and updates only the groups whose bits are set. Bit 0x8 is the
 * full-rebind flag and belongs to every group's mask.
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

public class PopupDeviceLockBindingImpl extends PopupDeviceLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The delay EditText has an id but no expression, so it gets fixed slot 8 in the bindings
    // array.
    sViewsWithIds.put(R.id.et_delay, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mboundView3 is shown only when canVersion equals 1, and mboundView5 is shown only when timing
   * is true. These two layouts are reached only through these private fields.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public PopupDeviceLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 7 come from the tagged views in the layout and 8 holds the delay field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PopupDeviceLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.lockCondition.setTag(null);
    this.lockType.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.timingLock.setTag(null);
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside each of the masks 0x9, 0xa and 0xc, so a full invalidation reruns all
      // three update blocks.
      mDirtyFlags = 0x8L;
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
    // An unknown variable id returns false. A value of the wrong type for a known id fails at the
    // cast.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.timing == variableId) {
      setTiming((java.lang.Boolean) variable);
    }
    else if (BR.canVersion == variableId) {
      setCanVersion((java.lang.Float) variable);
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
  public void setTiming(@Nullable java.lang.Boolean Timing) {
    this.mTiming = Timing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timing);
    super.requestRebind();
  }

  @Override
  public void setCanVersion(@Nullable java.lang.Float CanVersion) {
    this.mCanVersion = CanVersion;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.canVersion);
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
      // Taking a snapshot and clearing the flags together lets any setter that runs later start a
      // new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.Boolean timing = mTiming;
    java.lang.Float canVersion = mCanVersion;

    // 0x9 covers the click bit 0x1 and the full bit 0x8. The five text views share one listener,
    // so its handler has to tell them apart by the view it receives.
    if ((dirtyFlags & 0x9L) != 0) {
      this.tvCancel.setOnClickListener(click);
      this.tvConfirm.setOnClickListener(click);
      this.lockType.setOnClickListener(click);
      this.timingLock.setOnClickListener(click);
      this.lockCondition.setOnClickListener(click);
    }

    // 0xa covers timing 0x2 and 0x8. safeUnbox turns a null Boolean into false, so timing left
    // unset keeps the section GONE.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(timing) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    // 0xc covers canVersion 0x4 and 0x8. safeUnbox maps null to 0f, so the section stays hidden.
    // Only an exact 1f shows it: 1.0 shows it, while 1.1 or 2 hide it.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(canVersion) == 1f ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): timing
      flag 2 (0x4L): canVersion
      flag 3 (0x8L): null
  flag mapping end*/
}
