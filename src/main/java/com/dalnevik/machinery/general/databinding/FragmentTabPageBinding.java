/*
 * Declares the typed views of a tab page layout, namely a radio group with three buttons, a title
 * bar and a ViewPager2, together with a bindable list of strings. The subclass constructor fills
 * the six view fields once and implements setList. The static inflate and bind methods forward
 * their default-component overloads to component overloads that pass R.layout.fragment_tab_page to
 * ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

import java.util.List;

public abstract class FragmentTabPageBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Holds the list last passed to setList; getList returns it as is, with null meaning no list has
   * been set.
   */
  @Bindable
  protected List<String> mList;

  /**
   * Views are passed in alphabetical field order; the subclass casts each slot to its matching
   * type.
   */
  protected FragmentTabPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rb0, RadioButton rb1, RadioButton rb2, TitleBar titleBar,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  /**
   * Abstract; each subclass decides how the list reaches the views and when they are rebound.
   */
  public abstract void setList(@Nullable List<String> list);

  @Nullable
  public List<String> getList() {
    return mList;
  }

  @NonNull
  public static FragmentTabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_page with the given component; the other inflate overloads
    // lead here.
    return ViewDataBinding.<FragmentTabPageBinding>inflateInternal(inflater, R.layout.fragment_tab_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<FragmentTabPageBinding>inflateInternal(inflater, R.layout.fragment_tab_page, null, false, component);
  }

  public static FragmentTabPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tab_page.
    return (FragmentTabPageBinding)bind(component, view, R.layout.fragment_tab_page);
  }
}
