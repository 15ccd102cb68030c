/*
 * Declares the views of the distribution ranking row and the RankVo it shows. The concrete
 * subclass implements setRank and fills mRank, which getRank reads back. inflate builds the views
 * from R.layout.item_device_distribution, and bind wraps an existing view of that layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.RankVo;

public abstract class ItemDeviceDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ranView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  /**
   * Written only by the subclass's setRank; the Bindable mark makes rank a property id used in
   * change notifications.
   */
  @Bindable
  protected RankVo mRank;

  protected ItemDeviceDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ranView, TextView tvCity, TextView tvNumber, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranView = ranView;
    this.tvCity = tvCity;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
  }

  /**
   * The implementation stores the rank and schedules a rebind, so the row's texts follow it.
   */
  public abstract void setRank(@Nullable RankVo rank);

  /**
   * Returns whatever was last set, or null before any setRank call.
   */
  @Nullable
  public RankVo getRank() {
    return mRank;
  }

  @NonNull
  public static ItemDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemDeviceDistributionBinding>inflateInternal(inflater, R.layout.item_device_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the row unattached.
    return ViewDataBinding.<ItemDeviceDistributionBinding>inflateInternal(inflater, R.layout.item_device_distribution, null, false, component);
  }

  public static ItemDeviceDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_device_distribution layout.
    return (ItemDeviceDistributionBinding)bind(component, view, R.layout.item_device_distribution);
  }
}
