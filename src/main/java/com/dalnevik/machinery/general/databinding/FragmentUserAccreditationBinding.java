/*
 * Holds typed references to the views of the fragment_user_accreditation layout and the four
 * variables that layout binds: a shared click listener, two Boolean visibility switches and a
 * UserDetailsVo. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete binding and hands the views it located to the protected constructor. Getters
 * read the protected fields directly. The setters are abstract, so the subclass can record which
 * variable changed and schedule a rebind. Callers set the variables after inflating, and the views
 * update on the next binding pass.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.user.UserDetailsVo;

public abstract class FragmentUserAccreditationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView coatArms;

  @NonNull
  public final TextView coatArmsTip;

  @NonNull
  public final ConstraintLayout coatArmsView;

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
  public final EditText etFullAddress;

  @NonNull
  public final TextView identityCardTip;

  @NonNull
  public final TextView identityCardTitle;

  @NonNull
  public final ImageView ivCoatArms;

  @NonNull
  public final ImageView ivPortraitSide;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ConstraintLayout personsView;

  @NonNull
  public final TextView portraitSide;

  @NonNull
  public final TextView portraitSideTip;

  @NonNull
  public final ConstraintLayout portraitSideView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Wraps the user_stub ViewStub; its views and any binding inside it exist only after the stub is
   * inflated, so check isInflated or getBinding before touching them.
   */
  @NonNull
  public final ViewStubProxy userStub;

  /**
   * One listener instance shared by several views; the subclass attaches the same object to each
   * of them, so the handler has to tell the clicked views apart by id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Drives the visibility of the confirmation texts; it is boxed, so null is allowed and is read
   * as false during binding.
   */
  @Bindable
  protected Boolean mInfo;

  /**
   * When true, the identity-card section is hidden; null is read as false, which leaves that
   * section visible.
   */
  @Bindable
  protected Boolean mHide;

  /**
   * Source of the bank and address fields; null leaves those fields empty on the next pass.
   */
  @Bindable
  protected UserDetailsVo mUser;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views must arrive
   * already cast to these types and in exactly this parameter order.
   */
  protected FragmentUserAccreditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView coatArms, TextView coatArmsTip, ConstraintLayout coatArmsView,
      TextView confirmBelowInfo, TextView confirmBelowInfoReplenish, EditText etAccountName,
      EditText etBankAccount, EditText etBankOpenAccount, EditText etFullAddress,
      TextView identityCardTip, TextView identityCardTitle, ImageView ivCoatArms,
      ImageView ivPortraitSide, LinearLayout layoutView, ConstraintLayout personsView,
      TextView portraitSide, TextView portraitSideTip, ConstraintLayout portraitSideView,
      ScrollView scrollView, TextView tvAreaSelect, TextView tvIdCardNumber,
      TextView tvMobileNumber, TextView tvName, ViewStubProxy userStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.coatArms = coatArms;
    this.coatArmsTip = coatArmsTip;
    this.coatArmsView = coatArmsView;
    this.confirmBelowInfo = confirmBelowInfo;
    this.confirmBelowInfoReplenish = confirmBelowInfoReplenish;
    this.etAccountName = etAccountName;
    this.etBankAccount = etBankAccount;
    this.etBankOpenAccount = etBankOpenAccount;
    this.etFullAddress = etFullAddress;
    this.identityCardTip = identityCardTip;
    this.identityCardTitle = identityCardTitle;
    this.ivCoatArms = ivCoatArms;
    this.ivPortraitSide = ivPortraitSide;
    this.layoutView = layoutView;
    this.personsView = personsView;
    this.portraitSide = portraitSide;
    this.portraitSideTip = portraitSideTip;
    this.portraitSideView = portraitSideView;
    this.scrollView = scrollView;
    this.tvAreaSelect = tvAreaSelect;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.userStub = userStub;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the getter below
   * returns the new value at once, before any view has changed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setInfo(@Nullable Boolean info);

  @Nullable
  public Boolean getInfo() {
    return mInfo;
  }

  public abstract void setHide(@Nullable Boolean hide);

  @Nullable
  public Boolean getHide() {
    return mHide;
  }

  public abstract void setUser(@Nullable UserDetailsVo user);

  @Nullable
  public UserDetailsVo getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static FragmentUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAccreditationBinding>inflateInternal(inflater, R.layout.fragment_user_accreditation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout params on the layout's root element that depend on a
   * parent are not applied.
   */
  @NonNull
  public static FragmentUserAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAccreditationBinding>inflateInternal(inflater, R.layout.fragment_user_accreditation, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_accreditation; the view must be that layout's
   * root.
   */
  public static FragmentUserAccreditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAccreditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserAccreditationBinding)bind(component, view, R.layout.fragment_user_accreditation);
  }
}
