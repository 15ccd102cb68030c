/*
 * Declares the typed views and three bindable values (click listener, code text and sign-up mode)
 * for a screen whose layout is fragment_sign_up. The subclass fills the eleven view fields once in
 * its constructor and implements the three setters. The static inflate and bind methods forward
 * their default-component overloads to component overloads, which pass the layout id to
 * ViewDataBinding. The getters only return the stored fields, so a value set through a setter
 * shows up here at once, even before the views are rebound.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbConfirmed;

  @NonNull
  public final CheckBox cbExamine;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmed;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  /**
   * Single listener given to the back button, area and code text, two check boxes and the submit
   * button.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Text shown in the area view; null is passed to the text adapter unchanged.
   */
  @Bindable
  protected String mCode;

  /**
   * Boxed so that it can be null; the implementation unboxes null as false, which selects the
   * reset-password wording.
   */
  @Bindable
  protected Boolean mSignUp;

  /**
   * Parameter order must match the subclass's casts; for example, etConfirmed and etPassword are
   * separate EditText parameters, and swapping them would compile without error.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, CheckBox cbConfirmed, CheckBox cbExamine, CheckBox cbRead,
      EditText etAccount, EditText etCode, EditText etConfirmed, EditText etPassword,
      ImageView ivBack, TextView tvArea, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.cbConfirmed = cbConfirmed;
    this.cbExamine = cbExamine;
    this.cbRead = cbRead;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etConfirmed = etConfirmed;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation stores the text, marks its own dirty bit and requests a rebind.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * Drives the title, the submit button text and the visibility of cbRead on the next binding
   * pass.
   */
  public abstract void setSignUp(@Nullable Boolean signUp);

  @Nullable
  public Boolean getSignUp() {
    return mSignUp;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sign_up with the given component; all other inflate overloads end
    // here.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
