/*
 * Concrete binding for fragment_electronic_invoice. The constructor has mapBindings fill an
 * 18-slot array: slots 0 to 4 hold the root and the views the layout binds data to, and slots 5 to
 * 17 come from sViewsWithIds. Fifteen of those views go to the abstract class, and the root and
 * two text views stay here. Bit 0x1, set by setClick, re-applies the listener to the button and
 * the business text view. Bit 0x2, set only by invalidateAll, writes the two label texts built
 * from string resources.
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

public class FragmentElectronicInvoiceBindingImpl extends FragmentElectronicInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Starts at 5 because slots 0 to 4 are already taken by the root and the four views with
        // binding expressions.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.billing_info, 6);
        sViewsWithIds.put(R.id.invoice_view, 7);
        sViewsWithIds.put(R.id.rg_invoicing, 8);
        sViewsWithIds.put(R.id.rb_ordinary, 9);
        sViewsWithIds.put(R.id.rb_special, 10);
        sViewsWithIds.put(R.id.tv_total_amount, 11);
        sViewsWithIds.put(R.id.reception_method, 12);
        sViewsWithIds.put(R.id.reception_method_view, 13);
        sViewsWithIds.put(R.id.et_email, 14);
        sViewsWithIds.put(R.id.et_telephony, 15);
        sViewsWithIds.put(R.id.tv_breakdown_amounts, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits set at first, so hasPendingBindings is true before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentElectronicInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentElectronicInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.RadioGroup) bindings[8]
                , (com.dalnevik.commons.view.title.TitleBar) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the marker tags that mapBindings used to find these views, so the views keep no
        // layout tags once the binding owns them.
        this.btnInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBusiness.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is needed: the 0x3 mask in executeBindings also matches 0x2, so a full
            // rebind re-applies the click listener as well as the labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.click returns false, which tells the caller the variable is not
        // part of this layout.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored, bit 0x1 is marked and observers of BR.click are notified; the
        // views themselves change only when executeBindings later runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them under the lock, so a setClick arriving during
        // this pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 matches a click change (0x1) or a full invalidation (0x2); after setClick alone
        // dirtyFlags is 0x1, so only this block runs and the labels are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnInvoice.setOnClickListener(click);
            this.tvBusiness.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each label joins two string resources looked up from the view's own resources; this
            // runs only on a full invalidation, since no bound variable affects these texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.email)+mboundView2.getResources().getString(R.string.optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.telephony)+mboundView3.getResources().getString(R.string.optional));
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
