/*
 * Declares the binding for the enterprise info layout. It holds non-null references to eleven
 * views and three bindable variables (enterprise, click, show). The setters are abstract, so the
 * concrete subclass decides how each change marks the view dirty. All the static inflate and bind
 * overloads end in the library's inflateInternal or bind with R.layout.fragment_enterprise_info.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo;

public abstract class FragmentEnterpriseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingInfo;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView businessCertification;

  @NonNull
  public final TextView businessInfo;

  @NonNull
  public final ConstraintLayout businessView;

  @NonNull
  public final TextView editTaxCategory;

  @NonNull
  public final TextView electronicSignature;

  @NonNull
  public final TextView legalPerson;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView unifiedSocialCreditCode;

  /**
   * The bindable fields are protected so the subclass setters can write them; the public getters
   * only read them back.
   */
  @Bindable
  protected EnterpriseVo mEnterprise;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mShow;

  /**
   * The constructor only stores the view references it is given; the subclass casts them out of
   * its mapped array and passes them in this parameter order.
   */
  protected FragmentEnterpriseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billingInfo, TextView business, TextView businessCertification,
      TextView businessInfo, ConstraintLayout businessView, TextView editTaxCategory,
      TextView electronicSignature, TextView legalPerson, NoScrollRecyclerView recyclerView,
      TextView tvBusiness, TextView unifiedSocialCreditCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingInfo = billingInfo;
    this.business = business;
    this.businessCertification = businessCertification;
    this.businessInfo = businessInfo;
    this.businessView = businessView;
    this.editTaxCategory = editTaxCategory;
    this.electronicSignature = electronicSignature;
    this.legalPerson = legalPerson;
    this.recyclerView = recyclerView;
    this.tvBusiness = tvBusiness;
    this.unifiedSocialCreditCode = unifiedSocialCreditCode;
  }

  /**
   * Abstract, so that setting the value also goes through the subclass's dirty-flag and rebind
   * logic.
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

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater creates the tree detached and does
    // not build the root's layout params from a parent.
    return ViewDataBinding.<FragmentEnterpriseInfoBinding>inflateInternal(inflater, R.layout.fragment_enterprise_info, null, false, component);
  }

  @NonNull
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<FragmentEnterpriseInfoBinding>inflateInternal(inflater, R.layout.fragment_enterprise_info, root, attachToRoot, component);
  }

  public static FragmentEnterpriseInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind; the view must be the root of fragment_enterprise_info
    // for the cast to match.
    return (FragmentEnterpriseInfoBinding)bind(component, view, R.layout.fragment_enterprise_info);
  }
}
