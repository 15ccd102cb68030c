/*
 * Binds dialog_home_more to typed fields for two RecyclerViews, a close image and a text label,
 * plus a bindable click listener. The inflate overloads build the tree from
 * R.layout.dialog_home_more via ViewDataBinding.inflateInternal, and bind wraps an existing view
 * from that layout. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). DialogHomeMoreBindingImpl implements setClick and
 * attaches the listener when bindings execute.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.machinery.general.R;

public abstract class DialogHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView leaseRecycler;

  @NonNull
  public final TextView leasingBusiness;

  /**
   * Holds the listener last passed to setClick. getClick returns it, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view field is final and set exactly once here. The subclass supplies the views from its
   * mapped array with a local field count of 0.
   */
  protected DialogHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addRecycler, ImageView ivClose, RecyclerView leaseRecycler, TextView leasingBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecycler = addRecycler;
    this.ivClose = ivClose;
    this.leaseRecycler = leaseRecycler;
    this.leasingBusiness = leasingBusiness;
  }

  /**
   * Setting the listener alone does not touch the views; the implementation marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root immediately. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeMoreBinding>inflateInternal(inflater, R.layout.dialog_home_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<DialogHomeMoreBinding>inflateInternal(inflater, R.layout.dialog_home_more, null, false, component);
  }

  @NonNull
  public static DialogHomeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_home_more; any other layout makes the cast
    // fail.
    return (DialogHomeMoreBinding)bind(component, view, R.layout.dialog_home_more);
  }
}
