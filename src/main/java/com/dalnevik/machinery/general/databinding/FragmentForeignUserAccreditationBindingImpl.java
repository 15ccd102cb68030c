/*
 * Binds a user record and a click listener onto the views of the foreign user accreditation
 * layout. The constructor fills a 25-slot array from the view tree, passes the views to the parent
 * constructor, clears tags on the tagged views and schedules a full rebind. setUser and setClick
 * each store a value, raise their own bit in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears the flags under the lock and, guided by the bits, writes eight text
 * values from the user and attaches the listener to four views. Calls may come in any order,
 * because only the flags read at pass time decide the work.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentForeignUserAccreditationBindingImpl extends FragmentForeignUserAccreditationBinding {

    /**
     * Null, so no included layouts are resolved during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 24 hold views found by id, and slots 0 to 11 come from tagged views. The
        // constructor reads both ranges by these same numbers; for example, R.id.scroll_view fills
        // slot 13 and becomes the scrollView field.
        sViewsWithIds.put(R.id.user_stub, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.persons_view, 14);
        sViewsWithIds.put(R.id.identity_card_title, 15);
        sViewsWithIds.put(R.id.identity_card_tip, 16);
        sViewsWithIds.put(R.id.coat_arms_view, 17);
        sViewsWithIds.put(R.id.coat_arms, 18);
        sViewsWithIds.put(R.id.coat_arms_tip, 19);
        sViewsWithIds.put(R.id.portrait_side_view, 20);
        sViewsWithIds.put(R.id.portrait_side, 21);
        sViewsWithIds.put(R.id.portrait_side_tip, 22);
        sViewsWithIds.put(R.id.confirm_below_info, 23);
        sViewsWithIds.put(R.id.confirm_below_info_replenish, 24);
    }

    public FragmentForeignUserAccreditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, 0 through 24: the largest index used above is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentForeignUserAccreditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched and onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Every view from slots 0 to 11 has its tag reset now that mapBindings has matched it.
        this.btnNext.setTag(null);
        this.etAccountName.setTag(null);
        this.etBankAccount.setTag(null);
        this.etBankOpenAccount.setTag(null);
        this.etFullAddress.setTag(null);
        this.etIdNumber.setTag(null);
        this.etName.setTag(null);
        this.ivCoatArms.setTag(null);
        this.ivPortraitSide.setTag(null);
        this.layoutView.setTag(null);
        this.tvCertificateType.setTag(null);
        this.tvMobile.setTag(null);
        // Ties the stub's future layout to this binding, so executeBindings can rebind it once it
        // is inflated.
        this.userStub.setContainingBinding(this);
        // Records this binding on the root, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass, even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so one assignment schedules every
                // block. Assigning instead of ORing is harmless, because a full pass already
                // covers bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the stored variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user and BR.click are stored; any other id leaves both fields alone and yields
        // false.
        if (BR.user == variableId) {
            setUser((com.dalnevik.machinery.general.bean.user.UserDetailsVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dalnevik.machinery.general.bean.user.UserDetailsVo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 selects the text block (mask 0x5) and never the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // The views change only later, in executeBindings, not during this call.
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects only the listener block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked step, so bits that a setter raises
            // during the pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so this pass uses a single snapshot.
        com.dalnevik.machinery.general.bean.user.UserDetailsVo user = mUser;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userBankAccount = null;
        java.lang.String userBankAccountNum = null;
        java.lang.String userIdCardNum = null;
        java.lang.String userAddress = null;
        java.lang.String userNickname = null;
        java.lang.String userArea = null;
        java.lang.String userMobile = null;
        java.lang.String userBankName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves all eight strings null, and the text block then passes null
                // to each field.
                if (user != null) {
                    // read user.bankAccount
                    userBankAccount = user.getBankAccount();
                    // read user.bankAccountNum
                    userBankAccountNum = user.getBankAccountNum();
                    // read user.idCardNum
                    userIdCardNum = user.getIdCardNum();
                    // read user.address
                    userAddress = user.getAddress();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.area
                    userArea = user.getArea();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.bankName
                    userBankName = user.getBankName();
                }
        }
        // Example: after only setUser, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the listeners are
        // left alone; since 0x1 & 0x5 is 1, the texts are written.
        if ((dirtyFlags & 0x6L) != 0) {

            // Four views share one listener, which receives the clicked View. tvCertificateType is
            // one of them, and it also gets the area text below.
            this.btnNext.setOnClickListener(click);
            this.ivCoatArms.setOnClickListener(click);
            this.ivPortraitSide.setOnClickListener(click);
            this.tvCertificateType.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairings are not by name: etName shows getNickname, tvCertificateType shows
            // getArea, and etAccountName shows getBankAccount. The adapter skips a write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, userBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccount, userBankAccountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankOpenAccount, userBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullAddress, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNumber, userIdCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificateType, userArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, userMobile);
        }
        // Only an inflated stub has a binding to update; before inflation getBinding returns null.
        if (userStub.getBinding() != null) {
            executeBindingsOn(userStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
