/*
 * Exposes the two views of the item_construction_rank row, a LinearLayout named ranView and a
 * TextView named rank, as public final fields. There are no bindable variables, so callers fill
 * the text themselves. Static inflate overloads create the views from
 * R.layout.item_construction_rank, either detached or under a given parent, and bind wraps a view
 * already inflated from that layout. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemConstructionRankBinding extends ViewDataBinding {
  /**
   * The implementation fills this field with the layout's root view.
   */
  @NonNull
  public final LinearLayout ranView;

  @NonNull
  public final TextView rank;

  /**
   * The subclass supplies both views. _localFieldCount is the number of observable fields to
   * watch, which the implementation sets to 0.
   */
  protected ItemConstructionRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ranView, TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranView = ranView;
    this.rank = rank;
  }

  @NonNull
  public static ItemConstructionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemConstructionRankBinding>inflateInternal(inflater, R.layout.item_construction_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConstructionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ItemConstructionRankBinding>inflateInternal(inflater, R.layout.item_construction_rank, null, false, component);
  }

  @NonNull
  public static ItemConstructionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConstructionRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_construction_rank.
    return (ItemConstructionRankBinding)bind(component, view, R.layout.item_construction_rank);
  }
}
