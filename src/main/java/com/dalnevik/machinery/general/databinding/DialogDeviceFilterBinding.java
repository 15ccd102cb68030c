/*
 * Typed binding for dialog_device_filter that holds two TextViews, a plain View named dismissView,
 * a RecyclerView and one bindable click listener. The protected constructor receives the views in
 * that order, subclasses implement setClick, and getClick returns the stored field. Static inflate
 * and bind overloads without a component fall back to DataBindingUtil's default component, then
 * delegate to deprecated overloads. Those overloads give ViewDataBinding the dialog_device_filter
 * layout id, so bind expects a view inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class DialogDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed only as View, so callers get View methods such as setOnClickListener and nothing
   * text-specific.
   */
  @NonNull
  public final View dismissView;

  /**
   * Unlike the other three views, the subclass never attaches the click listener here. The list is
   * exposed for callers to configure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, View dismissView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dismissView = dismissView;
    this.recyclerView = recyclerView;
  }

  /**
   * One listener serves cancel, confirm and the dismiss area, so it has to branch on the view it
   * receives.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceFilterBinding>inflateInternal(inflater, R.layout.dialog_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceFilterBinding>inflateInternal(inflater, R.layout.dialog_device_filter, null, false, component);
  }

  @NonNull
  public static DialogDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceFilterBinding)bind(component, view, R.layout.dialog_device_filter);
  }
}
