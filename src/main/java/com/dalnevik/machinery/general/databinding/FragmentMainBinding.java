/*
 * Exposes the fragment_main views, a ViewPager2, a RadioGroup and four RadioButtons, as fields
 * fixed at construction, with no bindable variables. Static inflate methods create the tree from
 * the layout resource, and bind wraps a view already inflated from it; the shorter forms route
 * through the deprecated ones with DataBindingUtil's default component.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevik.machinery.general.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup mainGroup;

  @NonNull
  public final RadioButton radioDevice;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMe;

  @NonNull
  public final RadioButton radioRent;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The subclass supplies these from its mapped view array; the argument order, not the names,
   * decides which view lands in which field.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mainGroup, RadioButton radioDevice, RadioButton radioHome, RadioButton radioMe,
      RadioButton radioRent, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGroup = mainGroup;
    this.radioDevice = radioDevice;
    this.radioHome = radioHome;
    this.radioMe = radioMe;
    this.radioRent = radioRent;
    this.viewPage = viewPage;
  }

  /**
   * With attachToRoot false the returned root is not added to root, which only supplies layout
   * parameters, and the caller must add it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Casts whatever binding ViewDataBinding finds or creates for the view, so the view has to come
   * from fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
