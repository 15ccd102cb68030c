/*
 * Turns three variables (enterprise, click, show) into view state for the enterprise info layout.
 * enterprise sets the certification status text and right-hand drawable from whether the uscc is
 * empty. It also sets the electronic-signature status from isFdd(), and fills three value fields,
 * with "--" standing in for empty ones. show sets the visibility of the signature row, and a
 * single click listener is shared by four views. Changes follow the same path: the setter marks a
 * bit, then executeBindings copies and clears the bits and updates only the affected groups.
 * invalidateAll sets 0x8, which every mask includes.
 */
package com.dalnevik.machinery.general.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo;

public class FragmentEnterpriseInfoBindingImpl extends FragmentEnterpriseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 hold views found by id alone; the constructor passes them to the
        // superclass as they are.
        sViewsWithIds.put(R.id.business_info, 9);
        sViewsWithIds.put(R.id.business_view, 10);
        sViewsWithIds.put(R.id.business, 11);
        sViewsWithIds.put(R.id.unified_social_credit_code, 12);
        sViewsWithIds.put(R.id.legal_person, 13);
        sViewsWithIds.put(R.id.billing_info, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views with no superclass field: mboundView3 shows the certification status, mboundView5 the
     * signature status, mboundView6 the uscc, and mboundView7 the legal person name.
     */
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;

    public FragmentEnterpriseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, so slot indices in the private constructor run from 0
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 14 comes first as
        // billingInfo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.businessCertification.setTag(null);
        this.editTaxCategory.setTag(null);
        this.electronicSignature.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBusiness.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8; since every mask below includes 0x8, the
                // next pass refreshes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enterprise == variableId) {
            setEnterprise((com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            // An unknown id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterprise(@Nullable com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            // Bit 0x1 marks enterprise; executeBindings tests it through the mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        EnterpriseVo Enterprise = mEnterprise;
        android.view.View.OnClickListener Click = mClick;
        java.lang.Boolean Show = mShow;
        boolean enterpriseFdd = false;
        java.lang.String enterpriseUscc = null;
        java.lang.String enterpriseLegalPersonName = null;
        java.lang.String enterpriseEnterpriseName = null;
        boolean isEmptyEnterpriseUscc = false;
        boolean isEmptyEnterpriseLegalPersonName = false;
        boolean isEmptyEnterpriseEnterpriseName = false;
        Drawable enterpriseFddDrawable = null;
        java.lang.String enterpriseFddString = null;
        Drawable isEmptyEnterpriseUsccDrawable = null;
        java.lang.String isEmptyEnterpriseUsccString = null;
        java.lang.String enterpriseUsccText = null;
        java.lang.String enterpriseLegalPersonNameText = null;
        java.lang.String enterpriseEnterpriseNameText = null;
        int visibilityShow = 0;

        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a setter during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the enterprise bit plus the invalidate bit, so this group reruns on setEnterprise
        // or invalidateAll only.
        if ((dirtyFlags & 0x9L) != 0) {
            // The drawable, string and "--" steps sit outside this null check on purpose. For
            // example, a null enterprise leaves fdd false and all three strings null, so isEmpty
            // is true for each. The result is the uncertified drawable and text on both status
            // views, have_not_opened for the signature, and "--" in all three value fields.
            if (Enterprise != null) {
                // read Enterprise.fdd
                enterpriseFdd = Enterprise.isFdd();
                // read Enterprise.uscc
                enterpriseUscc = Enterprise.getUscc();
                // read Enterprise.legalPersonName
                enterpriseLegalPersonName = Enterprise.getLegalPersonName();
                // read Enterprise.enterpriseName
                enterpriseEnterpriseName = Enterprise.getEnterpriseName();
            }

            // read Enterprise.fdd ? @drawable/ic_accredited : @drawable/ic_uncertified
            enterpriseFddDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                    enterpriseFdd ? R.drawable.ic_accredited : R.drawable.ic_uncertified);
            // read Enterprise.fdd ? @string/have_opened : @string/have_not_opened
            enterpriseFddString = mboundView5.getResources().getString(
                    enterpriseFdd ? R.string.have_opened : R.string.have_not_opened);

            // read TextUtils.isEmpty(Enterprise.uscc)
            isEmptyEnterpriseUscc = TextUtils.isEmpty(enterpriseUscc);
            // read TextUtils.isEmpty(Enterprise.legalPersonName)
            isEmptyEnterpriseLegalPersonName = TextUtils.isEmpty(enterpriseLegalPersonName);
            // read TextUtils.isEmpty(Enterprise.enterpriseName)
            isEmptyEnterpriseEnterpriseName = TextUtils.isEmpty(enterpriseEnterpriseName);

            // read !TextUtils.isEmpty(Enterprise.uscc) ? @drawable/ic_accredited : @drawable/ic_uncertified
            isEmptyEnterpriseUsccDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    !isEmptyEnterpriseUscc ? R.drawable.ic_accredited : R.drawable.ic_uncertified);
            // read !TextUtils.isEmpty(Enterprise.uscc) ? @string/authenticate : @string/uncertified
            isEmptyEnterpriseUsccString = mboundView3.getResources().getString(
                    !isEmptyEnterpriseUscc ? R.string.authenticate : R.string.uncertified);

            // empty values are shown as "--"
            enterpriseEnterpriseNameText = isEmptyEnterpriseEnterpriseName ? "--" : enterpriseEnterpriseName;
            // TextUtils.isEmpty is true for both null and "", so either value gives "--" here.
            enterpriseLegalPersonNameText = isEmptyEnterpriseLegalPersonName ? "--" : enterpriseLegalPersonName;
            enterpriseUsccText = isEmptyEnterpriseUscc ? "--" : enterpriseUscc;
        }
        // 0xc is the show bit plus the invalidate bit; a null Show unboxes to false and gives
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read Show ? View.VISIBLE : View.GONE
            visibilityShow = ViewDataBinding.safeUnbox(Show) ? View.VISIBLE : View.GONE;
        }
        // 0xa is the click bit plus the invalidate bit; the four views share one listener, which
        // must tell them apart by the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.businessCertification.setOnClickListener(Click);
            this.editTaxCategory.setOnClickListener(Click);
            this.electronicSignature.setOnClickListener(Click);
            this.tvBusiness.setOnClickListener(Click);
        }
        // The signature label and its status text are shown or hidden together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.electronicSignature.setVisibility(visibilityShow);
            this.mboundView5.setVisibility(visibilityShow);
        }
        // Each status view gets both its right-hand drawable and its text from the same emptiness
        // or fdd test, so the icon and the wording always agree.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, isEmptyEnterpriseUsccDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, isEmptyEnterpriseUsccString);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, enterpriseFddDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, enterpriseFddString);
            TextViewBindingAdapter.setText(this.mboundView6, enterpriseUsccText);
            TextViewBindingAdapter.setText(this.mboundView7, enterpriseLegalPersonNameText);
            // tvBusiness shows the enterprise name, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvBusiness, enterpriseEnterpriseNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): click
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
