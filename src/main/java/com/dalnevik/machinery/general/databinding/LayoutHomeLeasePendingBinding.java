/*
 * Exposes the five child views of layout_home_lease_pending as final public fields and keeps one
 * bindable click listener. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id; the non-deprecated forms only add DataBindingUtil's default component. The
 * subclass decides through setClick how the listener reaches the views, while getClick returns
 * whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class LayoutHomeLeasePendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final RecyclerView leaseFilterRecycler;

  @NonNull
  public final RecyclerView leaseRecycler;

  @NonNull
  public final TextView seeAll;

  /**
   * Stored by the subclass setClick, which also flags it dirty and requests a rebind; assigning it
   * directly would skip both.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * taken from its mapped slots.
   */
  protected LayoutHomeLeasePendingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture1, ImageView ivPicture2, RecyclerView leaseFilterRecycler, RecyclerView leaseRecycler, TextView seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.leaseFilterRecycler = leaseFilterRecycler;
    this.leaseRecycler = leaseRecycler;
    this.seeAll = seeAll;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLeasePendingBinding>inflateInternal(inflater, R.layout.layout_home_lease_pending, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLeasePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLeasePendingBinding>inflateInternal(inflater, R.layout.layout_home_lease_pending, null, false, component);
  }

  @NonNull
  public static LayoutHomeLeasePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLeasePendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_home_lease_pending inflation.
    return (LayoutHomeLeasePendingBinding)bind(component, view, R.layout.layout_home_lease_pending);
  }
}
