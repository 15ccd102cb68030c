/*
 * Gives typed access to the item_device_warning layout: two views reachable by id and one bindable
 * WarningListVo. Callers get an instance from the static inflate or bind factories and then pass
 * in a warning through setWarning. The concrete subclass turns that value into text on the
 * layout's other views when bindings run. All factories resolve to the same layout resource, so
 * the returned object always has this type.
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
import com.dalnevik.machinery.general.bean.device.WarningListVo;

public abstract class ItemDeviceWarningBinding extends ViewDataBinding {
  /**
   * The avatar image and time text are exposed because the layout gives them ids; the binding
   * never writes to them, so callers fill them in directly.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last warning passed to setWarning and stays null until one is set.
   */
  @Bindable
  protected WarningListVo mWarning;

  protected ItemDeviceWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is allowed and
   * clears the row's texts.
   */
  public abstract void setWarning(@Nullable WarningListVo warning);

  @Nullable
  public WarningListVo getWarning() {
    return mWarning;
  }

  @NonNull
  public static ItemDeviceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceWarningBinding>inflateInternal(inflater, R.layout.item_device_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceWarningBinding>inflateInternal(inflater, R.layout.item_device_warning, null, false, component);
  }

  @NonNull
  public static ItemDeviceWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_device_warning.
    return (ItemDeviceWarningBinding)bind(component, view, R.layout.item_device_warning);
  }
}
