/*
 * Gives typed access to the item_electronic_voucher layout, exposing eight views by id with no
 * bindable variables. No expression binds anything, so callers fill every text, the checkbox state
 * and the click handling directly through these fields. They obtain an instance from inflate or
 * bind first. Each factory uses the same layout resource, and the fields are fixed at
 * construction.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemElectronicVoucherBinding extends ViewDataBinding {
  /**
   * Selection checkbox; the caller manages its checked state because the binding writes nothing to
   * it.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * The root LinearLayout of the layout, in slot 0.
   */
  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvGoToUse;

  @NonNull
  public final TextView tvLimitation;

  @NonNull
  public final TextView tvSill;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * The subclass passes the views in the order declared here, which differs from their slot order
   * in the layout.
   */
  protected ItemElectronicVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, LinearLayout couponView, TextView tvFavorable, TextView tvGoToUse,
      TextView tvLimitation, TextView tvSill, TextView tvType, TextView tvValidityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.couponView = couponView;
    this.tvFavorable = tvFavorable;
    this.tvGoToUse = tvGoToUse;
    this.tvLimitation = tvLimitation;
    this.tvSill = tvSill;
    this.tvType = tvType;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @NonNull
  public static ItemElectronicVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElectronicVoucherBinding>inflateInternal(inflater, R.layout.item_electronic_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectronicVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the root to a container.
    return ViewDataBinding.<ItemElectronicVoucherBinding>inflateInternal(inflater, R.layout.item_electronic_voucher, null, false, component);
  }

  @NonNull
  public static ItemElectronicVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built, so the view must come
    // from item_electronic_voucher.
    return (ItemElectronicVoucherBinding)bind(component, view, R.layout.item_electronic_voucher);
  }
}
