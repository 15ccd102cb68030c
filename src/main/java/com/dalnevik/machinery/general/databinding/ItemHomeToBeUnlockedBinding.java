/*
 * Declares the binding for a row waiting to be unlocked: typed fields for the unlock text, avatar
 * image, day label and name label, plus a bindable click listener. setClick is abstract so the
 * concrete class can flag the change and rebind, and getClick returns the stored field. The static
 * inflate and bind overloads all resolve to R.layout.item_home_to_be_unlocked, using the default
 * component unless one is supplied.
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

public abstract class ItemHomeToBeUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView goUnlock;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow field order. The subclass fills them from its mapped slots, which are in a
   * different order.
   */
  protected ItemHomeToBeUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goUnlock, ImageView ivAvatar, TextView tvDay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goUnlock = goUnlock;
    this.ivAvatar = ivAvatar;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemHomeToBeUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToBeUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // shapes the layout parameters.
    return ViewDataBinding.<ItemHomeToBeUnlockedBinding>inflateInternal(inflater, R.layout.item_home_to_be_unlocked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToBeUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToBeUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToBeUnlockedBinding>inflateInternal(inflater, R.layout.item_home_to_be_unlocked, null, false, component);
  }

  @NonNull
  public static ItemHomeToBeUnlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToBeUnlockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeToBeUnlockedBinding)bind(component, view, R.layout.item_home_to_be_unlocked);
  }
}
