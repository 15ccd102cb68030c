/*
 * Declares the views of the work-hours rank item, the LinearLayout ranView and the tvRank text
 * view, plus a bindable RankVo held in mRank. Callers set the data through setRank, which the
 * subclass implements to store the value and trigger a rebind, and read it back with getRank. The
 * static inflate and bind overloads resolve to inflateInternal or the base bind with
 * R.layout.item_work_hours_rank. The shorter overloads supply the default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.RankVo;

public abstract class ItemWorkHoursRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ranView;

  @NonNull
  public final TextView tvRank;

  @Bindable
  protected RankVo mRank;

  protected ItemWorkHoursRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ranView, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranView = ranView;
    this.tvRank = tvRank;
  }

  /**
   * Assigning mRank directly would skip the dirty flag, and the views would not update.
   */
  public abstract void setRank(@Nullable RankVo rank);

  @Nullable
  public RankVo getRank() {
    return mRank;
  }

  @NonNull
  public static ItemWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHoursRankBinding>inflateInternal(inflater, R.layout.item_work_hours_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHoursRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHoursRankBinding>inflateInternal(inflater, R.layout.item_work_hours_rank, null, false, component);
  }

  @NonNull
  public static ItemWorkHoursRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHoursRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkHoursRankBinding)bind(component, view, R.layout.item_work_hours_rank);
  }
}
