/*
 * Holds typed references to the views of the fragment_user_info layout and to four bindable
 * variables: a click listener, a UserVo, a UserDetailsVo and a Boolean show flag. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which creates the concrete
 * binding and hands the located views to the protected constructor. Getters return the protected
 * fields as last set. The setters are abstract, so the concrete subclass must store each value and
 * schedule the views to update.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.user.UserDetailsVo;
import com.dalnevik.machinery.general.bean.user.UserVo;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final TextView electronicSignature;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView modifyPassword;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView personsCertification;

  @NonNull
  public final TextView realNameCertification;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ConstraintLayout userInfoView;

  /**
   * All four variables are object types, so null is a legal value for each of them, including the
   * boxed show flag.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected UserVo mUser;

  @Bindable
  protected UserDetailsVo mDetails;

  @Bindable
  protected Boolean mShow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must arrive
   * already cast, in this parameter order.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView avatar, TextView electronicSignature, ImageView ivAvatar,
      TextView mobileNumber, TextView modifyPassword, TextView nickname,
      TextView personsCertification, TextView realNameCertification, TextView tvMobile,
      ConstraintLayout userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.avatar = avatar;
    this.electronicSignature = electronicSignature;
    this.ivAvatar = ivAvatar;
    this.mobileNumber = mobileNumber;
    this.modifyPassword = modifyPassword;
    this.nickname = nickname;
    this.personsCertification = personsCertification;
    this.realNameCertification = realNameCertification;
    this.tvMobile = tvMobile;
    this.userInfoView = userInfoView;
  }

  /**
   * Each getter below returns the value as soon as its setter has run, even though the views
   * update later.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUser(@Nullable UserVo user);

  @Nullable
  public UserVo getUser() {
    return mUser;
  }

  public abstract void setDetails(@Nullable UserDetailsVo details);

  @Nullable
  public UserDetailsVo getDetails() {
    return mDetails;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root still supplies the layout
   * params but does not receive the view.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so any parent-dependent layout params on the layout's root element are
   * dropped.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_info layout.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
