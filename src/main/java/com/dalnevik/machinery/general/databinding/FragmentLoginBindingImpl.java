/*
 * Binds fragment_login by recording which bindable values changed in a bit mask and applying only
 * the affected view updates on the next pass. setClick and setCode, or setVariable by id, store
 * the value, set their bit, notify observers and request a rebind. executeBindings then pushes the
 * listener onto six views and the code text into tvArea.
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

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views reached only by id go to slots 7 to 9, after slots 0 to 6, which hold the root and the
    // views the layout expressions touch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_account, 7);
    sViewsWithIds.put(R.id.et_password, 8);
    sViewsWithIds.put(R.id.cb_read, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the slot array: slots 0 to 9 cover the root, six bound views and three
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the lookup tags on the views that carried them, freeing View.getTag for other use.
    this.btnLogin.setTag(null);
    this.checkExamine.setTag(null);
    this.contactUs.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.retrievePassword.setTag(null);
    this.tvArea.setTag(null);
    this.tvNewUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit; it passes both the 0x5 listener test and the 0x6 text test
      // in executeBindings.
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
    else if (BR.code == variableId) {
      setCode((java.lang.String) variable);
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
  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.code);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the mask and zeroing it under the lock means a setter running during the pass sets a
    // fresh bit and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.String code = mCode;

    // Example: after only setCode the mask is 0x2; 0x2 & 0x5 is 0, so the listeners are skipped,
    // and 0x2 & 0x6 is 0x2, so only the text is written.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvArea.setOnClickListener(click);
      this.checkExamine.setOnClickListener(click);
      this.btnLogin.setOnClickListener(click);
      this.tvNewUser.setOnClickListener(click);
      this.retrievePassword.setOnClickListener(click);
      this.contactUs.setOnClickListener(click);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, code);
    }
  }
}
