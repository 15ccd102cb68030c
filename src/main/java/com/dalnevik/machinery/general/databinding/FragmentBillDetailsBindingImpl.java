/*
 * Renders one balance record into the bill-details screen. setBalance stores the record, raises
 * bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings then
 * snapshots and clears those bits under the lock, reads each field of the record once, works out
 * the texts and visibilities, and writes them to the views. The constructor finds the views once
 * from a fourteen-slot array, whose indices must match both the id table and the superclass
 * argument order. A null record renders as zero amounts, hidden rows and placeholder text rather
 * than failing.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentBillDetailsBindingImpl extends FragmentBillDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that take binding expressions are found by their tags and fill slots 1 to 10.
        // These three carry only ids and take slots 11 to 13.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.payment_time, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView9;

    public FragmentBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pair with fields in superclass parameter order, not slot order: slot 10 becomes
        // actualPayment and slot 1 becomes tvType.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.dalnevik.commons.view.title.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the expression views once they have been stored.
        this.actualPayment.setTag(null);
        this.eRoll.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // textView4, textView7 and textView9 have no ids, so only this class keeps them; they
        // carry the category-1 visibility, the coupon text and the balance visibility.
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.paymentMethod.setTag(null);
        this.totalAmount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDevice.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from setBalance's 0x1, so the 0x3 mask in executeBindings
                // reacts to either one.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.balance == variableId) {
            setBalance((com.dalnevik.machinery.general.bean.wallet.BalanceVo) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBalance(@Nullable com.dalnevik.machinery.general.bean.wallet.BalanceVo Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // The OR keeps any pending invalidation bit. notifyPropertyChanged then tells
            // listeners about balance, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBalance that arrives during this pass
        // raises the flag again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every derived value tied to a single record.
        com.dalnevik.machinery.general.bean.wallet.BalanceVo mBalance = this.mBalance;
        java.lang.String mBalanceRecord = null;
        java.lang.String mBalanceRenewDevice = null;
        boolean mBalanceCoupon = false;
        boolean mBalanceBalance = false;
        int mBalanceCategory = 0;
        float mBalanceOriginalAmount = 0f;
        float mBalanceFlow = 0f;
        boolean mBalanceCategoryInt1 = false;
        boolean mBalanceCategoryInt5 = false;
        boolean mBalanceFlowInt0 = false;
        boolean mBalanceRenewDeviceLengthInt0 = false;
        int mBalanceRenewDeviceLength = 0;
        int mBalanceBalanceViewVISIBLEViewGONE = 0;
        int mBalanceCouponViewVISIBLEViewGONE = 0;
        int mBalanceCategoryInt1ViewVISIBLEViewGONE = 0;
        java.lang.String paymentMethodText = null;
        java.lang.String totalAmountText = null;
        java.lang.String actualPaymentText = null;
        java.lang.String tvAmountText = null;
        java.lang.String tvDeviceText = null;
        java.lang.String textView7Text = null;
        java.lang.String mBalanceCouponListInt0 = null;
        java.util.List<java.lang.String> mBalanceCouponList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the defaults stay: zero amounts, false flags and category 0.
                if (mBalance != null) {
                    mBalanceBalance = mBalance.isBalance();
                    mBalanceRecord = mBalance.getRecord();
                    mBalanceCategory = mBalance.getCategory();
                    mBalanceOriginalAmount = mBalance.getOriginalAmount();
                    mBalanceFlow = mBalance.getFlow();
                    mBalanceRenewDevice = mBalance.getRenewDevice();
                    mBalanceCoupon = mBalance.isCoupon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These local bits only record which branch each condition took; of them, only 0x8
                // is read back below.
                if(mBalanceBalance) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mBalanceCoupon) {
                        // 0x28 contains 0x8, so the coupon list is fetched below only when
                        // isCoupon is true; 0x14 leaves that bit clear.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                mBalanceBalanceViewVISIBLEViewGONE = ((mBalanceBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mBalanceCategoryInt1 = (mBalanceCategory == 1);
                mBalanceCategoryInt5 = (mBalanceCategory == 5);
                // The float is concatenated as Java prints it, so 100.0f gives "¥100.0".
                totalAmountText = "¥" + mBalanceOriginalAmount;
                // Only a strictly positive flow counts; a flow of 0 gets no plus sign.
                mBalanceFlowInt0 = (mBalanceFlow > 0f);
                mBalanceCouponViewVISIBLEViewGONE = ((mBalanceCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(mBalanceCategoryInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mBalanceCategoryInt5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mBalanceFlowInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A null renewal device counts as length 0, so null and an empty string behave
                // alike.
                mBalanceRenewDeviceLength = ((mBalanceRenewDevice != null) ? (mBalanceRenewDevice.length()) : (0));
                // Only category 1 makes textView4 and tvDevice visible.
                mBalanceCategoryInt1ViewVISIBLEViewGONE = ((mBalanceCategoryInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // category 5 is paid by WeChat, all others from the balance
                paymentMethodText = ((mBalanceCategoryInt5) ? (paymentMethod.getResources().getString(R.string.wechat_pay)) : (paymentMethod.getResources().getString(R.string.balance_payment)));
                // Drops the sign for the paid figure: a flow of -35.5 gives "¥35.5".
                actualPaymentText = "¥" + java.lang.Math.abs(mBalanceFlow);
                mBalanceRenewDeviceLengthInt0 = (mBalanceRenewDeviceLength > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(mBalanceRenewDeviceLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Positive flows gain an explicit plus, while negative ones keep Java's minus:
                // 20.0 gives "+20.0", -35.5 gives "-35.5" and 0.0 gives "0.0".
                tvAmountText = ((mBalanceFlowInt0) ? ("+") : ("")) + mBalanceFlow;
        }
        // Reached only when isCoupon set bit 0x8; otherwise mBalanceCouponListInt0 stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (mBalance != null) {
                    mBalanceCouponList = mBalance.getCouponList();
                }
                if (mBalanceCouponList != null) {
                    // Only the first coupon is shown.
                    mBalanceCouponListInt0 = getFromList(mBalanceCouponList, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Shows the placeholder "--" when no renewal device is known.
                tvDeviceText = ((mBalanceRenewDeviceLengthInt0) ? (mBalanceRenewDevice) : ("--"));
                // Without a coupon the text is empty, and textView7 is also set to GONE.
                textView7Text = ((mBalanceCoupon) ? (mBalanceCouponListInt0) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written in one pass whenever either dirty bit is set. eRoll and
            // textView7 share the coupon visibility, and textView9 and paymentMethod share the
            // balance visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualPayment, actualPaymentText);
            this.eRoll.setVisibility(mBalanceCouponViewVISIBLEViewGONE);
            this.textView4.setVisibility(mBalanceCategoryInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7Text);
            this.textView7.setVisibility(mBalanceCouponViewVISIBLEViewGONE);
            this.textView9.setVisibility(mBalanceBalanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethod, paymentMethodText);
            this.paymentMethod.setVisibility(mBalanceBalanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, totalAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, tvDeviceText);
            this.tvDevice.setVisibility(mBalanceCategoryInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mBalanceRecord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
