/*
 * Exposes the views of the fragment_home layout as typed final fields and holds two bindable
 * variables, a click listener and a Boolean show flag, with getters here and abstract setters
 * implemented by a subclass. The subclass decides how those variables reach the header views.
 * Instances come from the inflate overloads, which inflate the layout and build the binding
 * together, or from bind, which wraps a root already inflated from that layout. Overloads without
 * a component argument pass DataBindingUtil's default component onward.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.machinery.general.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout companyView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotify;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivRemind;

  @NonNull
  public final TextView networkNotConnected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvName;

  /**
   * Read back by getClick; the subclass's setter writes it and schedules the rebind that attaches
   * it to the header views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false when choosing an image.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * The subclass locates the nine views and passes them in this order; _localFieldCount tells the
   * base class how many observable objects may be registered.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout companyView, ImageView ivAdd, ImageView ivLogo, ImageView ivNotify,
      View ivRemind, TextView networkNotConnected, RecyclerView recyclerView,
      VerticalSwipeRefreshLayout swipeRefresh, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyView = companyView;
    this.ivAdd = ivAdd;
    this.ivLogo = ivLogo;
    this.ivNotify = ivNotify;
    this.ivRemind = ivRemind;
    this.networkNotConnected = networkNotConnected;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvName = tvName;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home, attaching it to root only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated tree is detached; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from fragment_home; the layout id selects which binding
    // is created for it.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
