/*
 * Exposes the attendance rank row's views to callers and provides the factory methods that create
 * the binding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_attendance_rank, and the bind overloads end in the base bind for the same layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The class declares no
 * bindable variables, so callers fill the text views themselves.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

/**
 * Callers use this type; the concrete subclass created during inflation supplies the views.
 */
public abstract class ItemAttendanceRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceNumber;

  @NonNull
  public final TextView attendanceRate;

  /**
   * Row container; the concrete binding uses it as the layout's root view.
   */
  @NonNull
  public final LinearLayout ranView;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView tvId;

  /**
   * Stores the views the subclass has already cast; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemAttendanceRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceNumber, TextView attendanceRate, LinearLayout ranView, TextView rank,
      TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceNumber = attendanceNumber;
    this.attendanceRate = attendanceRate;
    this.ranView = ranView;
    this.rank = rank;
    this.tvId = tvId;
  }

  @NonNull
  public static ItemAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAttendanceRankBinding>inflateInternal(inflater, R.layout.item_attendance_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows inflated before they have a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ItemAttendanceRankBinding>inflateInternal(inflater, R.layout.item_attendance_rank, null, false, component);
  }

  @NonNull
  public static ItemAttendanceRankBinding bind(@NonNull View view) {
    // Wraps an already inflated item_attendance_rank view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_attendance_rank.
    return (ItemAttendanceRankBinding)bind(component, view, R.layout.item_attendance_rank);
  }
}
