/*
 * Declares typed fields for the fragment_accreditation layout (two radio buttons, a TitleBar and a
 * ViewPager2), with static factories to inflate the layout or bind an existing view. There is no
 * bindable variable, so the owning code configures these views directly. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentAccreditationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The subclass looks up the four views and passes them in; they are stored as final fields.
   */
  protected FragmentAccreditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbOne, RadioButton rbTwo, TitleBar titleBar, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAccreditationBinding>inflateInternal(inflater, R.layout.fragment_accreditation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccreditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentAccreditationBinding>inflateInternal(inflater, R.layout.fragment_accreditation, null, false, component);
  }

  public static FragmentAccreditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccreditationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class built for the given view.
    return (FragmentAccreditationBinding)bind(component, view, R.layout.fragment_accreditation);
  }
}
