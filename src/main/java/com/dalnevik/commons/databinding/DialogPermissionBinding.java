/*
 * Gives typed access to the dialog_permission layout. Its two public TextViews hold the dialog's
 * title and element text. The static inflate and bind methods create an instance through
 * ViewDataBinding, either from a LayoutInflater or from an existing view. The concrete subclass
 * finds both views and passes them to the protected constructor in the order tvElement, tvTitle.
 */
package com.dalnevik.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.R;

@SuppressWarnings("unchecked")
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElement;

  @NonNull
  public final TextView tvTitle;

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvElement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElement = tvElement;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under parent with the default component from DataBindingUtil; the overloads that take
   * a component are deprecated.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  /**
   * The view must come from dialog_permission, because the lookup is keyed to that layout id.
   */
  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
