/*
 * Concrete binding for fragment_auth that keeps a bit mask of changed variables and applies only
 * the affected view updates on the next binding pass. Setters store a value, set their bit under
 * the object lock and request a rebind. executeBindings then takes and clears the mask and updates
 * listeners or text for the bits it finds. The constructor calls invalidateAll so the first pass
 * applies every binding.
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

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id alone fill slots 3 to 6 of the bindings array. Slots 0 to 2 are the root,
    // tvArea and btnAuth, which take part in binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.et_account, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.cb_lock, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the object reads as having pending bindings until the
   * constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the bindings array size, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The tags cleared here are the ones mapBindings used to locate the bound views.
    this.btnAuth.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvArea.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so it triggers
      // every update.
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
    // Routes a variable id to its typed setter. Any other id returns false and nothing is stored.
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
      // Bit 0x2 marks the code as changed. For example, calling setCode alone leaves 0x2, so the
      // next pass sets text but leaves the listeners untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.code);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the local field count is 0), so no field change ever forces
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a setter running during this pass sets a
    // fresh bit and a later pass handles it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.String code = mCode;

    // 0x5 combines the listener bit and the full-refresh bit, so a change to only the code skips
    // this block.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvArea.setOnClickListener(click);
      this.btnAuth.setOnClickListener(click);
    }

    // 0x6 combines the code bit and the full-refresh bit. A null code is handed to the adapter
    // unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, code);
    }
  }
}
