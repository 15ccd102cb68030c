/*
 * Gives typed access to the views of the activity_fragment layout. Its two public fields hold the
 * layout's frame and linear containers. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding. The concrete subclass finds the views and passes them to the
 * protected constructor.
 */
package com.dalnevik.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearView;

  protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearView = linearView;
  }

  /**
   * Inflates under parent with the default component from DataBindingUtil; the overloads that take
   * a component are deprecated.
   */
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from activity_fragment, because the lookup below is keyed to
   * that layout id.
   */
  public static ActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFragmentBinding)bind(component, view, R.layout.activity_fragment);
  }
}
