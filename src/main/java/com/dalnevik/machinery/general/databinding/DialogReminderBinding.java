/*
 * Declares typed fields for the five views of the dialog_reminder layout, a divider View and four
 * TextViews, and the static factories that produce a binding. There is no bindable variable, so
 * callers set text and listeners directly on the fields. Overloads without a component fall
 * through to the deprecated ones with DataBindingUtil's default component, and those inflate or
 * bind via ViewDataBinding using the layout id.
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

import com.dalnevik.machinery.general.R;

public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView tipsCancel;

  @NonNull
  public final TextView tipsConfirm;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView tipsTitle;

  protected DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelLine, TextView tipsCancel, TextView tipsConfirm, TextView tipsContent, TextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLine = cancelLine;
    this.tipsCancel = tipsCancel;
    this.tipsConfirm = tipsConfirm;
    this.tipsContent = tipsContent;
    this.tipsTitle = tipsTitle;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for dialog_reminder from the given view, cast to this type.
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
