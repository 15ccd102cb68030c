/*
 * Exposes the authorization record row's five text views and a click listener variable. setClick
 * is abstract, so a subclass decides how the listener reaches the views; this class only keeps the
 * field and its getter. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_auth_record, and the bind overloads end in the base bind for that layout, so
 * callers get the concrete binding typed as this class.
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

/**
 * Callers use this type; the subclass created during inflation does the binding work.
 */
public abstract class ItemAuthRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationTime;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views the subclass has already cast; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemAuthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuth, TextView tvCancel, TextView tvExpirationDate, TextView tvName,
      TextView tvOperationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuth = tvAuth;
    this.tvCancel = tvCancel;
    this.tvExpirationDate = tvExpirationDate;
    this.tvName = tvName;
    this.tvOperationTime = tvOperationTime;
  }

  /**
   * An implementation is expected to store the listener and schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAuthRecordBinding>inflateInternal(inflater, R.layout.item_auth_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows inflated before they have a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ItemAuthRecordBinding>inflateInternal(inflater, R.layout.item_auth_record, null, false, component);
  }

  @NonNull
  public static ItemAuthRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated item_auth_record view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_auth_record.
    return (ItemAuthRecordBinding)bind(component, view, R.layout.item_auth_record);
  }
}
