/*
 * Declares the avatar and three text views of the item_to_be_served layout, a bindable click
 * listener, and static factories that inflate or bind the layout. The listener lives in mClick.
 * The subclass implements setClick to store it there and schedule a rebind, and getClick reads the
 * field back. Every factory overload ends in inflateInternal or the base bind with
 * R.layout.item_to_be_served.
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

public abstract class ItemToBeServedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView toBeServed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  @Bindable
  protected View.OnClickListener mClick;

  protected ItemToBeServedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView toBeServed, TextView tvName, TextView tvSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.toBeServed = toBeServed;
    this.tvName = tvName;
    this.tvSn = tvSn;
  }

  /**
   * Setting the listener through this method rather than the field is what triggers the view
   * update.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemToBeServedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToBeServedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToBeServedBinding>inflateInternal(inflater, R.layout.item_to_be_served, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToBeServedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToBeServedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout parameters on the root of item_to_be_served are not
    // resolved against a container.
    return ViewDataBinding.<ItemToBeServedBinding>inflateInternal(inflater, R.layout.item_to_be_served, null, false, component);
  }

  @NonNull
  public static ItemToBeServedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToBeServedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToBeServedBinding)bind(component, view, R.layout.item_to_be_served);
  }
}
