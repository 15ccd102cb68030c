/*
 * Typed holder for a popup with cancel, confirm and title text views above six wheel views, plus
 * one bindable click listener. The static inflate and bind methods return an instance backed by
 * popup_select_date. PopupSelectDateBindingImpl fills the fields and copies the listener onto the
 * cancel and confirm views.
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

public abstract class PopupSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelSeconds;

  @NonNull
  public final WheelView wheelYear;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in alphabetical order, so the subclass has to pass each slot to the matching
   * parameter. Zero local fields means nothing observable is tracked.
   */
  protected PopupSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelDay, WheelView wheelHour, WheelView wheelMinute, WheelView wheelMonth, WheelView wheelSeconds, WheelView wheelYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelSeconds = wheelSeconds;
    this.wheelYear = wheelYear;
  }

  /**
   * Cancel and confirm both receive this one listener, so it must branch on the clicked view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<PopupSelectDateBinding>inflateInternal(inflater, R.layout.popup_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout attributes on the popup's root element are not turned into
    // params until the view is added somewhere.
    return ViewDataBinding.<PopupSelectDateBinding>inflateInternal(inflater, R.layout.popup_select_date, null, false, component);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_select_date layout for the cast to hold.
    return (PopupSelectDateBinding)bind(component, view, R.layout.popup_select_date);
  }
}
