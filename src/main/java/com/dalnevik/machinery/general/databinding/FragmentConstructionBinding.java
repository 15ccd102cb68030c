/*
 * Declares the construction layout's view handles, a bindable click listener, and the static entry
 * points that create or attach a binding for it. A subclass resolves the views and passes them to
 * the constructor, which stores them in final fields. The subclass must also implement setClick so
 * that storing a listener schedules a rebind. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_construction, and bind attaches to a view tree that already exists.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.VerticalSwipeRefreshLayout;
import com.dalnevik.machinery.general.R;

public abstract class FragmentConstructionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbSun;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  /**
   * Read by getClick and by the subclass's binding pass. Only setClick should write it, because a
   * direct write marks nothing dirty and the views keep the old listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCustom, RadioButton rbMonth, RadioButton rbSun, RecyclerView recyclerView,
      RadioGroup rgFilter, VerticalSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbSun = rbSun;
    this.recyclerView = recyclerView;
    this.rgFilter = rgFilter;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations must store the listener, flag it dirty and request a rebind, so that rbCustom
   * receives it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConstructionBinding>inflateInternal(inflater, R.layout.fragment_construction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied, and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentConstructionBinding>inflateInternal(inflater, R.layout.fragment_construction, null, false, component);
  }

  public static FragmentConstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_construction, because bind
    // resolves the binding by that layout id.
    return (FragmentConstructionBinding)bind(component, view, R.layout.fragment_construction);
  }
}
