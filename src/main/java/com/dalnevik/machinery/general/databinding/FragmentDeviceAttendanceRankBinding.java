/*
 * Holds handles for the device-attendance rank layout and static methods that inflate or bind it.
 * The handles are a RadioGroup and two NoScrollRecyclerView lists. No variable or listener is
 * declared, so callers take the views from the final fields after inflate or bind and wire them in
 * code. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_device_attendance_rank.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;

public abstract class FragmentDeviceAttendanceRankBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecyclerView attendanceRecycler;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final NoScrollRecyclerView surveyRecycler;

  /**
   * Both lists share the NoScrollRecyclerView type, so the subclass must pass them in declared
   * order. A swap of attendanceRecycler and surveyRecycler would compile and silently exchange
   * them.
   */
  protected FragmentDeviceAttendanceRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollRecyclerView attendanceRecycler, RadioGroup rgTime,
      NoScrollRecyclerView surveyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecycler = attendanceRecycler;
    this.rgTime = rgTime;
    this.surveyRecycler = surveyRecycler;
  }

  @NonNull
  public static FragmentDeviceAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDeviceAttendanceRankBinding>inflateInternal(inflater, R.layout.fragment_device_attendance_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAttendanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAttendanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDeviceAttendanceRankBinding>inflateInternal(inflater, R.layout.fragment_device_attendance_rank, null, false, component);
  }

  public static FragmentDeviceAttendanceRankBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAttendanceRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_device_attendance_rank.
    return (FragmentDeviceAttendanceRankBinding)bind(component, view, R.layout.fragment_device_attendance_rank);
  }
}
