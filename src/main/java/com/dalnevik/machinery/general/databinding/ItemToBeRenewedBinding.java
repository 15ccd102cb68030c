/*
 * Gives typed access to one row of the item_to_be_renewed layout: a pay button, a check box, the
 * row container and the day, expiry date and SIM text views. It declares three bound values, a
 * selection flag, a ToBeRenewedVo and a click listener. Their setters are left abstract for the
 * concrete binding, and this class only keeps the values for the getters. Instances come from
 * inflate or bind, which hand R.layout.item_to_be_renewed and a binding component to the data
 * binding runtime.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo;

public abstract class ItemToBeRenewedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPayFor;

  @NonNull
  public final CheckBox cbName;

  @NonNull
  public final ConstraintLayout renewedView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSim;

  /**
   * Boxed, so it can be null; getSelect returns it exactly as stored.
   */
  @Bindable
  protected Boolean mSelect;

  /**
   * The getter and setter keep the reneweVo spelling as it stands.
   */
  @Bindable
  protected ToBeRenewedVo mReneweVo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The six views are resolved from the inflated layout before this constructor runs and, being
   * final, never change afterwards.
   */
  protected ItemToBeRenewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPayFor, CheckBox cbName, ConstraintLayout renewedView, TextView tvDay,
      TextView tvExpiryDate, TextView tvSim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFor = btnPayFor;
    this.cbName = cbName;
    this.renewedView = renewedView;
    this.tvDay = tvDay;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSim = tvSim;
  }

  /**
   * Each concrete setter is responsible for storing the value in the matching protected field that
   * the getter reads.
   */
  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setReneweVo(@Nullable ToBeRenewedVo reneweVo);

  @Nullable
  public ToBeRenewedVo getReneweVo() {
    return mReneweVo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates item_to_be_renewed under root; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemToBeRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a binding component other than the default; the overload above forwards
   * here with the default.
   */
  @NonNull
  @Deprecated
  public static ItemToBeRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToBeRenewedBinding>inflateInternal(inflater, R.layout.item_to_be_renewed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemToBeRenewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToBeRenewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToBeRenewedBinding>inflateInternal(inflater, R.layout.item_to_be_renewed, null, false, component);
  }

  /**
   * The view must be the root of an item_to_be_renewed inflation; the runtime's result is cast to
   * this type.
   */
  @NonNull
  public static ItemToBeRenewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToBeRenewedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToBeRenewedBinding)bind(component, view, R.layout.item_to_be_renewed);
  }
}
