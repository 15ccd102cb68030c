/*
 * Binds the dialog_device_sleep layout to typed fields for its cancel and confirm text buttons,
 * its code input and its code label, plus one bindable click listener. The inflate methods build
 * the view tree from R.layout.dialog_device_sleep through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from that layout. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent(). DialogDeviceSleepBindingImpl implements setClick,
 * stores the listener in mClick and pushes it onto the views on the next rebind.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class DialogDeviceSleepBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCode;

  /**
   * The subclass writes this in setClick and getClick reads it back; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass
   * passes 0 because the only bound variable is a plain listener.
   */
  protected DialogDeviceSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etCode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.tvCode = tvCode;
  }

  /**
   * Implementations must store the listener and schedule a rebind, because the views receive it
   * only when bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogDeviceSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters. With attachToRoot true, it adds the tree to root at once.
    return ViewDataBinding.<DialogDeviceSleepBinding>inflateInternal(inflater, R.layout.dialog_device_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add it, for example as dialog content.
    return ViewDataBinding.<DialogDeviceSleepBinding>inflateInternal(inflater, R.layout.dialog_device_sleep, null, false, component);
  }

  @NonNull
  public static DialogDeviceSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_device_sleep. A view from another layout
    // produces a binding of a different class and the cast fails.
    return (DialogDeviceSleepBinding)bind(component, view, R.layout.dialog_device_sleep);
  }
}
