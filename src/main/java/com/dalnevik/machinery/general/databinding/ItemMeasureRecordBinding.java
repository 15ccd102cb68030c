/*
 * Binds the item_measure_record layout, exposing an ImageView ivMap, three TextViews (tvDuration,
 * tvMu, tvTime) and one bindable click listener held in mClick. Subclasses implement setClick so a
 * new listener is stored and applied to the views at the next binding pass. getClick returns
 * whatever was last set, null before that. Overloads without a component use DataBindingUtil's
 * default and delegate to deprecated overloads that inflate R.layout.item_measure_record or bind
 * an existing view of that layout.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemMeasureRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMu;

  @NonNull
  public final TextView tvTime;

  /**
   * Used by the subclass for the click wiring; null means no listener is attached.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The four views arrive already found; this constructor just keeps them.
   */
  protected ItemMeasureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMap, TextView tvDuration, TextView tvMu, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMap = ivMap;
    this.tvDuration = tvDuration;
    this.tvMu = tvMu;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureRecordBinding>inflateInternal(inflater, R.layout.item_measure_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<ItemMeasureRecordBinding>inflateInternal(inflater, R.layout.item_measure_record, null, false, component);
  }

  @NonNull
  public static ItemMeasureRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_measure_record layout.
    return (ItemMeasureRecordBinding)bind(component, view, R.layout.item_measure_record);
  }
}
