/*
 * Concrete binding for fragment_change_password that tracks changed variables as bits and applies
 * only the matching view updates. setClick and setCode store their values, set bits 0x1 and 0x2
 * and request a rebind. executeBindings then attaches the one listener to six views and writes the
 * code into tvArea. The constructor's invalidateAll sets 0x4 so both branches run on the first
 * pass.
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

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four inputs are found by id into slots 7 to 10. Slots 1 to 6 are the tagged views that
    // take part in expressions, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_account, 7);
    sViewsWithIds.put(R.id.et_code, 8);
    sViewsWithIds.put(R.id.et_password, 9);
    sViewsWithIds.put(R.id.et_confirmed, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven covers slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in superclass parameter order, so etConfirmed (slot 10) comes before
    // etPassword (slot 9).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The cleared tags are the ones used to locate the bound views. The id-only inputs are not
    // touched.
    this.btnConfirmed.setTag(null);
    this.cbConfirmed.setTag(null);
    this.cbExamine.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvArea.setTag(null);
    this.tvCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit shared by the 0x5 and 0x6 masks.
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
    // Unknown ids fall through to false, and no field changes.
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
      // Bit 0x1 marks the listener as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
    synchronized(this) {
      // Bit 0x2 marks the code as changed.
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
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called meanwhile sets a bit for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.String code = mCode;

    // 0x5 is the listener bit or full refresh. A null listener is set on all six views as well.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivBack.setOnClickListener(click);
      this.tvArea.setOnClickListener(click);
      this.tvCode.setOnClickListener(click);
      this.cbExamine.setOnClickListener(click);
      this.cbConfirmed.setOnClickListener(click);
      this.btnConfirmed.setOnClickListener(click);
    }

    // 0x6 is the code bit or full refresh. Only tvArea receives the code, while tvCode only gets
    // the listener.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, code);
    }
  }
}
