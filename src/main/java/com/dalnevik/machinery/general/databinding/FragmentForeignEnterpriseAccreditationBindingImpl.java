/*
 * Binds an enterprise record and a click listener onto the views of the foreign enterprise
 * accreditation layout. The constructor maps the layout's views into an index-addressed array,
 * hands them to the parent binding and schedules a first full rebind. Each setter stores its
 * variable, raises one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views those bits cover. Every read and write of
 * mDirtyFlags is inside synchronized(this), so a setter and a rebind pass always see a whole
 * value.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentForeignEnterpriseAccreditationBindingImpl extends FragmentForeignEnterpriseAccreditationBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag. Each value is the slot mapBindings fills and the
        // constructor reads back; for example, R.id.business_license lands in slot 14 and becomes
        // the second TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_stub, 10);
        sViewsWithIds.put(R.id.identity_card_title, 11);
        sViewsWithIds.put(R.id.business_license_instructions, 12);
        sViewsWithIds.put(R.id.business_license_view, 13);
        sViewsWithIds.put(R.id.business_license, 14);
        sViewsWithIds.put(R.id.business_license_tip, 15);
        sViewsWithIds.put(R.id.confirm_below_info, 16);
        sViewsWithIds.put(R.id.confirm_below_info_replenish, 17);
    }

    public FragmentForeignEnterpriseAccreditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, covering slots 0 through 17, which are all the
        // slots the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentForeignEnterpriseAccreditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle. The argument order must match the parent constructor, and each cast must fit the
        // view in that slot, or inflation throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        // Resets the tags that mapBindings matched on, leaving these views with null tags once
        // they are bound.
        this.btnNext.setTag(null);
        this.etAccountName.setTag(null);
        this.etBankAccount.setTag(null);
        this.etBankOpenAccount.setTag(null);
        this.etBusinessName.setTag(null);
        this.etLegalPersonName.setTag(null);
        this.etLegalPersonPhone.setTag(null);
        this.etRegistrationNumber.setTag(null);
        this.ivBusinessLicense.setTag(null);
        this.layoutView.setTag(null);
        // Makes the stub's layout, once inflated, a child of this binding; executeBindings depends
        // on this to rebind it.
        this.titleStub.setContainingBinding(this);
        // Stores this binding on the root view, so a later lookup on the same root returns it
        // instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the current variables even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is in both masks used by executeBindings (0x5
                // and 0x6), so this one value makes every block run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed; zero means the views already show the
            // stored variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by BR id. An unknown id stores nothing and returns false.
        if (BR.enterprise == variableId) {
            // Null passes through; a value that is not an EnterpriseVo throws ClassCastException
            // here.
            setEnterprise((com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterprise(@Nullable com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            // Bit 0x1 is tested by the text-field block in executeBindings through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and the rebind is only scheduled; no view changes during
        // this call.
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is tested only by the listener block (mask 0x6), so a new listener leaves
            // the text fields untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable whose change could mark anything dirty, so
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits, which trigger another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one pair even if a
        // setter replaces them meanwhile.
        com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo enterprise = mEnterprise;
        android.view.View.OnClickListener click = mClick;
        java.lang.String enterpriseUscc = null;
        java.lang.String enterpriseLegalPersonName = null;
        java.lang.String enterpriseLegalPersonMobile = null;
        java.lang.String enterpriseBankAccountNum = null;
        java.lang.String enterpriseBankAccount = null;
        java.lang.String enterpriseEnterpriseName = null;
        java.lang.String enterpriseBankName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null enterprise, all seven strings stay null, and the block below then
                // passes null to every field.
                if (enterprise != null) {
                    // read enterprise.uscc
                    enterpriseUscc = enterprise.getUscc();
                    // read enterprise.legalPersonName
                    enterpriseLegalPersonName = enterprise.getLegalPersonName();
                    // read enterprise.legalPersonMobile
                    enterpriseLegalPersonMobile = enterprise.getLegalPersonMobile();
                    // read enterprise.bankAccountNum
                    enterpriseBankAccountNum = enterprise.getBankAccountNum();
                    // read enterprise.bankAccount
                    enterpriseBankAccount = enterprise.getBankAccount();
                    // read enterprise.enterpriseName
                    enterpriseEnterpriseName = enterprise.getEnterpriseName();
                    // read enterprise.bankName
                    enterpriseBankName = enterprise.getBankName();
                }
        }
        // Runs on a listener change (0x2) or a full invalidate (0x4). For example, dirtyFlags 0x1
        // skips this block because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same listener; it receives the clicked View, which is how it can
            // tell them apart.
            this.btnNext.setOnClickListener(click);
            this.ivBusinessLicense.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The field names do not match the getters one to one: etAccountName shows
            // getBankAccount, etBankAccount shows getBankAccountNum, and etBankOpenAccount shows
            // getBankName. The adapter skips the write when the text is unchanged, which keeps an
            // EditText's cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, enterpriseBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccount, enterpriseBankAccountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankOpenAccount, enterpriseBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, enterpriseEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalPersonName, enterpriseLegalPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalPersonPhone, enterpriseLegalPersonMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegistrationNumber, enterpriseUscc);
        }
        // getBinding stays null until the stub is inflated, so its layout is only rebound after
        // that.
        if (titleStub.getBinding() != null) {
            executeBindingsOn(titleStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
