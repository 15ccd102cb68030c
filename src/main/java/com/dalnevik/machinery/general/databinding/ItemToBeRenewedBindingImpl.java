/*
 * Fills the renewal list item from three variables: select, reneweVo and click. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the
 * dirty mask under the lock, then updates only the views whose inputs changed. select switches
 * between the checkbox and the pay button. The value object supplies the name and hsn text and
 * becomes a tag, and the listener goes on the pay button and the row.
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

public class ItemToBeRenewedBindingImpl extends ItemToBeRenewedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id. Slots 1 to 4 are views carrying binding tags, and slot
    // 0 is the root ConstraintLayout that is passed up as renewedView.
    sViewsWithIds.put(R.id.tv_expiry_date, 5);
    sViewsWithIds.put(R.id.tv_day, 6);
  }

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemToBeRenewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemToBeRenewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.btnPayFor.setTag(null);
    this.cbName.setTag(null);
    this.renewedView.setTag(null);
    this.tvSim.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full-rebind bit. Each mask tested in executeBindings (0x9, 0xa, 0xc)
      // includes it, so invalidateAll refreshes all three groups of views.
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
    if (BR.select == variableId) {
      setSelect((java.lang.Boolean) variable);
    }
    else if (BR.reneweVo == variableId) {
      setReneweVo((com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo) variable);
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
  public void setSelect(@Nullable java.lang.Boolean Select) {
    this.mSelect = Select;
    synchronized(this) {
      // Bit 0x1 marks select; reneweVo uses 0x2 and click uses 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.select);
    super.requestRebind();
  }

  @Override
  public void setReneweVo(@Nullable com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo ReneweVo) {
    this.mReneweVo = ReneweVo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.reneweVo);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    java.lang.Boolean select = mSelect;
    com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo reneweVo = mReneweVo;
    android.view.View.OnClickListener click = mClick;
    java.lang.String reneweVoName = null;
    java.lang.String reneweVoHsn = null;
    boolean selectValue = false;

    // Example: after setSelect alone the mask is 0x1, so 0x1 & 0x9 is nonzero and only this block
    // runs. A null select unboxes to false, which hides the checkbox and shows the pay button.
    if ((dirtyFlags & 0x9L) != 0) {
      selectValue = androidx.databinding.ViewDataBinding.safeUnbox(select);
      this.cbName.setVisibility(selectValue ? View.VISIBLE : View.GONE);
      this.btnPayFor.setVisibility(selectValue ? View.GONE : View.VISIBLE);
    }
    // Runs when reneweVo changed (0x2) or on a full rebind. A null value leaves both strings null,
    // and both text views and both tags receive null.
    if ((dirtyFlags & 0xaL) != 0) {
      if (reneweVo != null) {
        reneweVoName = reneweVo.getName();
        reneweVoHsn = reneweVo.getHsn();
      }
      // Putting the same object on both tags lets a listener recover the item through getTag from
      // whichever of the two views was clicked.
      this.btnPayFor.setTag(reneweVo);
      this.renewedView.setTag(reneweVo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reneweVoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSim, reneweVoHsn);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // One listener serves both the pay button and the row, and passing null removes it from
      // both.
      this.btnPayFor.setOnClickListener(click);
      this.renewedView.setOnClickListener(click);
    }
  }
}
