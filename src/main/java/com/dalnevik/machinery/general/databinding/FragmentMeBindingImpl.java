/*
 * Concrete binding for fragment_me. It maps the inflated view tree into a 22-slot array, hands the
 * slots to the superclass, and then renders the four variables into the views. Each setter stores
 * its value, ORs its own bit into mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them and updates only the views
 * whose group bits are set. Bits 0x1 to 0x8 stand for enterprise, authentication, wallet and
 * click, and 0x10 for everything; executeBindings sets higher bits locally to record which branch
 * of a conditional was taken.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 15 to 21; the constructor clears tags on slots 0 to 14 after
     * mapBindings fills them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_remind, 15);
        sViewsWithIds.put(R.id.user_view, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_company, 19);
        sViewsWithIds.put(R.id.enterprise_view, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A TextView with no field in the parent; only its visibility is bound, following
     * authentication.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root and fills an array of 22 slots, which must exceed the highest
     * slot used, 21.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, for example slot 9 is
     * btnCertifyNow and slot 20 is enterpriseView; a mismatch gives a ClassCastException or wires
     * the wrong view.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange below never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Slots 0 to 14 have their tags cleared once mapping is done; the id-mapped slots 15 to 21
        // keep theirs.
        this.btnCertifyNow.setTag(null);
        this.editProfile.setTag(null);
        this.enterpriseService.setTag(null);
        this.enterpriseWallet.setTag(null);
        this.innovativeLeasing.setTag(null);
        this.ivNotify.setTag(null);
        this.ivQrCode.setTag(null);
        this.ivSetting.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toBeRenewed.setTag(null);
        this.tvAccredited.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEnterpriseWallet.setTag(null);
        this.tvToBeRenewed.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first pass to render every view even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every group mask used below
                // (0x11, 0x12, 0x14, 0x18), so it alone selects all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; no child bindings exist to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enterprise == variableId) {
            setEnterprise((com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo) variable);
        }
        else if (BR.authentication == variableId) {
            setAuthentication((java.lang.Boolean) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.dalnevik.machinery.general.bean.wallet.WalletVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same value again still marks bit 0x1 and schedules a pass; the other three
     * setters follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    public void setEnterprise(@Nullable com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterprise);
        super.requestRebind();
    }
    public void setAuthentication(@Nullable java.lang.Boolean Authentication) {
        this.mAuthentication = Authentication;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authentication);
        super.requestRebind();
    }
    public void setWallet(@Nullable com.dalnevik.machinery.general.bean.wallet.WalletVo Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared under the lock, so a setter running during this pass marks bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field meanwhile.
        com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo enterprise = mEnterprise;
        java.lang.Boolean authentication = mAuthentication;
        com.dalnevik.machinery.general.bean.wallet.WalletVo wallet = mWallet;
        android.view.View.OnClickListener click = mClick;
        boolean enterpriseIsFdd = false;
        int enterpriseIsNullViewGONEViewVISIBLE = 0;
        boolean safeUnboxAuthentication = false;
        int authenticationViewGONEViewVISIBLE = 0;
        boolean javaLangObjectNull = false;
        java.lang.String safeUnboxWalletRenewalFeeZero = null;
        float safeUnboxWalletRenewalFee = 0.0f;
        java.lang.String enterpriseIsNullTvCompanyNameAndroidStringEmptyString = null;
        float safeUnboxWalletMoneyZero = 0.0f;
        java.lang.String enterpriseEnterpriseName = null;
        int enterpriseIsFddR_drawableIcAccreditedR_drawableIcUncertified = 0;
        android.graphics.drawable.Drawable enterpriseIsFddTvAccreditedAndroidDrawableIcAccreditedTvAccreditedAndroidDrawableIcUncertified = null;
        int enterpriseIsFddR_stringAuthenticateR_stringUncertified = 0;
        java.lang.String enterpriseIsFddTvAccreditedAndroidStringAuthenticateTvAccreditedAndroidStringUncertified = null;
        java.lang.String walletMoneyTvEnterpriseWalletAndroidStringEmptyString = null;

        // Runs when enterprise changed or everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null enterprise leaves enterpriseIsFdd false, so the uncertified icon and text
                // are chosen.
                if (enterprise != null) {
                    // read enterprise.fdd
                    enterpriseIsFdd = enterprise.isFdd();
                }
            // Always true here; it records the chosen fdd branch in higher local bits, 0x1400 for
            // true and 0xa00 for false.
            if((dirtyFlags & 0x11L) != 0) {
                if(enterpriseIsFdd) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }

                // read enterprise == null
                javaLangObjectNull = (enterprise) == (null);
            // A non-null enterprise sets 0x2000, which gates reading its name below; a null one
            // sets 0x4040 instead, so the name is never read.
            if((dirtyFlags & 0x11L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x4040L;
                }
                else {
                        dirtyFlags |= 0x2020L;
                }
            }

                // The drawable is resolved with tvAccredited's context through AppCompatResources.
                if(enterpriseIsFdd) {
                    // read R.drawable.ic_accredited
                    enterpriseIsFddR_drawableIcAccreditedR_drawableIcUncertified = R.drawable.ic_accredited;
                }
                else {
                    // read R.drawable.ic_uncertified
                    enterpriseIsFddR_drawableIcAccreditedR_drawableIcUncertified = R.drawable.ic_uncertified;
                }
                // read AppCompatResources.getDrawable(tvAccredited.getContext(), enterpriseIsFddR_drawableIcAccreditedR_drawableIcUncertified)
                enterpriseIsFddTvAccreditedAndroidDrawableIcAccreditedTvAccreditedAndroidDrawableIcUncertified = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAccredited.getContext(), enterpriseIsFddR_drawableIcAccreditedR_drawableIcUncertified);
                // The string resource is resolved through tvAccredited's resources.
                if(enterpriseIsFdd) {
                    // read R.string.authenticate
                    enterpriseIsFddR_stringAuthenticateR_stringUncertified = R.string.authenticate;
                }
                else {
                    // read R.string.uncertified
                    enterpriseIsFddR_stringAuthenticateR_stringUncertified = R.string.uncertified;
                }
                // read tvAccredited.getResources().getString(enterpriseIsFddR_stringAuthenticateR_stringUncertified)
                enterpriseIsFddTvAccreditedAndroidStringAuthenticateTvAccreditedAndroidStringUncertified = tvAccredited.getResources().getString(enterpriseIsFddR_stringAuthenticateR_stringUncertified);

                // read enterprise == null ? View.GONE : View.VISIBLE
                enterpriseIsNullViewGONEViewVISIBLE = ((javaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when authentication changed or everything is invalidated.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null Boolean leaves the flag false, so the three views stay VISIBLE; true
                // hides them with GONE.
                if (authentication != null) {
                    // read safeUnbox(authentication)
                    safeUnboxAuthentication = androidx.databinding.ViewDataBinding.safeUnbox(authentication);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxAuthentication) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if(safeUnboxAuthentication) {
                    // read View.GONE
                    authenticationViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    // read View.VISIBLE
                    authenticationViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        // Both values are held as float, so a renewal fee of 12.5 shows as "12.5" and a null
        // wallet shows "0.0" in both fields.
        if ((dirtyFlags & 0x14L) != 0) {



                if (wallet != null) {
                    // read wallet.getRenewalFee()
                    safeUnboxWalletRenewalFee = wallet.getRenewalFee();
                    // read wallet.getMoney()
                    safeUnboxWalletMoneyZero = wallet.getMoney();
                }


                // read String.valueOf(safeUnboxWalletRenewalFee)
                safeUnboxWalletRenewalFeeZero = java.lang.String.valueOf(safeUnboxWalletRenewalFee);
                // read String.valueOf(safeUnboxWalletMoneyZero)
                walletMoneyTvEnterpriseWalletAndroidStringEmptyString = java.lang.String.valueOf(safeUnboxWalletMoneyZero);
        }
        // 0x2000 is set only when enterprise was non-null in the 0x11 block, so this never
        // dereferences null.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (enterprise != null) {
                    // read enterprise.getEnterpriseName()
                    enterpriseEnterpriseName = enterprise.getEnterpriseName();
                }
        }

        // A null enterprise gives an empty string; otherwise the name is used as is, and it may
        // itself be null.
        if ((dirtyFlags & 0x11L) != 0) {
                // read enterprise == null ? "" : enterprise.getEnterpriseName()
                enterpriseIsNullTvCompanyNameAndroidStringEmptyString = ((javaLangObjectNull) ? ("") : (enterpriseEnterpriseName));
        }

        // The same visibility is applied to all three authentication-dependent views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnCertifyNow.setVisibility(authenticationViewGONEViewVISIBLE);
            this.innovativeLeasing.setVisibility(authenticationViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(authenticationViewGONEViewVISIBLE);
        }
        // Money goes to tvEnterpriseWallet and the renewal fee to tvToBeRenewed.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseWallet, walletMoneyTvEnterpriseWalletAndroidStringEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToBeRenewed, safeUnboxWalletRenewalFeeZero);
        }
        // A null listener clears the handler on all ten views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnCertifyNow.setOnClickListener(click);
            this.editProfile.setOnClickListener(click);
            this.enterpriseService.setOnClickListener(click);
            this.enterpriseWallet.setOnClickListener(click);
            this.ivNotify.setOnClickListener(click);
            this.ivQrCode.setOnClickListener(click);
            this.ivSetting.setOnClickListener(click);
            this.toBeRenewed.setOnClickListener(click);
            this.tvEnterpriseWallet.setOnClickListener(click);
            this.tvToBeRenewed.setOnClickListener(click);
        }
        // With a null enterprise both tvAccredited and tvCompanyName become GONE, with the
        // uncertified icon and text and an empty company name.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAccredited, enterpriseIsFddTvAccreditedAndroidDrawableIcAccreditedTvAccreditedAndroidDrawableIcUncertified);
            this.tvAccredited.setVisibility(enterpriseIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccredited, enterpriseIsFddTvAccreditedAndroidStringAuthenticateTvAccreditedAndroidStringUncertified);
            this.tvCompanyName.setVisibility(enterpriseIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, enterpriseIsNullTvCompanyNameAndroidStringEmptyString);
        }
    }

    /**
     * No observable fields were registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: enterprise
        0x2L: authentication
        0x4L: wallet
        0x8L: click
        0x10L: invalidate all
    flag mapping end*/
}
