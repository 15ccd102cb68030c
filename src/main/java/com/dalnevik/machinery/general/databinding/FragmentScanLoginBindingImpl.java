/*
 * Fills in the fragment_scan_login binding with a three-bit dirty mask: 0x1 for the click
 * listener, 0x2 for the scan data and 0x4 for a full invalidate. Each setter stores its value, ORs
 * in its bit, notifies observers and requests a rebind. executeBindings copies and clears the mask
 * under the instance lock, then updates only the view groups whose inputs changed. Listeners go on
 * when 0x1 or 0x4 is set, and the two text views refresh when 0x2 or 0x4 is set. No view here is
 * found by id, so every slot is filled from binding tags during mapping.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;

public class FragmentScanLoginBindingImpl extends FragmentScanLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in the six slots is placed by its binding tag instead of by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Shows the browser name from the scan data (slot 2).
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Shows the province and city from the scan data (slot 3).
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public FragmentScanLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, back 1, the two texts 2 and 3, login button 4, cancel text 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentScanLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.back.setTag(null);
    this.btnLogin.setTag(null);
    this.cancelLogin.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // 0x4 is the invalidate bit. Both test masks in executeBindings include it, so both view
      // groups refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.scan == variableId) {
      // The cast needs the value to be a ScanLoginVo or null. Anything else throws
      // ClassCastException.
      setScan((com.dalnevik.machinery.general.bean.user.ScanLoginVo) variable);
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
  public void setScan(@Nullable com.dalnevik.machinery.general.bean.user.ScanLoginVo Scan) {
    this.mScan = Scan;
    synchronized(this) {
      // Setting the scan marks only 0x2, so the next rebind leaves the click listeners alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.scan);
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
    android.view.View.OnClickListener click = mClick;
    com.dalnevik.machinery.general.bean.user.ScanLoginVo scan = mScan;

    // 0x5 is click | invalidate. With only setScan pending the mask is 0x2, 0x2 & 0x5 is 0, and
    // the listeners are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      this.back.setOnClickListener(click);
      this.btnLogin.setOnClickListener(click);
      this.cancelLogin.setOnClickListener(click);
    }

    // 0x6 is scan | invalidate. After setScan, 0x2 & 0x6 is nonzero, so both texts are rewritten.
    // With a null scan both are set to null.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scan != null ? scan.getBrowserName() : null);
      // Joins the province and the city with one space. For example, province "A" and city "B"
      // give "A B".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scan != null ? scan.getProvince() + " " + scan.getCity() : null);
    }
  }
}
