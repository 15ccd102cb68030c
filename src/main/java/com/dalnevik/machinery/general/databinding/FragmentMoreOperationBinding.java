/*
 * Exposes the more-operation layout through one bindable click listener rather than through view
 * fields. Callers inflate or wrap the layout with the static factories and then call setClick. The
 * listener lives in the protected field mClick, which the subclass writes in setClick and reads in
 * its binding pass. getClick returns that field, so it is null until setClick runs.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentMoreOperationBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentMoreOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass both stores the listener and requests a rebind. Assigning mClick directly would
   * skip the rebind, so the views would keep the old listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The parent supplies layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreOperationBinding>inflateInternal(inflater, R.layout.fragment_more_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreOperationBinding>inflateInternal(inflater, R.layout.fragment_more_operation, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentMoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreOperationBinding)bind(component, view, R.layout.fragment_more_operation);
  }
}
