/*
 * Holds typed references to the views of the fragment_fu_zoom_real_info layout: a time label,
 * three NoScrollRecyclerView lists, two DashBoardView instances and a ConstraintLayout. It
 * declares no bindable variables, so callers fill these views directly through the public fields.
 * The protected constructor only stores the views a subclass hands it. Every inflate and bind
 * overload reaches ViewDataBinding with the same layout id, using either the default or an
 * explicit binding component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.view.DashBoardView;

public abstract class FragmentFuZoomRealInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardView;

  @NonNull
  public final NoScrollRecyclerView fzView;

  @NonNull
  public final NoScrollRecyclerView infoView;

  @NonNull
  public final DashBoardView leftView;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final DashBoardView rightView;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in this order from FragmentFuZoomRealInfoBindingImpl, which passes 0 for
   * _localFieldCount because nothing observable is bound.
   */
  protected FragmentFuZoomRealInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boardView, NoScrollRecyclerView fzView,
      NoScrollRecyclerView infoView, DashBoardView leftView, NoScrollRecyclerView recyclerView,
      DashBoardView rightView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.fzView = fzView;
    this.infoView = infoView;
    this.leftView = leftView;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentFuZoomRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuZoomRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFuZoomRealInfoBinding>inflateInternal(inflater, R.layout.fragment_fu_zoom_real_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuZoomRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuZoomRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, and the caller adds
    // it.
    return ViewDataBinding.<FragmentFuZoomRealInfoBinding>inflateInternal(inflater, R.layout.fragment_fu_zoom_real_info, null, false, component);
  }

  @NonNull
  public static FragmentFuZoomRealInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuZoomRealInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for this layout id on the view, then casts it to this class.
    return (FragmentFuZoomRealInfoBinding)bind(component, view, R.layout.fragment_fu_zoom_real_info);
  }
}
