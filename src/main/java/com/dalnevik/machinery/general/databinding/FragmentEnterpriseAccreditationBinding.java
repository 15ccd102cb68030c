/*
 * Exposes the eighteen identified views of fragment_enterprise_accreditation and four bindable
 * variables: a click listener, two Boolean flags and an EnterpriseVo. The views include a button,
 * nine text views, four edit fields, an image view, a ConstraintLayout section, a LinearLayout and
 * a ViewStubProxy. The setters for the variables are abstract, so a concrete subclass decides how
 * each value reaches the views. The getters only return the protected fields they set. Static
 * inflate and bind overloads build the binding from the layout resource, and those without a
 * component argument use DataBindingUtil's default.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo;

public abstract class FragmentEnterpriseAccreditationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView businessLicense;

  @NonNull
  public final TextView businessLicenseInstructions;

  @NonNull
  public final TextView businessLicenseTip;

  @NonNull
  public final ConstraintLayout businessLicenseView;

  @NonNull
  public final TextView confirmBelowInfo;

  @NonNull
  public final TextView confirmBelowInfoReplenish;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankOpenAccount;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final TextView identityCardTitle;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final LinearLayout layoutView;

  /**
   * A proxy rather than a view: the stubbed layout is not inflated until the stub is, so its view
   * and binding are absent before then.
   */
  @NonNull
  public final ViewStubProxy titleStub;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvUnifiedSocialCreditCode;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it is null until setInfo is
   * called, and code reading it must check for null before unboxing.
   */
  @Bindable
  protected Boolean mInfo;

  /**
   * Holds the reference last passed to setEnterprise, or null before the first call.
   */
  @Bindable
  protected EnterpriseVo mEnterprise;

  /**
   * A boxed Boolean like mInfo, so null is possible and must be handled before unboxing.
   */
  @Bindable
  protected Boolean mHide;

  /**
   * Views are assigned in parameter order, and many share a type (nine TextViews, four EditTexts),
   * so a subclass that passes two in the wrong order still compiles but wires the wrong views.
   */
  protected FragmentEnterpriseAccreditationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView businessLicense,
      TextView businessLicenseInstructions, TextView businessLicenseTip,
      ConstraintLayout businessLicenseView, TextView confirmBelowInfo,
      TextView confirmBelowInfoReplenish, EditText etAccountName, EditText etBankAccount,
      EditText etBankOpenAccount, EditText etLegalPersonPhone, TextView identityCardTitle,
      ImageView ivBusinessLicense, LinearLayout layoutView, ViewStubProxy titleStub,
      TextView tvBusinessName, TextView tvLegalPersonName, TextView tvUnifiedSocialCreditCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.businessLicense = businessLicense;
    this.businessLicenseInstructions = businessLicenseInstructions;
    this.businessLicenseTip = businessLicenseTip;
    this.businessLicenseView = businessLicenseView;
    this.confirmBelowInfo = confirmBelowInfo;
    this.confirmBelowInfoReplenish = confirmBelowInfoReplenish;
    this.etAccountName = etAccountName;
    this.etBankAccount = etBankAccount;
    this.etBankOpenAccount = etBankOpenAccount;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.identityCardTitle = identityCardTitle;
    this.ivBusinessLicense = ivBusinessLicense;
    this.layoutView = layoutView;
    this.titleStub = titleStub;
    this.tvBusinessName = tvBusinessName;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvUnifiedSocialCreditCode = tvUnifiedSocialCreditCode;
  }

  /**
   * Abstract, so the concrete binding records the new listener and schedules the views to pick it
   * up; the getter below only reads the field.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Null is accepted, so the implementation decides what a null flag means for the views.
   */
  public abstract void setInfo(@Nullable Boolean info);

  @Nullable
  public Boolean getInfo() {
    return mInfo;
  }

  /**
   * Accepts null, which leaves mEnterprise null for any code that reads it through the getter.
   */
  public abstract void setEnterprise(@Nullable EnterpriseVo enterprise);

  @Nullable
  public EnterpriseVo getEnterprise() {
    return mEnterprise;
  }

  public abstract void setHide(@Nullable Boolean hide);

  @Nullable
  public Boolean getHide() {
    return mHide;
  }

  @NonNull
  public static FragmentEnterpriseAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterpriseAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout resource to pick and build the concrete binding for the inflated view tree.
    return ViewDataBinding.<FragmentEnterpriseAccreditationBinding>inflateInternal(inflater, R.layout.fragment_enterprise_accreditation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterpriseAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentEnterpriseAccreditationBinding>inflateInternal(inflater, R.layout.fragment_enterprise_accreditation, null, false, component);
  }

  public static FragmentEnterpriseAccreditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseAccreditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build, so view must be the root of
    // fragment_enterprise_accreditation for the cast to hold.
    return (FragmentEnterpriseAccreditationBinding)bind(component, view, R.layout.fragment_enterprise_accreditation);
  }
}
