/*
 * Defines the typed view of the fragment_login layout: nine view references captured once at
 * construction, plus two bindable values, a click listener and a code string, that drive the
 * layout's expressions. The subclass implements setClick and setCode so each write also marks the
 * binding dirty and schedules a rebind, while the getters here read the protected fields. Static
 * inflate and bind methods are the entry points; the plain ones fall through to the deprecated
 * component-taking ones with DataBindingUtil's default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final CheckBox checkExamine;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView retrievePassword;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNewUser;

  /**
   * The subclass attaches this shared listener to the clickable views on each rebind; null
   * detaches it from all of them.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass writes this text into tvArea when bound.
   */
  @Bindable
  protected String mCode;

  /**
   * The subclass passes these already cast from its mapped view array, so their order must match
   * the parameter order here.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbRead, CheckBox checkExamine, TextView contactUs,
      EditText etAccount, EditText etPassword, TextView retrievePassword, TextView tvArea,
      TextView tvNewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRead = cbRead;
    this.checkExamine = checkExamine;
    this.contactUs = contactUs;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.retrievePassword = retrievePassword;
    this.tvArea = tvArea;
    this.tvNewUser = tvNewUser;
  }

  /**
   * The subclass stores the value in mClick, sets a dirty bit and requests a rebind, so assigning
   * the field directly would not reach the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
