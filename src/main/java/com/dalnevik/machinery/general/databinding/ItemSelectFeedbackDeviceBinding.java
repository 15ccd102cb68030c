/*
 * Gives typed access to the single check box of the item_select_feedback_device layout. The layout
 * binds no variables, so the class holds only that view reference. Its static inflate and bind
 * factories pass R.layout.item_select_feedback_device and a binding component, the default one
 * unless the caller supplies another, to the data binding runtime.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemSelectFeedbackDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbName;

  /**
   * cbName is the check box resolved from the inflated layout; the local field count goes to the
   * base class unchanged.
   */
  protected ItemSelectFeedbackDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
  }

  /**
   * Inflates the layout under root; with attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ItemSelectFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFeedbackDeviceBinding>inflateInternal(inflater, R.layout.item_select_feedback_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ItemSelectFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFeedbackDeviceBinding>inflateInternal(inflater, R.layout.item_select_feedback_device, null, false, component);
  }

  /**
   * Expects the root view of an item_select_feedback_device inflation; the runtime's result is
   * cast to this type.
   */
  @NonNull
  public static ItemSelectFeedbackDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFeedbackDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectFeedbackDeviceBinding)bind(component, view, R.layout.item_select_feedback_device);
  }
}
