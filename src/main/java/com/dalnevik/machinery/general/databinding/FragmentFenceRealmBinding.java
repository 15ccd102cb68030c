/*
 * Typed holder for the fence_realm layout. It exposes two ViewStubProxy slots whose content is
 * inflated later, two radio buttons, a TitleBar and a text view. It also carries two bindable
 * variables: an Integer fence type and a click listener. The static inflate and bind methods all
 * resolve to R.layout.fragment_fence_realm through ViewDataBinding, and the subclass implements
 * the setters that schedule a rebind.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentFenceRealmBinding extends ViewDataBinding {
  /**
   * A proxy rather than a view: the stubbed content exists only after inflation, so its root or
   * binding must be checked for null before use.
   */
  @NonNull
  public final ViewStubProxy gaodeStub;

  @NonNull
  public final ViewStubProxy googleStub;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbPolygon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView undoOperation;

  /**
   * Boxed so it may be null; the subclass treats null as 0, which checks neither radio button.
   */
  @Bindable
  protected Integer mFenceType;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the proxies and views resolved by the subclass, which passes 0 as _localFieldCount
   * because nothing here is observed.
   */
  protected FragmentFenceRealmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy gaodeStub, ViewStubProxy googleStub, RadioButton rbCircle,
      RadioButton rbPolygon, TitleBar titleBar, TextView undoOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gaodeStub = gaodeStub;
    this.googleStub = googleStub;
    this.rbCircle = rbCircle;
    this.rbPolygon = rbPolygon;
    this.titleBar = titleBar;
    this.undoOperation = undoOperation;
  }

  public abstract void setFenceType(@Nullable Integer fenceType);

  @Nullable
  public Integer getFenceType() {
    return mFenceType;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFenceRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFenceRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceRealmBinding>inflateInternal(inflater, R.layout.fragment_fence_realm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied.
   */
  @NonNull
  public static FragmentFenceRealmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFenceRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceRealmBinding>inflateInternal(inflater, R.layout.fragment_fence_realm, null, false, component);
  }

  /**
   * Binds a view already inflated from fence_realm using the default component.
   */
  public static FragmentFenceRealmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFenceRealmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFenceRealmBinding)bind(component, view, R.layout.fragment_fence_realm);
  }
}
