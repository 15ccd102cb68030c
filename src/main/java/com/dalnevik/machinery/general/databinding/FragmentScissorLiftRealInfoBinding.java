/*
 * Holds typed references to the views of the fragment_scissor_lift_real_info layout: two
 * DashBoardView gauges, four NoScrollRecyclerView lists and a time text view. It declares no
 * bindable variables, so callers fill these views themselves through the public fields. The static
 * inflate and bind overloads create instances. The shorter ones supply DataBindingUtil's default
 * component and forward to the longer ones, which pass this layout's id to ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.view.DashBoardView;

public abstract class FragmentScissorLiftRealInfoBinding extends ViewDataBinding {
  @NonNull
  public final DashBoardView engineView;

  @NonNull
  public final NoScrollRecyclerView infoRecycler;

  @NonNull
  public final NoScrollRecyclerView loadRecycler;

  @NonNull
  public final NoScrollRecyclerView motorRecycler;

  @NonNull
  public final DashBoardView transferView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoScrollRecyclerView workRecycler;

  /**
   * The seven views arrive in a fixed order from the subclass's slot array, so each final field
   * must match the slot chosen for that view's id.
   */
  protected FragmentScissorLiftRealInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashBoardView engineView, NoScrollRecyclerView infoRecycler,
      NoScrollRecyclerView loadRecycler, NoScrollRecyclerView motorRecycler,
      DashBoardView transferView, TextView tvTime, NoScrollRecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engineView = engineView;
    this.infoRecycler = infoRecycler;
    this.loadRecycler = loadRecycler;
    this.motorRecycler = motorRecycler;
    this.transferView = transferView;
    this.tvTime = tvTime;
    this.workRecycler = workRecycler;
  }

  @NonNull
  public static FragmentScissorLiftRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScissorLiftRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent or, when attachToRoot is false, returns the tree unattached.
    return ViewDataBinding.<FragmentScissorLiftRealInfoBinding>inflateInternal(inflater, R.layout.fragment_scissor_lift_real_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScissorLiftRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScissorLiftRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The caller decides where the returned root goes.
    return ViewDataBinding.<FragmentScissorLiftRealInfoBinding>inflateInternal(inflater, R.layout.fragment_scissor_lift_real_info, null, false, component);
  }

  public static FragmentScissorLiftRealInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScissorLiftRealInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_scissor_lift_real_info, or the lookup and cast will
    // not give this type.
    return (FragmentScissorLiftRealInfoBinding)bind(component, view, R.layout.fragment_scissor_lift_real_info);
  }
}
