/*
 * Abstract binding for the work-hours ranking layout that exposes two NoScrollRecyclerView lists
 * and two RadioGroups as final fields. It declares no bindable variables. The static inflate
 * overloads build the view tree from R.layout.fragment_work_hours_rank, and the bind overloads
 * wrap an existing view from it. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class FragmentWorkHoursRankBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecyclerView attendanceRecycler;

  @NonNull
  public final NoScrollRecyclerView deviceRecycler;

  @NonNull
  public final RadioGroup rgDistribute;

  @NonNull
  public final RadioGroup rgTime;

  /**
   * The subclass supplies the four views already cast from the slots it found while mapping the
   * root. The argument order must match these parameters.
   */
  protected FragmentWorkHoursRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollRecyclerView attendanceRecycler, NoScrollRecyclerView deviceRecycler,
      RadioGroup rgDistribute, RadioGroup rgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecycler = attendanceRecycler;
    this.deviceRecycler = deviceRecycler;
    this.rgDistribute = rgDistribute;
    this.rgTime = rgTime;
  }

  @NonNull
  public static FragmentWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<FragmentWorkHoursRankBinding>inflateInternal(inflater, R.layout.fragment_work_hours_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentWorkHoursRankBinding>inflateInternal(inflater, R.layout.fragment_work_hours_rank, null, false, component);
  }

  public static FragmentWorkHoursRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkHoursRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the binder creates.
    return (FragmentWorkHoursRankBinding)bind(component, view, R.layout.fragment_work_hours_rank);
  }
}
