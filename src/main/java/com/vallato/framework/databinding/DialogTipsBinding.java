/*
 * Typed holder for the dialog_tips layout that exposes the title, content, cancel and confirm text
 * views and the cancel_line view as final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.vallato.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallato.framework.R;

public abstract class DialogTipsBinding extends ViewDataBinding {

  public final View cancelLine;

  public final TextView tipsCancel;

  public final TextView tipsConfirm;

  public final TextView tipsContent;

  public final TextView tipsTitle;

  /**
   * The subclass passes 0 for _localFieldCount, along with the views it found by ID. Each view is
   * stored unchanged.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelLine, TextView tipsCancel, TextView tipsConfirm, TextView tipsContent,
      TextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLine = cancelLine;
    this.tipsCancel = tipsCancel;
    this.tipsConfirm = tipsConfirm;
    this.tipsContent = tipsContent;
    this.tipsTitle = tipsTitle;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached and its
    // layout params from the XML are not applied.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper building a DialogTipsBinding for this layout. A view with a
    // wrong tag makes the mapper throw before the cast is reached.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
