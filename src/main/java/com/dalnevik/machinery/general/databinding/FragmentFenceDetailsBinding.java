/*
 * Exposes the views of the fragment_fence_details layout as typed fields, including two
 * ViewStubProxy wrappers for stubs that inflate only when asked. It declares three bindable
 * variables: a click listener, a Boolean show flag and a FenceListVo. Each variable has a getter
 * here and an abstract setter that the subclass implements to update the views. The static inflate
 * and bind methods create the binding from the layout or from an already inflated root, supplying
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.fence.FenceListVo;

public abstract class FragmentFenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDevice;

  /**
   * Wrapped in ViewStubProxy so the stub, and the view it inflates into, stay reachable through
   * this field after the stub replaces itself.
   */
  @NonNull
  public final ViewStubProxy gaodeStub;

  @NonNull
  public final ViewStubProxy googleStub;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFenceLaunch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * The subclass registers this object as an observable, so changes it reports also refresh the
   * bound text views.
   */
  @Bindable
  protected FenceListVo mFenced;

  /**
   * The subclass supplies the views and stub proxies in this order; _localFieldCount tells the
   * base class how many observable objects may be registered.
   */
  protected FragmentFenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDevice, ViewStubProxy gaodeStub, ViewStubProxy googleStub, ImageView ivEdit,
      ImageView ivFenceLaunch, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.gaodeStub = gaodeStub;
    this.googleStub = googleStub;
    this.ivEdit = ivEdit;
    this.ivFenceLaunch = ivFenceLaunch;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Declared abstract so the subclass can mark the show bit dirty and request a rebind alongside
   * storing the value.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setFenced(@Nullable FenceListVo fenced);

  @Nullable
  public FenceListVo getFenced() {
    return mFenced;
  }

  @NonNull
  public static FragmentFenceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fence_details, attaching it to root only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentFenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_fence_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree stays detached; the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentFenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_fence_details, null, false, component);
  }

  public static FragmentFenceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from fragment_fence_details; the layout id selects which
    // binding is created.
    return (FragmentFenceDetailsBinding)bind(component, view, R.layout.fragment_fence_details);
  }
}
