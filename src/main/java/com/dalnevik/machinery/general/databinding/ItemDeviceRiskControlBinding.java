/*
 * Base type for a risk-control record row. It exposes an avatar ImageView and execute and time
 * TextViews, and holds a bindable RiskControlVo. The static inflate and bind overloads all resolve
 * through ViewDataBinding with the item_device_risk_control layout id. The ones without a
 * component supply DataBindingUtil's default. The abstract setRisk lets the subclass mark the
 * value dirty and schedule the bind that writes its fields into the layout. The exposed views are
 * for callers to fill.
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
import com.dalnevik.machinery.general.bean.device.track.RiskControlVo;

public abstract class ItemDeviceRiskControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass setter writes this. getRisk returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected RiskControlVo mRisk;

  protected ItemDeviceRiskControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvExecute, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvExecute = tvExecute;
    this.tvTime = tvTime;
  }

  public abstract void setRisk(@Nullable RiskControlVo risk);

  @Nullable
  public RiskControlVo getRisk() {
    return mRisk;
  }

  @NonNull
  public static ItemDeviceRiskControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload. The view is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRiskControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceRiskControlBinding>inflateInternal(inflater, R.layout.item_device_risk_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceRiskControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRiskControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemDeviceRiskControlBinding>inflateInternal(inflater, R.layout.item_device_risk_control, null, false, component);
  }

  @NonNull
  public static ItemDeviceRiskControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRiskControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view from item_device_risk_control instead of inflating
    // one.
    return (ItemDeviceRiskControlBinding)bind(component, view, R.layout.item_device_risk_control);
  }
}
