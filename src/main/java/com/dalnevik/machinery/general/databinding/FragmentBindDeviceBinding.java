/*
 * Exposes the views of the bind-device layout as final fields: two EditTexts, several TextViews,
 * two NoScrollRecyclerViews, a TitleBar and a submit Button. The layout has no bindable variables.
 * Every static inflate and bind method builds the binding from the fragment_bind_device layout.
 * The non-deprecated overloads add the default binding component and delegate to the deprecated
 * ones, which call inflateInternal or bind and cast the result.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentBindDeviceBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor. With no bindable variables, entered values have
     * to be read from companyName and deviceFactoryNumber directly.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView businessInfo;
    @NonNull
    public final NoScrollRecyclerView carRecycler;
    @NonNull
    public final TextView certificateOfConformity;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText deviceFactoryNumber;
    @NonNull
    public final TextView deviceInfo;
    @NonNull
    public final TextView deviceNameplatesPhoto;
    @NonNull
    public final NoScrollRecyclerView deviceRecycler;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments are matched by position, so the subclass must pass each view in exactly this
     * order.
     */
    protected FragmentBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TextView businessInfo, NoScrollRecyclerView carRecycler, TextView certificateOfConformity, EditText companyName, EditText deviceFactoryNumber, TextView deviceInfo, TextView deviceNameplatesPhoto, NoScrollRecyclerView deviceRecycler, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.businessInfo = businessInfo;
        this.carRecycler = carRecycler;
        this.certificateOfConformity = certificateOfConformity;
        this.companyName = companyName;
        this.deviceFactoryNumber = deviceFactoryNumber;
        this.deviceInfo = deviceInfo;
        this.deviceNameplatesPhoto = deviceNameplatesPhoto;
        this.deviceRecycler = deviceRecycler;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBindDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_device, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_bind_device; the layout id tells bind
     * which binding class to build.
     */
    public static FragmentBindDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBindDeviceBinding)bind(component, view, R.layout.fragment_bind_device);
    }
}
