/*
 * Binds dialog_measure_area to typed fields for a close image, a picture image and a text view,
 * plus a bindable click listener. The inflate overloads build the tree from
 * R.layout.dialog_measure_area through ViewDataBinding.inflateInternal, and bind wraps a view
 * already built from that layout. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). DialogMeasureAreaBindingImpl implements setClick and sets
 * the listener on both images during a rebind.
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

import com.dalnevik.machinery.general.R;

public abstract class DialogMeasureAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMu;

  /**
   * Protected so the subclass can assign it in setClick. It is null until the first call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The three views are stored once and never reassigned. The subclass passes a local field count
   * of 0.
   */
  protected DialogMeasureAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImage, TextView tvMu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvMu = tvMu;
  }

  /**
   * The implementation stores the listener and requests a rebind; the images receive it only when
   * bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogMeasureAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeasureAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is also
    // added to it.
    return ViewDataBinding.<DialogMeasureAreaBinding>inflateInternal(inflater, R.layout.dialog_measure_area, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeasureAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeasureAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree because there is no parent and attachToRoot is false.
    return ViewDataBinding.<DialogMeasureAreaBinding>inflateInternal(inflater, R.layout.dialog_measure_area, null, false, component);
  }

  @NonNull
  public static DialogMeasureAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeasureAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from dialog_measure_area.
    return (DialogMeasureAreaBinding)bind(component, view, R.layout.dialog_measure_area);
  }
}
