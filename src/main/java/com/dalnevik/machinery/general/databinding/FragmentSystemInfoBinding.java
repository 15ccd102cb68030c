/*
 * Declares the typed views and the bindable click listener for the system-info screen, which uses
 * the fragment_system_info layout. The subclass assigns the five view fields once in its
 * constructor and implements setClick. The static inflate and bind overloads without a component
 * forward to the component overloads, which pass the layout id to ViewDataBinding.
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

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentSystemInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentMasterEnterprise;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView switchEnterprise;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Listener applied by the subclass to switchEnterprise only; the other views never receive it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass matches each cast
   * to the right slot.
   */
  protected FragmentSystemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentMasterEnterprise, ImageView ivAvatar, TextView switchEnterprise,
      TitleBar titleBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMasterEnterprise = currentMasterEnterprise;
    this.ivAvatar = ivAvatar;
    this.switchEnterprise = switchEnterprise;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  /**
   * The implementation must mark the click bit dirty and request a rebind for the listener to
   * reach the view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which may be null before any call to setClick.
    return mClick;
  }

  @NonNull
  public static FragmentSystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_system_info; the other inflate overloads lead here.
    return ViewDataBinding.<FragmentSystemInfoBinding>inflateInternal(inflater, R.layout.fragment_system_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentSystemInfoBinding>inflateInternal(inflater, R.layout.fragment_system_info, null, false, component);
  }

  public static FragmentSystemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_system_info.
    return (FragmentSystemInfoBinding)bind(component, view, R.layout.fragment_system_info);
  }
}
