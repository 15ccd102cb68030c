/*
 * Holds typed references to the views of the fragment_scan_it layout: back, album and light image
 * views, a remote frame and a top bar layout, plus one bindable click listener shared by the
 * clickable views. The static inflate and bind overloads create instances. The shorter forms
 * supply DataBindingUtil's default component and defer to the longer forms, which pass this
 * layout's id to ViewDataBinding. The concrete subclass must implement setClick and push the
 * stored listener onto the views when it rebinds.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public abstract class FragmentScanItBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageAlbum;

  @NonNull
  public final ImageView imageLight;

  @NonNull
  public final FrameLayout remoteFrame;

  @NonNull
  public final LinearLayout topView;

  /**
   * One listener serves several views, so the handler has to tell them apart, for example by the
   * clicked view's id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views are located by the subclass and passed in, so these final fields never change once
   * built.
   */
  protected FragmentScanItBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imageAlbum, ImageView imageLight, FrameLayout remoteFrame,
      LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageAlbum = imageAlbum;
    this.imageLight = imageLight;
    this.remoteFrame = remoteFrame;
    this.topView = topView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScanItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload forwards here with the default component.
    return ViewDataBinding.<FragmentScanItBinding>inflateInternal(inflater, R.layout.fragment_scan_it, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanItBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<FragmentScanItBinding>inflateInternal(inflater, R.layout.fragment_scan_it, null, false, component);
  }

  public static FragmentScanItBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanItBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_scan_it for the base lookup and this cast to succeed.
    return (FragmentScanItBinding)bind(component, view, R.layout.fragment_scan_it);
  }
}
