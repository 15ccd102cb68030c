/*
 * Declares the view fields of the popup_home_company_select layout and one bindable click
 * listener. In this layout popupView is the root LinearLayout. The static inflate and bind methods
 * pass R.layout.popup_home_company_select and the default component to ViewDataBinding, while the
 * abstract setClick leaves it to a subclass to push the listener to the views.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class PopupHomeCompanySelectBinding extends ViewDataBinding {
  /**
   * A tip text that is set only through its id, since this binding puts no value in it.
   */
  @NonNull
  public final TextView enterpriseSelectTip;

  /**
   * The root LinearLayout of the layout, which the implementation uses as the target for the click
   * listener.
   */
  @NonNull
  public final LinearLayout popupView;

  /**
   * The binding does not set the adapter or layout manager for this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompany;

  /**
   * Last value given to setClick. It is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in this parameter order, cast from the subclass's bindings array.
   */
  protected PopupHomeCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView enterpriseSelectTip, LinearLayout popupView, RecyclerView recyclerView, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseSelectTip = enterpriseSelectTip;
    this.popupView = popupView;
    this.recyclerView = recyclerView;
    this.tvCompany = tvCompany;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupHomeCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes the call to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup's root becomes a child of root.
    return ViewDataBinding.<PopupHomeCompanySelectBinding>inflateInternal(inflater, R.layout.popup_home_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The popup is inflated with no parent, so it has no container layout params.
    return ViewDataBinding.<PopupHomeCompanySelectBinding>inflateInternal(inflater, R.layout.popup_home_company_select, null, false, component);
  }

  @NonNull
  public static PopupHomeCompanySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must be the root of popup_home_company_select.
    return (PopupHomeCompanySelectBinding)bind(component, view, R.layout.popup_home_company_select);
  }
}
