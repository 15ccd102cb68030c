/*
 * Declares the binding for a pending-lease row: three TextView fields plus two bindable variables,
 * the LeaseTaskVo being shown and the click listener. The setters are abstract so the concrete
 * subclass can mark its dirty bits and schedule a rebind. The getters return the protected fields
 * that the setters write. The static inflate and bind overloads all target
 * R.layout.item_home_lease_pending and fall back to DataBindingUtil's default component.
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

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.lease.LeaseTaskVo;

public abstract class ItemHomeLeasePendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvControls;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected LeaseTaskVo mLease;

  @Bindable
  protected View.OnClickListener mClick;

  protected ItemHomeLeasePendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvControls, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvControls = tvControls;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setLease(@Nullable LeaseTaskVo lease);

  @Nullable
  public LeaseTaskVo getLease() {
    return mLease;
  }

  /**
   * Null is allowed and detaches the listener from the row's views when bindings next run.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLeasePendingBinding>inflateInternal(inflater, R.layout.item_home_lease_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLeasePendingBinding>inflateInternal(inflater, R.layout.item_home_lease_pending, null, false, component);
  }

  @NonNull
  public static ItemHomeLeasePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLeasePendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLeasePendingBinding)bind(component, view, R.layout.item_home_lease_pending);
  }
}
