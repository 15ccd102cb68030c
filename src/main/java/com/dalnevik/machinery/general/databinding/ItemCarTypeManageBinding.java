/*
 * Declares the views of the item_car_type_manage row as public final fields: a SwipeMenuLayout, a
 * LinearLayout, avatar and delete ImageViews, and two TextViews. It also declares one bindable
 * click listener. getClick reads the protected field, and the subclass implements setClick so that
 * a change reaches the views on the next rebind. The static inflate overloads build the binding
 * from R.layout.item_car_type_manage, and bind attaches to a view already inflated from it. The
 * overloads that take no component use DataBindingUtil's default component.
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

import com.dalnevik.machinery.general.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemCarTypeManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carTypeView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Comes from the swipemenulib library. In the implementation it is the row's root view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvHostType;

  @NonNull
  public final TextView tvName;

  /**
   * The same listener is set on both carTypeView and ivDelete, so the handler has to check which
   * view was clicked.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * ivAvatar and ivDelete share a type, as do tvHostType and tvName, so swapped arguments would
   * compile but bind the wrong views.
   */
  protected ItemCarTypeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carTypeView, ImageView ivAvatar, ImageView ivDelete, SwipeMenuLayout swipeMenu,
      TextView tvHostType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeView = carTypeView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.swipeMenu = swipeMenu;
    this.tvHostType = tvHostType;
    this.tvName = tvName;
  }

  /**
   * Implementations record the listener and request a rebind. The listener reaches the views only
   * when bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCarTypeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.item_car_type_manage. attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ItemCarTypeManageBinding>inflateInternal(inflater, R.layout.item_car_type_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTypeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ItemCarTypeManageBinding>inflateInternal(inflater, R.layout.item_car_type_manage, null, false, component);
  }

  @NonNull
  public static ItemCarTypeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_car_type_manage.
    return (ItemCarTypeManageBinding)bind(component, view, R.layout.item_car_type_manage);
  }
}
