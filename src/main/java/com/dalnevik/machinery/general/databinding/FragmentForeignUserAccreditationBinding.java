/*
 * Declares typed view handles and two bindable variables for the
 * fragment_foreign_user_accreditation layout, plus factory methods that inflate or bind that
 * layout. The protected constructor receives views that a subclass has already looked up, and each
 * final field keeps one of them. The click and user values are stored here but changed only
 * through abstract setters, so the subclass decides how a change reaches the views. The getters
 * return the last stored value. Every inflate and bind overload leads to ViewDataBinding with the
 * same layout id, using either the default or an explicit binding component.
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

public abstract class FragmentForeignUserAccreditationBinding extends ViewDataBinding {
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
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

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
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvMobile;

  /**
   * Wraps a ViewStub whose layout is inflated on demand; its binding is null until that happens.
   */
  @NonNull
  public final ViewStubProxy userStub;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Likewise produces BR.user. The value may be null, and no view reads it until a rebind runs.
   */
  @Bindable
  protected UserDetailsVo mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentForeignUserAccreditationBindingImpl passes 0, and the views after it arrive in this
   * parameter order.
   */
  protected FragmentForeignUserAccreditationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView coatArms, TextView coatArmsTip,
      ConstraintLayout coatArmsView, TextView confirmBelowInfo, TextView confirmBelowInfoReplenish,
      EditText etAccountName, EditText etBankAccount, EditText etBankOpenAccount,
      EditText etFullAddress, EditText etIdNumber, EditText etName, TextView identityCardTip,
      TextView identityCardTitle, ImageView ivCoatArms, ImageView ivPortraitSide,
      LinearLayout layoutView, ConstraintLayout personsView, TextView portraitSide,
      TextView portraitSideTip, ConstraintLayout portraitSideView, ScrollView scrollView,
      TextView tvCertificateType, TextView tvMobile, ViewStubProxy userStub) {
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
    this.etIdNumber = etIdNumber;
    this.etName = etName;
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
    this.tvCertificateType = tvCertificateType;
    this.tvMobile = tvMobile;
    this.userStub = userStub;
  }

  /**
   * The subclass stores the listener and schedules a rebind; it does not attach the listener to
   * views at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever setClick last stored, or null before any call; it does not read the views.
    return mClick;
  }

  /**
   * The subclass stores the user and marks the text fields for the next rebind.
   */
  public abstract void setUser(@Nullable UserDetailsVo user);

  @Nullable
  public UserDetailsVo getUser() {
    // Returns the last value passed to setUser, or null if it was never set.
    return mUser;
  }

  @NonNull
  public static FragmentForeignUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForeignUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentForeignUserAccreditationBinding>inflateInternal(inflater, R.layout.fragment_foreign_user_accreditation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForeignUserAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the next overload shows (null root, attachToRoot false), so the
    // root element's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForeignUserAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignUserAccreditationBinding>inflateInternal(inflater, R.layout.fragment_foreign_user_accreditation, null, false, component);
  }

  @NonNull
  public static FragmentForeignUserAccreditationBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForeignUserAccreditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then casts it to this class.
    return (FragmentForeignUserAccreditationBinding)bind(component, view, R.layout.fragment_foreign_user_accreditation);
  }
}
