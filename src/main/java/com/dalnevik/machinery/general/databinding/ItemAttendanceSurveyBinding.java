/*
 * Exposes the tide card's image and text views together with a bindable TideVo for the concrete
 * binding to display. setTide is abstract, so the subclass decides how a new value reaches the
 * views; this class keeps the field and its getter. The inflate and bind overloads all go through
 * ViewDataBinding with R.layout.item_attendance_survey, and the ones without a component use the
 * default component.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.TideVo;

/**
 * Callers use this type; the concrete subclass fills the text views from mTide.
 */
public abstract class ItemAttendanceSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected TideVo mTide;

  /**
   * Stores the views the subclass has already cast; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemAttendanceSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTab, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTab = tvTab;
    this.tvTips = tvTips;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind so the texts refresh.
   */
  public abstract void setTide(@Nullable TideVo tide);

  @Nullable
  public TideVo getTide() {
    return mTide;
  }

  @NonNull
  public static ItemAttendanceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAttendanceSurveyBinding>inflateInternal(inflater, R.layout.item_attendance_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // For views inflated before they have a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ItemAttendanceSurveyBinding>inflateInternal(inflater, R.layout.item_attendance_survey, null, false, component);
  }

  @NonNull
  public static ItemAttendanceSurveyBinding bind(@NonNull View view) {
    // Wraps an already inflated item_attendance_survey view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_attendance_survey.
    return (ItemAttendanceSurveyBinding)bind(component, view, R.layout.item_attendance_survey);
  }
}
