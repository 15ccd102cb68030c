/*
 * Exposes the tip TextView, close ImageView and RecyclerView of popup_company_select as final
 * public fields, plus one bindable click listener. All static factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the non-deprecated ones add
 * DataBindingUtil's default component. setClick is left to the subclass, which decides which views
 * get the listener; getClick returns the last stored one.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class PopupCompanySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterpriseSelectTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setClick together with a dirty bit and a rebind request; a direct
   * assignment would not update views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount counts the observable fields the subclass watches; views arrive already cast
   * from its slots.
   */
  protected PopupCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView enterpriseSelectTip, ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseSelectTip = enterpriseSelectTip;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params and receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCompanySelectBinding>inflateInternal(inflater, R.layout.popup_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PopupCompanySelectBinding>inflateInternal(inflater, R.layout.popup_company_select, null, false, component);
  }

  @NonNull
  public static PopupCompanySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_company_select inflation.
    return (PopupCompanySelectBinding)bind(component, view, R.layout.popup_company_select);
  }
}
