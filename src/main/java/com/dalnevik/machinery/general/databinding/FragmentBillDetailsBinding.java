/*
 * Declares typed handles for the views of the bill-details layout and a bindable balance record; a
 * subclass implements setBalance to render it. Every static inflate and bind method resolves
 * through the fragment_bill_details layout id. The non-deprecated overloads add the default
 * binding component and delegate to the deprecated ones, which call inflateInternal or bind and
 * cast the result. The constructor only stores the view references, so callers reach each view
 * without a lookup.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.wallet.BalanceVo;

public abstract class FragmentBillDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView eRoll;
    @NonNull
    public final TextView paymentTime;
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView actualPayment;
    @NonNull
    public final TextView paymentMethod;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    /**
     * Holds the last record given to setBalance; getBalance returns it, and the subclass reads it
     * when rebinding.
     */
    @Bindable
    protected BalanceVo mBalance;

    /**
     * The parameter order differs from the order the fields are declared in. Subclasses pass views
     * by position, so each argument must match the intended field.
     */
    protected FragmentBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actualPayment, TextView eRoll, TextView paymentMethod, TextView paymentTime, TitleBar titleBar, TextView totalAmount, TextView tvAmount, TextView tvDevice, TextView tvStatus, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualPayment = actualPayment;
        this.eRoll = eRoll;
        this.paymentMethod = paymentMethod;
        this.paymentTime = paymentTime;
        this.titleBar = titleBar;
        this.totalAmount = totalAmount;
        this.tvAmount = tvAmount;
        this.tvDevice = tvDevice;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    /**
     * The subclass here stores the record, marks the binding dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setBalance(@Nullable BalanceVo balance);

    @Nullable
    public BalanceVo getBalance() {
        return mBalance;
    }

    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBillDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBillDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_details, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_bill_details; the layout id tells bind
     * which binding class to build.
     */
    public static FragmentBillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBillDetailsBinding)bind(component, view, R.layout.fragment_bill_details);
    }
}
