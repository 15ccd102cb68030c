/*
 * Binds four variables (hide, info, enterprise, click) onto the views of the enterprise
 * accreditation layout. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later copies and clears those bits under the
 * lock, computes only the groups whose bits are set, and pushes the results to the views.
 * invalidateAll sets bit 0x10, which every mask in executeBindings includes, so one full pass
 * refreshes every group. The constructor receives the views as a 19-slot array and passes them to
 * the superclass in the order that constructor declares.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentEnterpriseAccreditationBindingImpl extends FragmentEnterpriseAccreditationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array slots for views found by id alone: slot 16 is wrapped in a ViewStubProxy
        // in the constructor, and slots 17 and 18 are passed as plain TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_stub, 16);
        sViewsWithIds.put(R.id.business_license, 17);
        sViewsWithIds.put(R.id.business_license_tip, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView7;

    public FragmentEnterpriseAccreditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[19], so any slot index
        // used in the private constructor must stay between 0 and 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseAccreditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in that slot, or construction throws
        // ClassCastException. The arguments follow the superclass parameter order, not slot order:
        // slot 15 comes first as btnNext. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each bound view once its reference has been captured.
        this.btnNext.setTag(null);
        this.businessLicenseInstructions.setTag(null);
        this.businessLicenseView.setTag(null);
        this.confirmBelowInfo.setTag(null);
        this.confirmBelowInfoReplenish.setTag(null);
        this.etAccountName.setTag(null);
        this.etBankAccount.setTag(null);
        this.etBankOpenAccount.setTag(null);
        this.etLegalPersonPhone.setTag(null);
        this.identityCardTitle.setTag(null);
        this.ivBusinessLicense.setTag(null);
        this.layoutView.setTag(null);
        // This ConstraintLayout has no superclass field, so it is kept here; its visibility
        // follows info.
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the stub proxy to this binding; once the stub is inflated, its own binding runs at
        // the end of executeBindings.
        this.titleStub.setContainingBinding(this);
        this.tvBusinessName.setTag(null);
        this.tvLegalPersonName.setTag(null);
        this.tvUnifiedSocialCreditCode.setTag(null);
        setRootTag(root);
        // setRootTag ties this binding to root first; invalidateAll then schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x10 replaces any pending bits; because every mask
                // in executeBindings includes 0x10, the next pass still refreshes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id; the cast throws if the object has the wrong type.
        boolean variableSet = true;
        if (BR.hide == variableId) {
            setHide((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((java.lang.Boolean) variable);
        }
        else if (BR.enterprise == variableId) {
            setEnterprise((com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so a caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHide(@Nullable java.lang.Boolean Hide) {
        this.mHide = Hide;
        synchronized(this) {
            // Bit 0x1 marks hide; the rebind request lets executeBindings apply it later instead
            // of at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hide);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable java.lang.Boolean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setEnterprise(@Nullable com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibilityHideViewGone = 0;
        java.lang.Boolean Info = mInfo;
        java.lang.Boolean Hide = mHide;
        int visibilityInfoViewGone = 0;
        com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo Enterprise = mEnterprise;
        int visibilityInfoViewVisible = 0;
        android.view.View.OnClickListener Click = mClick;
        java.lang.String enterpriseUscc = null;
        java.lang.String enterpriseLegalPersonName = null;
        java.lang.String enterpriseLegalPersonMobile = null;
        java.lang.String enterpriseBankAccountNum = null;
        java.lang.String enterpriseBankAccount = null;
        java.lang.String enterpriseEnterpriseName = null;
        java.lang.String enterpriseBankName = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is the hide bit plus the invalidate bit. For example, after only setHide(true),
        // dirtyFlags is 0x1: this test passes while 0x12, 0x14 and 0x18 fail, so only the three
        // hide-driven views change.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read Hide ? View.GONE : View.VISIBLE
                    visibilityHideViewGone = ((ViewDataBinding.safeUnbox(Hide)) ? (View.GONE) : (View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so a null info gives GONE for every
        // info-driven view.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read Info ? View.VISIBLE : View.GONE
                    visibilityInfoViewVisible = ((ViewDataBinding.safeUnbox(Info)) ? (View.VISIBLE) : (View.GONE));
                    // read Info ? View.VISIBLE : View.GONE
                    visibilityInfoViewGone = ((ViewDataBinding.safeUnbox(Info)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null enterprise, all seven strings stay null and are passed as they are to
            // the text views below.
            if (Enterprise != null) {
                enterpriseUscc = Enterprise.getUscc();
                enterpriseLegalPersonName = Enterprise.getLegalPersonName();
                enterpriseLegalPersonMobile = Enterprise.getLegalPersonMobile();
                enterpriseBankAccountNum = Enterprise.getBankAccountNum();
                enterpriseBankAccount = Enterprise.getBankAccount();
                enterpriseEnterpriseName = Enterprise.getEnterpriseName();
                enterpriseBankName = Enterprise.getBankName();
            }
        }
        // One listener serves both btnNext and ivBusinessLicense, so it must tell the two apart by
        // the clicked view.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnNext.setOnClickListener(Click);
            this.ivBusinessLicense.setOnClickListener(Click);
        }
        // A null hide unboxes to false, which makes these three views VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            this.businessLicenseInstructions.setVisibility(visibilityHideViewGone);
            this.businessLicenseView.setVisibility(visibilityHideViewGone);
            this.identityCardTitle.setVisibility(visibilityHideViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.confirmBelowInfo.setVisibility(visibilityInfoViewVisible);
            this.confirmBelowInfoReplenish.setVisibility(visibilityInfoViewVisible);
            this.mboundView7.setVisibility(visibilityInfoViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The field mapping is not one-to-one by name: etAccountName gets getBankAccount,
            // etBankAccount gets getBankAccountNum, and etBankOpenAccount gets getBankName.
            TextViewBindingAdapter.setText(this.etAccountName, enterpriseBankAccount);
            TextViewBindingAdapter.setText(this.etBankAccount, enterpriseBankAccountNum);
            TextViewBindingAdapter.setText(this.etBankOpenAccount, enterpriseBankName);
            TextViewBindingAdapter.setText(this.etLegalPersonPhone, enterpriseLegalPersonMobile);
            TextViewBindingAdapter.setText(this.tvBusinessName, enterpriseEnterpriseName);
            TextViewBindingAdapter.setText(this.tvLegalPersonName, enterpriseLegalPersonName);
            TextViewBindingAdapter.setText(this.tvUnifiedSocialCreditCode, enterpriseUscc);
        }
        // The title binding runs on every pass, whatever the flags say, but only after the stub
        // has been inflated.
        if (titleStub.getBinding() != null) {
            executeBindingsOn(titleStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hide
        flag 1 (0x2L): info
        flag 2 (0x4L): enterprise
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
