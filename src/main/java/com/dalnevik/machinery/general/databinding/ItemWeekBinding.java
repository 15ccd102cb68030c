/*
 * Exposes the single checkbox of the item_week layout and static factories that either inflate
 * that layout or attach a binding to a view already built from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or the base bind with R.layout.item_week. The layout declares no variables, so
 * the checkbox state is read and written through cbWeek.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWeek;

  protected ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWeek = cbWeek;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the item is returned detached, and the layout parameters on its root are not
    // applied until a container adds it.
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, null, false, component);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeekBinding)bind(component, view, R.layout.item_week);
  }
}
