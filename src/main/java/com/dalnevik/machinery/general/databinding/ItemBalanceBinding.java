/*
 * Declares the views of the item_balance layout as public final fields: a ConstraintLayout, a read
 * CheckBox and four TextViews. Static factories create the binding. The inflate overloads that
 * take no component pass DataBindingUtil's default component to their deprecated counterparts,
 * which call inflateInternal with R.layout.item_balance. bind wraps a view that was already
 * inflated from that layout. A subclass supplies the actual view objects through the protected
 * constructor.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * tvBalance, tvFlow, tvTime and tvType are all TextViews, so arguments passed in the wrong order
   * would still compile but would put text into the wrong view.
   */
  protected ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balanceView, CheckBox cbRead, TextView tvBalance, TextView tvFlow,
      TextView tvTime, TextView tvType) {
    // _localFieldCount tells the base class how many observable fields to watch. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.cbRead = cbRead;
    this.tvBalance = tvBalance;
    this.tvFlow = tvFlow;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, null, false, component);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_balance.
    return (ItemBalanceBinding)bind(component, view, R.layout.item_balance);
  }
}
