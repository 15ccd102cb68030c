/*
 * Typed view holder for the fence_info layout. It keeps final references to the layout's text
 * views, edit texts, radio group and buttons, two NoScrollRecyclerView lists and a TitleBar. It
 * also carries two bindable variables: a FenceListVo and a click listener. Callers obtain an
 * instance through one of the static inflate or bind methods, and each of them funnels into
 * ViewDataBinding with R.layout.fragment_fence_info. The concrete subclass supplies setFence and
 * setClick, which store the variables and schedule a rebind, and the getters only read back the
 * protected fields those setters write.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.fence.FenceListVo;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance stays tied
 * to the view tree it was created from; binding a different tree needs a new instance.
 */
public abstract class FragmentFenceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmNotifier;

  @NonNull
  public final NoScrollRecyclerView alarmRecycler;

  @NonNull
  public final TextView alarmSetting;

  @NonNull
  public final ConstraintLayout alarmSettingView;

  @NonNull
  public final TextView basicSetting;

  @NonNull
  public final ConstraintLayout basicSettingView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText fenceName;

  @NonNull
  public final EditText fencePosition;

  @NonNull
  public final TextView fenceRules;

  @NonNull
  public final NoScrollRecyclerView operatingRecycler;

  @NonNull
  public final TextView operatingRules;

  @NonNull
  public final TextView personInCharge;

  @NonNull
  public final RadioButton rbNoExit;

  @NonNull
  public final RadioButton rbProhibitedEntry;

  @NonNull
  public final RadioGroup rgRules;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Last value passed to setFence; it is null until set, and the subclass reads it when it
   * refreshes the views.
   */
  @Bindable
  protected FenceListVo mFence;

  /**
   * Listener passed to setClick; it may be null, in which case the subclass passes null to the
   * views it wires, removing their previous listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views the subclass has already resolved from the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable variables it will watch.
   */
  protected FragmentFenceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmNotifier, NoScrollRecyclerView alarmRecycler, TextView alarmSetting,
      ConstraintLayout alarmSettingView, TextView basicSetting, ConstraintLayout basicSettingView,
      Button btnSave, TextView endTime, EditText fenceName, EditText fencePosition,
      TextView fenceRules, NoScrollRecyclerView operatingRecycler, TextView operatingRules,
      TextView personInCharge, RadioButton rbNoExit, RadioButton rbProhibitedEntry,
      RadioGroup rgRules, TextView startTime, TitleBar titleBar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNotifier = alarmNotifier;
    this.alarmRecycler = alarmRecycler;
    this.alarmSetting = alarmSetting;
    this.alarmSettingView = alarmSettingView;
    this.basicSetting = basicSetting;
    this.basicSettingView = basicSettingView;
    this.btnSave = btnSave;
    this.endTime = endTime;
    this.fenceName = fenceName;
    this.fencePosition = fencePosition;
    this.fenceRules = fenceRules;
    this.operatingRecycler = operatingRecycler;
    this.operatingRules = operatingRules;
    this.personInCharge = personInCharge;
    this.rbNoExit = rbNoExit;
    this.rbProhibitedEntry = rbProhibitedEntry;
    this.rgRules = rgRules;
    this.startTime = startTime;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  /**
   * Implemented by the subclass, which also registers for change notifications from the given
   * object.
   */
  public abstract void setFence(@Nullable FenceListVo fence);

  @Nullable
  public FenceListVo getFence() {
    return mFence;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates the layout under root with the default binding component; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here, so the binding type returned is tied to
    // R.layout.fragment_fence_info.
    return ViewDataBinding.<FragmentFenceInfoBinding>inflateInternal(inflater, R.layout.fragment_fence_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the returned
   * root.
   */
  @NonNull
  public static FragmentFenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceInfoBinding>inflateInternal(inflater, R.layout.fragment_fence_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fence_info, using the default component.
   */
  public static FragmentFenceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFenceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from fence_info; a view from another layout does not
    // yield this binding type.
    return (FragmentFenceInfoBinding)bind(component, view, R.layout.fragment_fence_info);
  }
}
