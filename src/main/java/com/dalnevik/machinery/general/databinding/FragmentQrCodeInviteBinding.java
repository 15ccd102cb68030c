/*
 * Gives typed access to ten views of the QR-code invite layout, plus one bindable click listener.
 * A caller inflates or wraps the layout, fills the image and text views through the public fields,
 * and calls setClick. The subclass then gives that listener to the sweep, savePhone and
 * shareFriends views during its binding pass. mClick is null until setClick runs, and getClick
 * returns the stored value.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentQrCodeInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout qrCodeView;

  @NonNull
  public final TextView savePhone;

  @NonNull
  public final TextView shareFriends;

  @NonNull
  public final TextView sweep;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow alphabetical field order. Several share a type (three ImageViews, four
   * TextViews), so a mix-up in the subclass's slot mapping would compile and quietly swap views.
   */
  protected FragmentQrCodeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLogo, ImageView ivQrCode, LinearLayout qrCodeView,
      TextView savePhone, TextView shareFriends, TextView sweep, TitleBar titleBar,
      TextView tvCompany, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.qrCodeView = qrCodeView;
    this.savePhone = savePhone;
    this.shareFriends = shareFriends;
    this.sweep = sweep;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the listener and requests a rebind. Setting mClick directly would leave
   * the views with the old listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The parent supplies layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentQrCodeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeInviteBinding>inflateInternal(inflater, R.layout.fragment_qr_code_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentQrCodeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeInviteBinding>inflateInternal(inflater, R.layout.fragment_qr_code_invite, null, false, component);
  }

  /**
   * Wraps an existing view of fragment_qr_code_invite instead of inflating.
   */
  public static FragmentQrCodeInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrCodeInviteBinding)bind(component, view, R.layout.fragment_qr_code_invite);
  }
}
