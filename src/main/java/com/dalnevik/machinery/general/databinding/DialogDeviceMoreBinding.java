/*
 * Typed binding for dialog_device_more that holds five TextViews and two bindable variables, a
 * click listener and a nullable Boolean follow flag. The protected constructor takes the views in
 * alphabetical order (tvAttribute, tvFeedback, tvRestart, tvSleep, tvUnlock). Subclasses implement
 * both setters, while the getters return the stored fields. Static inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated overloads
 * that hand the dialog_device_more layout id to ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class DialogDeviceMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvUnlock;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so it may be null, and the subclass then unboxes null as false, which selects the
   * unfollowed text and icon.
   */
  @Bindable
  protected Boolean mFollow;

  protected DialogDeviceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAttribute, TextView tvFeedback, TextView tvRestart, TextView tvSleep, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttribute = tvAttribute;
    this.tvFeedback = tvFeedback;
    this.tvRestart = tvRestart;
    this.tvSleep = tvSleep;
    this.tvUnlock = tvUnlock;
  }

  /**
   * One listener serves all six clickable views of the layout in the subclass, so it has to branch
   * on the clicked view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations mark this flag dirty so the next pass updates the text and start drawable of
   * the follow entry, which is not one of the five exposed fields.
   */
  public abstract void setFollow(@Nullable Boolean follow);

  @Nullable
  public Boolean getFollow() {
    return mFollow;
  }

  @NonNull
  public static DialogDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceMoreBinding>inflateInternal(inflater, R.layout.dialog_device_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceMoreBinding>inflateInternal(inflater, R.layout.dialog_device_more, null, false, component);
  }

  @NonNull
  public static DialogDeviceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceMoreBinding)bind(component, view, R.layout.dialog_device_more);
  }
}
