/*
 * Binds the create-host layout. One click listener is routed to the host-type text, the
 * device-type text and the save button. The constructor resolves eleven slots, passes ten to the
 * base class, and queues a first pass through invalidateAll. setClick sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears those bits under the lock and then
 * applies the listener.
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

public class FragmentCreateHostBindingImpl extends FragmentCreateHostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 10 are found by id. Slots 0 to 3 (root, tvHostType, deviceType, btnSave) are the
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.communication_gateway, 5);
    sViewsWithIds.put(R.id.host_sn, 6);
    sViewsWithIds.put(R.id.host_name, 7);
    sViewsWithIds.put(R.id.carfax_number, 8);
    sViewsWithIds.put(R.id.engine_number, 9);
    sViewsWithIds.put(R.id.remark, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCreateHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, because the highest index used is 10, for remark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCreateHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameters, not slot order. For
    // example, carfaxNumber reads bindings[8] and communicationGateway reads bindings[5].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (com.dalnevik.commons.view.ImageRightEditText) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (com.dalnevik.commons.view.ImageRightEditText) bindings[6]
        , (android.widget.EditText) bindings[10]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared only on the views that carry bindings and on the root.
    this.btnSave.setTag(null);
    this.deviceType.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHostType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidation sets only bit 0x2; the click bit 0x1 is raised separately by setClick.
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
    // Accepts only the click id and reports false for any other. A wrongly typed value fails at
    // the cast.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset in one locked step, so a setClick during this pass leaves a
    // new bit and triggers a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // Example: a click-only change gives flags 0x1, which passes the 0x3 mask, so all three views
    // are reassigned together. A null listener removes their handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvHostType.setOnClickListener(click);
      this.deviceType.setOnClickListener(click);
      this.btnSave.setOnClickListener(click);
    }
  }
}
