/*
 * Declares the typed view holder for the fragment_confirm_join layout, exposing a back image, a
 * join button and an invitation text. It also holds one bindable variable, a click listener.
 * Instances come from the static inflate or bind methods. Callers then set the listener through
 * setClick, which subclasses implement to request a rebind, and read it back with getClick.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentConfirmJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView inviteJoinUs;

  /**
   * Listener shared by the clickable views. It is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views in signature order, as passed by the subclass.
   */
  protected FragmentConfirmJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnJoin, TextView inviteJoinUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnJoin = btnJoin;
    this.inviteJoinUs = inviteJoinUs;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the view is attached to root.
   */
  @NonNull
  public static FragmentConfirmJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant calling inflateInternal for fragment_confirm_join.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmJoinBinding>inflateInternal(inflater, R.layout.fragment_confirm_join, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static FragmentConfirmJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false give a detached view with no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmJoinBinding>inflateInternal(inflater, R.layout.fragment_confirm_join, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentConfirmJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_confirm_join.
    return (FragmentConfirmJoinBinding)bind(component, view, R.layout.fragment_confirm_join);
  }
}
