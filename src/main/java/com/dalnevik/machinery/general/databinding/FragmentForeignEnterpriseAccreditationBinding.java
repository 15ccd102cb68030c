/*
 * Typed holder for the fragment_foreign_enterprise_accreditation layout. It keeps final references
 * to a button, seven edit texts, six text views, a ConstraintLayout, an ImageView, a LinearLayout
 * and a ViewStubProxy. It also carries two bindable variables: an EnterpriseVo and a click
 * listener. Every static inflate or bind method resolves to that layout through ViewDataBinding
 * and casts the result to this type. setEnterprise and setClick are left abstract, and the getters
 * return the protected fields that implementations of those setters write.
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

/**
 * View fields are final and set only in the constructor, so the binding stays tied to one inflated
 * tree.
 */
public abstract class FragmentForeignEnterpriseAccreditationBinding extends ViewDataBinding {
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
  public final EditText etBusinessName;

  @NonNull
  public final EditText etLegalPersonName;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final EditText etRegistrationNumber;

  @NonNull
  public final TextView identityCardTitle;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final LinearLayout layoutView;

  /**
   * A proxy, not a view: the stubbed content exists only after the stub is inflated, so its view
   * and binding must be checked for null first.
   */
  @NonNull
  public final ViewStubProxy titleStub;

  /**
   * Null until setEnterprise is called; getEnterprise returns whatever was last stored.
   */
  @Bindable
  protected EnterpriseVo mEnterprise;

  /**
   * Listener held for an implementation to attach to clickable views; it may be null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive positionally, so several arguments share a type (seven EditTexts, many
   * TextViews); swapping two of them compiles but wires the wrong widget to the field.
   */
  protected FragmentForeignEnterpriseAccreditationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView businessLicense,
      TextView businessLicenseInstructions, TextView businessLicenseTip,
      ConstraintLayout businessLicenseView, TextView confirmBelowInfo,
      TextView confirmBelowInfoReplenish, EditText etAccountName, EditText etBankAccount,
      EditText etBankOpenAccount, EditText etBusinessName, EditText etLegalPersonName,
      EditText etLegalPersonPhone, EditText etRegistrationNumber, TextView identityCardTitle,
      ImageView ivBusinessLicense, LinearLayout layoutView, ViewStubProxy titleStub) {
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
    this.etBusinessName = etBusinessName;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etRegistrationNumber = etRegistrationNumber;
    this.identityCardTitle = identityCardTitle;
    this.ivBusinessLicense = ivBusinessLicense;
    this.layoutView = layoutView;
    this.titleStub = titleStub;
  }

  /**
   * Abstract: the implementation decides which views react to the enterprise value and when the
   * rebind is scheduled.
   */
  public abstract void setEnterprise(@Nullable EnterpriseVo enterprise);

  @Nullable
  public EnterpriseVo getEnterprise() {
    return mEnterprise;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component provides
   * the binding adapters.
   */
  @NonNull
  public static FragmentForeignEnterpriseAccreditationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForeignEnterpriseAccreditationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here, so the layout id fixes the binding type returned.
    return ViewDataBinding.<FragmentForeignEnterpriseAccreditationBinding>inflateInternal(inflater, R.layout.fragment_foreign_enterprise_accreditation, root, attachToRoot, component);
  }

  /**
   * No parent, so no container's layout parameters are applied to the returned root.
   */
  @NonNull
  public static FragmentForeignEnterpriseAccreditationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForeignEnterpriseAccreditationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignEnterpriseAccreditationBinding>inflateInternal(inflater, R.layout.fragment_foreign_enterprise_accreditation, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, using the default component.
   */
  public static FragmentForeignEnterpriseAccreditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentForeignEnterpriseAccreditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout; a view from another layout does not yield
    // this binding type.
    return (FragmentForeignEnterpriseAccreditationBinding)bind(component, view, R.layout.fragment_foreign_enterprise_accreditation);
  }
}
