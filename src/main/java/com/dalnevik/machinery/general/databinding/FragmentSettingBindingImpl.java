/*
 * Wires one click listener to ten rows of the settings screen. The constructor maps the layout
 * into twelve slots, passes eleven of them to the superclass, keeps the root LinearLayout and
 * starts a full rebind. setClick and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings then drains the bits and, when the click bit or the
 * full-rebind bit is set, assigns the listener to every row. Every row shares the one listener, so
 * it must tell the rows apart, for example by view id.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the title bar is found by id alone; the ten clickable rows are located through their
    // binding tags in slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set means pending until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of twelve covers slot indices 0 to 11, where 11 is the title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow the layout order rather than the parameter order. For example, language
    // is slot 1, clearCache slot 2 and logOut slot 10, while cancelAccount is slot 9 but is passed
    // first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Each tagged view has its binding tag cleared once it has been resolved; the title bar has no
    // such tag and is skipped.
    this.cancelAccount.setTag(null);
    this.clearCache.setTag(null);
    this.exportLogs.setTag(null);
    this.icpRecordNo.setTag(null);
    this.language.setTag(null);
    this.logOut.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.privacyPolicy.setTag(null);
    this.testEnvironmentally.setTag(null);
    this.tvVersion.setTag(null);
    this.userAgreement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; assignment rather than OR is enough because it already covers
      // the click bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id other than BR.click is rejected with false, and the passed object is ignored.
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
      // The click bit 0x1 is added, so it keeps any full-rebind bit still waiting.
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released; a listener set between these two steps is still caught,
    // because its dirty bit survives for the next pass.
    android.view.View.OnClickListener click = mClick;

    // Mask 0x3 covers both bits. A call to setClick alone gives 0x1 and runs this block, and so
    // does the first pass after construction with 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      this.language.setOnClickListener(click);
      this.clearCache.setOnClickListener(click);
      this.icpRecordNo.setOnClickListener(click);
      this.tvVersion.setOnClickListener(click);
      this.exportLogs.setOnClickListener(click);
      this.testEnvironmentally.setOnClickListener(click);
      this.userAgreement.setOnClickListener(click);
      this.privacyPolicy.setOnClickListener(click);
      this.cancelAccount.setOnClickListener(click);
      this.logOut.setOnClickListener(click);
    }
  }
}
