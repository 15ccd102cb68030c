/*
 * Typed holder for a three-wheel popup: cancel and confirm text views, the wheels and a bindable
 * click listener. The static factories inflate popup_select_province or attach to an existing one.
 * They return the subclass, which copies the listener onto both buttons.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.wheelview.WheelView;
import com.dalnevik.machinery.general.R;

public abstract class PopupSelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView wheelCity;

  @NonNull
  public final WheelView wheelDistrict;

  @NonNull
  public final WheelView wheelProvince;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * There is no title view here. The wheels come in alphabetical order city, district, province,
   * and the subclass must match them by id.
   */
  protected PopupSelectProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, WheelView wheelCity, WheelView wheelDistrict, WheelView wheelProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelCity = wheelCity;
    this.wheelDistrict = wheelDistrict;
    this.wheelProvince = wheelProvince;
  }

  /**
   * One listener serves both btnCancel and btnConfirm, so it has to tell them apart by the view it
   * gets.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller; root then only shapes its layout
    // params.
    return ViewDataBinding.<PopupSelectProvinceBinding>inflateInternal(inflater, R.layout.popup_select_province, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout attributes are not applied as params.
    return ViewDataBinding.<PopupSelectProvinceBinding>inflateInternal(inflater, R.layout.popup_select_province, null, false, component);
  }

  @NonNull
  public static PopupSelectProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectProvinceBinding)bind(component, view, R.layout.popup_select_province);
  }
}
