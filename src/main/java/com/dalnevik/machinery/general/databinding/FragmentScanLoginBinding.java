/*
 * Holds typed references to the views of the fragment_scan_login layout: a back image, a login
 * button and a cancel text, with two bindable values. One is a click listener for those views and
 * the other is a ScanLoginVo whose fields fill text on screen. Instances come from the static
 * inflate and bind overloads. The shorter ones add DataBindingUtil's default component and forward
 * to the longer ones, which pass the layout id to ViewDataBinding. The subclass implements both
 * setters and applies the values on rebind, so either may be set first.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.user.ScanLoginVo;

public abstract class FragmentScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView cancelLogin;

  /**
   * The listener for the back, login and cancel views. It is null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The scanned login data shown in the layout. While it is null, the subclass shows null text.
   */
  @Bindable
  protected ScanLoginVo mScan;

  /**
   * The two text views filled from mScan have no public fields here. Only the three clickable
   * views are exposed to callers.
   */
  protected FragmentScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnLogin, TextView cancelLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnLogin = btnLogin;
    this.cancelLogin = cancelLogin;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setScan(@Nullable ScanLoginVo scan);

  @Nullable
  public ScanLoginVo getScan() {
    return mScan;
  }

  @NonNull
  public static FragmentScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached tree. Otherwise the root is added
    // under the given parent.
    return ViewDataBinding.<FragmentScanLoginBinding>inflateInternal(inflater, R.layout.fragment_scan_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanLoginBinding>inflateInternal(inflater, R.layout.fragment_scan_login, null, false, component);
  }

  public static FragmentScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_scan_login; the cast relies on the base bind returning
    // this binding type.
    return (FragmentScanLoginBinding)bind(component, view, R.layout.fragment_scan_login);
  }
}
