/*
 * Binds the item_notice_message layout, exposing a plain View named line, seven TextViews and one
 * bindable click listener kept in mClick. The views are handed to the constructor already located.
 * Subclasses implement setClick so that a new listener reaches the views at the next binding pass.
 * Overloads without a component use DataBindingUtil's default and delegate to deprecated overloads
 * that inflate R.layout.item_notice_message or bind an existing view of that layout.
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

public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * One listener serves the whole item; the subclass attaches it to tvCancel and tvConfirmed, so
   * the handler tells them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view is supplied ready-made; the constructor just stores references.
   */
  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvCancel, TextView tvChange, TextView tvConfirmed, TextView tvData,
      TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvConfirmed = tvConfirmed;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the tree is inflated detached, with no parent layout params.
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, null, false, component);
  }

  @NonNull
  public static ItemNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_notice_message layout.
    return (ItemNoticeMessageBinding)bind(component, view, R.layout.item_notice_message);
  }
}
