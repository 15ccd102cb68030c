/*
 * Base type for a filter section layout. It holds a title, a "more" text view, a RecyclerView and
 * a bindable click listener. All of its static inflate and bind methods end in ViewDataBinding
 * with the item_device_filter layout id. The overloads without a component pass DataBindingUtil's
 * default component. setClick is abstract, so the concrete subclass records the change and
 * schedules the rebind that applies the listener.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class ItemDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getClick. Only the subclass setter writes it, so it stays null until setClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ItemDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, which attaches the inflated layout to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceFilterBinding>inflateInternal(inflater, R.layout.item_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached. The root's layout parameters from the
    // XML are then not resolved against any container.
    return ViewDataBinding.<ItemDeviceFilterBinding>inflateInternal(inflater, R.layout.item_device_filter, null, false, component);
  }

  @NonNull
  public static ItemDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id tells
    // ViewDataBinding which binding to build.
    return (ItemDeviceFilterBinding)bind(component, view, R.layout.item_device_filter);
  }
}
