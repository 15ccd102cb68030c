/*
 * Declares the typed view holder for the fragment_auth layout, exposing six of its views as final
 * fields plus two bindable variables, a click listener and a code string. Callers obtain an
 * instance through inflate or bind, which resolve to a concrete subclass through the data binding
 * runtime. They then push values through setClick and setCode, which subclasses must implement to
 * mark the values dirty and schedule a rebind. The getters only read back the protected fields
 * those setters fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  /**
   * Listener supplied through setClick. It stays null until a caller sets it, and getClick returns
   * it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * String supplied through setCode. It stays null until set.
   */
  @Bindable
  protected String mCode;

  /**
   * The base constructor receives the local observable field count. The view references are kept
   * as given, so the subclass must pass them in the order of this signature.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuth, CheckBox cbLock, EditText etAccount, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.cbLock = cbLock;
    this.etAccount = etAccount;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
  }

  /**
   * Implementations must store the listener in mClick and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations must store the value in mCode and schedule a rebind.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * Inflates fragment_auth with the default binding component. When attachToRoot is true the new
   * hierarchy is added to root.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. Both forms end in
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_auth view using the default component.
   */
  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_auth.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
