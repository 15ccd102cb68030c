/*
 * Declares a typed view holder for the fragment_me layout. It keeps a final reference to each
 * laid-out view it needs and holds four bindable variables: a click listener, an authentication
 * flag, an enterprise and a wallet. Their setters are abstract, and a subclass turns each set into
 * view updates. The static inflate and bind helpers pass R.layout.fragment_me to ViewDataBinding
 * and cast the binding it returns to this type, after which callers set the variables.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo;
import com.dalnevik.machinery.general.bean.wallet.WalletVo;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCertifyNow;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView enterpriseService;

  @NonNull
  public final ConstraintLayout enterpriseView;

  @NonNull
  public final TextView enterpriseWallet;

  @NonNull
  public final TextView innovativeLeasing;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View ivRemind;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A RecyclerView subclass; no binding expression touches it, so its adapter must be set from
   * outside.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView toBeRenewed;

  @NonNull
  public final TextView tvAccredited;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEnterpriseWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToBeRenewed;

  @NonNull
  public final ConstraintLayout userView;

  /**
   * One listener shared by every clickable view; the subclass hands the same instance to ten
   * views, so handlers must tell them apart by the view passed in.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so it may be null; the getter returns null until setAuthentication is called.
   */
  @Bindable
  protected Boolean mAuthentication;

  @Bindable
  protected EnterpriseVo mEnterprise;

  @Bindable
  protected WalletVo mWallet;

  /**
   * The subclass passes views strictly by position, so adding or reordering a parameter here must
   * be matched in its super call; _localFieldCount is the number of observable fields the subclass
   * will track.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCertifyNow, TextView editProfile, TextView enterpriseService,
      ConstraintLayout enterpriseView, TextView enterpriseWallet, TextView innovativeLeasing,
      AppCompatImageView ivAvatar, ImageView ivNotify, AppCompatImageView ivQrCode, View ivRemind,
      ImageView ivSetting, NoScrollRecyclerView recyclerView, TextView toBeRenewed,
      TextView tvAccredited, TextView tvCompany, TextView tvCompanyName,
      TextView tvEnterpriseWallet, TextView tvName, TextView tvToBeRenewed,
      ConstraintLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertifyNow = btnCertifyNow;
    this.editProfile = editProfile;
    this.enterpriseService = enterpriseService;
    this.enterpriseView = enterpriseView;
    this.enterpriseWallet = enterpriseWallet;
    this.innovativeLeasing = innovativeLeasing;
    this.ivAvatar = ivAvatar;
    this.ivNotify = ivNotify;
    this.ivQrCode = ivQrCode;
    this.ivRemind = ivRemind;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.toBeRenewed = toBeRenewed;
    this.tvAccredited = tvAccredited;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvEnterpriseWallet = tvEnterpriseWallet;
    this.tvName = tvName;
    this.tvToBeRenewed = tvToBeRenewed;
    this.userView = userView;
  }

  public View.OnClickListener getClick() {
    return mClick;
  }

  public Boolean getAuthentication() {
    return mAuthentication;
  }

  public EnterpriseVo getEnterprise() {
    return mEnterprise;
  }

  public WalletVo getWallet() {
    return mWallet;
  }

  /**
   * Each setter is expected to store the value and schedule a rebind; the getters above only read
   * the stored field.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setAuthentication(@Nullable Boolean authentication);

  public abstract void setEnterprise(@Nullable EnterpriseVo enterprise);

  public abstract void setWallet(@Nullable WalletVo wallet);

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for the
   * given parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_me; the result is cast to this type.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
