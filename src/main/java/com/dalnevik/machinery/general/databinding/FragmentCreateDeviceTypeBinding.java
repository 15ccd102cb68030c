/*
 * Declares the device-type form's view handles (save button, name field, image, title bar and
 * host-type text), a bindable click listener, and static methods that inflate or bind
 * fragment_create_device_type. A subclass passes the resolved views into the constructor, which
 * stores them in final fields. The subclass's setClick must also schedule a rebind so that the
 * listener reaches the clickable views.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentCreateDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDeviceTypeName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHostType;

  /**
   * Only setClick should write this field. A direct write is not flagged, so the views would keep
   * the previous listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters arrive in alphabetical field order. The subclass must pass views in that same
   * order, or a field gets the wrong view.
   */
  protected FragmentCreateDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etDeviceTypeName, ImageView ivImage,
      TitleBar titleBar, TextView tvHostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDeviceTypeName = etDeviceTypeName;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tvHostType = tvHostType;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCreateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_device_type and returns its binding. A true
    // attachToRoot adds the result to root.
    return ViewDataBinding.<FragmentCreateDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_create_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves attaching the root view to the caller.
    return ViewDataBinding.<FragmentCreateDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_create_device_type, null, false, component);
  }

  public static FragmentCreateDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_create_device_type.
    return (FragmentCreateDeviceTypeBinding)bind(component, view, R.layout.fragment_create_device_type);
  }
}
