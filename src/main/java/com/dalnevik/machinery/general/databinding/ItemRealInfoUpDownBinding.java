/*
 * Holds the title and value text views of the item_real_info_up_down layout and exposes static
 * factories that inflate the layout or wrap an existing view. The four-argument inflate and the
 * two-argument forms route through inflateInternal or the base bind with that layout id. The
 * shorter overloads fill in the default DataBindingComponent. No variables are declared, so
 * callers write text into tvTitle and tvValue directly.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemRealInfoUpDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  protected ItemRealInfoUpDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRealInfoUpDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealInfoUpDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealInfoUpDownBinding>inflateInternal(inflater, R.layout.item_real_info_up_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealInfoUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealInfoUpDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRealInfoUpDownBinding>inflateInternal(inflater, R.layout.item_real_info_up_down, null, false, component);
  }

  @NonNull
  public static ItemRealInfoUpDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealInfoUpDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding wraps views that already exist and inflates nothing.
    return (ItemRealInfoUpDownBinding)bind(component, view, R.layout.item_real_info_up_down);
  }
}
