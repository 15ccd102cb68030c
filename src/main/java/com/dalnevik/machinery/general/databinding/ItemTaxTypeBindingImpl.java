/*
 * Turns a TaxInfoVo, a position, an edit flag and a click listener into the state of one
 * item_tax_type row. Each setter stores its value, sets one bit in mDirtyFlags (position 0x1, tax
 * 0x2, edit 0x4, click 0x8; invalidateAll sets 0x10) and requests a rebind. executeBindings
 * snapshots and clears the flags under the object lock and recomputes only the values whose inputs
 * changed. It then writes text, right-side arrow drawables, tags and listeners to the resolved
 * views. Bits above 0x10 exist only within one pass and record which branch of a conditional was
 * taken.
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
import com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo;

public class ItemTaxTypeBindingImpl extends ItemTaxTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found through its binding tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;

  /**
   * The unnamed views: slot 0 is the root layout, and slots 2, 4 and 6 are the text views showing
   * the item name, the special invoice rate and the general invoice rate.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemTaxTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, the three public text views in slots 1, 3 and 5, and the three
    // private ones in slots 2, 4 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTaxTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: generalInvoiceTaxRate comes from slot 5, projectType from slot 1 and
    // specialInvoiceTaxRate from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the binding tags frees them, and executeBindings later stores the position in the
    // tags of the three public views.
    this.generalInvoiceTaxRate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.projectType.setTag(null);
    this.specialInvoiceTaxRate.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, which every mask in executeBindings includes, so the first pass writes every
    // bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Returns false for any variable id this layout does not declare, leaving the binding
    // unchanged.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.tax == variableId) {
      setTax((TaxInfoVo) variable);
    }
    else if (BR.edit == variableId) {
      setEdit((Boolean) variable);
    }
    else if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    // Locked because executeBindings reads and zeroes mDirtyFlags under the same monitor; bit 0x1
    // later selects the tag update.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setTax(@Nullable TaxInfoVo Tax) {
    this.mTax = Tax;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tax);
    super.requestRebind();
  }

  @Override
  public void setEdit(@Nullable Boolean Edit) {
    this.mEdit = Edit;
    // Bit 0x4 drives the arrow drawables on all three value views.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.edit);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Taking the snapshot and clearing it in one locked step means a setter that runs during the
    // pass keeps its bit for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // position
    java.lang.Integer position = mPosition;
    // tax
    com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo tax = mTax;
    // edit
    java.lang.Boolean edit = mEdit;
    // android.text.TextUtils.isEmpty(tax.specialInvoice)
    boolean specialTextSpecialInvoiceIsEmpty = false;
    // tax.generalInvoice
    java.lang.String tax_generalInvoice = null;
    // android.text.TextUtils.isEmpty(tax.generalInvoice)
    boolean generalTextGeneralInvoiceIsEmpty = false;
    // android.text.TextUtils.isEmpty(tax.generalInvoice) ? "" : tax.generalInvoice + "%"
    java.lang.String generalTextGeneralInvoiceTextEmptyString = null;
    // tax.item
    java.lang.String tax_item = null;
    // android.text.TextUtils.isEmpty(tax.specialInvoice) ? "" : tax.specialInvoice + "%"
    java.lang.String specialTextSpecialInvoiceTextTaxSpecialInvoice = null;
    android.graphics.drawable.Drawable editMboundView2AndroidDrawableRightDrawable = null;
    android.graphics.drawable.Drawable editMboundView4AndroidDrawableRightDrawable = null;
    android.graphics.drawable.Drawable editMboundView6AndroidDrawableRightDrawable = null;
    // tax.specialInvoice + "%"
    java.lang.String taxSpecialInvoice = null;
    // tax.specialInvoice
    java.lang.String tax_specialInvoice = null;
    // tax.generalInvoice + "%"
    java.lang.String taxGeneralInvoice = null;
    // edit != null ? edit : false
    boolean editEdit = false;
    // click
    android.view.View.OnClickListener click = mClick;

    // Mask 0x12 means the tax changed or everything was invalidated. With a null tax the three
    // strings stay null, and TextUtils.isEmpty(null) is true, so both rates are shown as the empty
    // string.
    if ((dirtyFlags & 0x12L) != 0) {
      if (tax != null) {
        // read tax.generalInvoice
        tax_generalInvoice = tax.getGeneralInvoice();
        // read tax.item
        tax_item = tax.getItem();
        // read tax.specialInvoice
        tax_specialInvoice = tax.getSpecialInvoice();
      }


      // read android.text.TextUtils.isEmpty(tax.generalInvoice)
      generalTextGeneralInvoiceIsEmpty = android.text.TextUtils.isEmpty(tax_generalInvoice);
      // read android.text.TextUtils.isEmpty(tax.specialInvoice)
      specialTextSpecialInvoiceIsEmpty = android.text.TextUtils.isEmpty(tax_specialInvoice);
      // Records which branch the general rate takes: 0x4000 when it is empty, 0x2000 when it has a
      // value that will get a percent sign.
      if ((dirtyFlags & 0x12L) != 0) {
        if (generalTextGeneralInvoiceIsEmpty) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
      // Same choice for the special rate: 0x100 when it is empty, 0x80 when the percent-suffixed
      // string is needed.
      if ((dirtyFlags & 0x12L) != 0) {
        if (specialTextSpecialInvoiceIsEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
    }
    // Mask 0x14 means the edit flag changed or everything was invalidated; safeUnbox turns a null
    // edit into false.
    if ((dirtyFlags & 0x14L) != 0) {

        // read edit != null ? edit : false
        editEdit = androidx.databinding.ViewDataBinding.safeUnbox(edit);
        if((dirtyFlags & 0x14L) != 0) {
            // These bits record the branch taken for the three drawable expressions below; when
            // editEdit is false each drawable stays null, which removes the arrow.
            if(editEdit) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }

        // read edit != null ? edit : false ? AppCompatResources.getDrawable(mboundView6.getContext(),R.drawable.ic_me_arrow) : null
        editMboundView6AndroidDrawableRightDrawable = ((editEdit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_me_arrow)) : (null));
        // read edit != null ? edit : false ? AppCompatResources.getDrawable(mboundView4.getContext(),R.drawable.ic_me_arrow) : null
        editMboundView4AndroidDrawableRightDrawable = ((editEdit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_me_arrow)) : (null));
        // read edit != null ? edit : false ? AppCompatResources.getDrawable(mboundView2.getContext(),R.drawable.ic_me_arrow) : null
        editMboundView2AndroidDrawableRightDrawable = ((editEdit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_me_arrow)) : (null));
    }
    // Reached only for a non-empty general rate; for example, "13" becomes "13%".
    if ((dirtyFlags & 0x2000L) != 0) {

            // read tax.generalInvoice + "%"
            taxGeneralInvoice = (tax_generalInvoice) + ("%");
    }
    if ((dirtyFlags & 0x80L) != 0) {

            // read tax.specialInvoice + "%"
            taxSpecialInvoice = (tax_specialInvoice) + ("%");
    }

    // Picks the displayed rates: an empty or null rate shows "", otherwise the percent-suffixed
    // string built above.
    if ((dirtyFlags & 0x12L) != 0) {

      // read android.text.TextUtils.isEmpty(tax.generalInvoice) ? "" : tax.generalInvoice + "%"
      generalTextGeneralInvoiceTextEmptyString = ((generalTextGeneralInvoiceIsEmpty) ? ("") : (taxGeneralInvoice));
      // read android.text.TextUtils.isEmpty(tax.specialInvoice) ? "" : tax.specialInvoice + "%"
      specialTextSpecialInvoiceTextTaxSpecialInvoice = ((specialTextSpecialInvoiceIsEmpty) ? ("") : (taxSpecialInvoice));
    }
    // Mask 0x11 covers a position change or a full invalidation. Storing the position in each
    // clickable view's tag lets a listener that receives the view call getTag to find the row.
    if ((dirtyFlags & 0x11L) != 0) {

        this.generalInvoiceTaxRate.setTag(position);
        this.projectType.setTag(position);
        this.specialInvoiceTaxRate.setTag(position);
    }
    // Mask 0x18 covers a click change or a full invalidation; the same listener, possibly null,
    // goes on all three public views.
    if ((dirtyFlags & 0x18L) != 0) {

        this.generalInvoiceTaxRate.setOnClickListener(click);
        this.projectType.setOnClickListener(click);
        this.specialInvoiceTaxRate.setOnClickListener(click);
    }
    // setDrawableRight replaces only the right compound drawable of each value view and leaves the
    // other sides as they are.
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, editMboundView2AndroidDrawableRightDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, editMboundView4AndroidDrawableRightDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView6, editMboundView6AndroidDrawableRightDrawable);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // mboundView2 shows tax.item unchanged, while mboundView4 and mboundView6 show the special
        // and general rates chosen above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tax_item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, specialTextSpecialInvoiceTextTaxSpecialInvoice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, generalTextGeneralInvoiceTextEmptyString);
    }
  }
}
