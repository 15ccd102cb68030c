/*
 * Gives typed access to one row view of the item_reserve_lock layout and to the two values it
 * binds, a LockVo and a click listener. Callers get an instance through inflate or bind, which
 * hand the layout id and a binding component to the data binding runtime. The runtime builds the
 * concrete subclass, which turns the bound values into view state. The views are fixed at
 * construction, and the bound values change through the abstract setters.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.lock.LockVo;

public abstract class ItemReserveLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lockView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back by getLock; only the subclass assigns it, through setLock.
   */
  @Bindable
  protected LockVo mLock;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments arrive already resolved from the inflated layout; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ItemReserveLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lockView, TextView tvCancel, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockView = lockView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setLock(@Nullable LockVo lock);

  @Nullable
  public LockVo getLock() {
    return mLock;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates item_reserve_lock under root; when attachToRoot is false, root only supplies layout
   * parameters and the returned root view stays detached.
   */
  @NonNull
  public static ItemReserveLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a binding component other than the default; the overload above forwards
   * here with the default.
   */
  @NonNull
  @Deprecated
  public static ItemReserveLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReserveLockBinding>inflateInternal(inflater, R.layout.item_reserve_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemReserveLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReserveLockBinding>inflateInternal(inflater, R.layout.item_reserve_lock, null, false, component);
  }

  /**
   * The view must be the root of an item_reserve_lock inflation; the runtime's result is cast to
   * this type.
   */
  @NonNull
  public static ItemReserveLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReserveLockBinding)bind(component, view, R.layout.item_reserve_lock);
  }
}
