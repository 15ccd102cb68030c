/*
 * Abstract binding for the tax-type layout that exposes its save button, new-category text, list
 * and title bar as final fields. It also holds one bindable click listener. Every static inflate
 * and bind overload resolves to R.layout.fragment_tax_type. The shorter overloads pass the default
 * binding component to the longer ones, which call ViewDataBinding.inflateInternal or bind. The
 * listener field starts null and only reaches the views after setClick is called and a rebind
 * runs.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentTaxTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView newTaxCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Returned by getClick. It is set by the subclass's setClick, which also schedules the rebind
   * that applies it to the views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentTaxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextView newTaxCategory, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.newTaxCategory = newTaxCategory;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * The shown implementation stores the listener and requests a rebind. The views change on the
   * next executeBindings pass, not at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTaxTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both forms produce the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new tree is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTaxTypeBinding>inflateInternal(inflater, R.layout.fragment_tax_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view tree that the caller must add itself.
    return ViewDataBinding.<FragmentTaxTypeBinding>inflateInternal(inflater, R.layout.fragment_tax_type, null, false, component);
  }

  public static FragmentTaxTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build, so the cast to this type
    // matches.
    return (FragmentTaxTypeBinding)bind(component, view, R.layout.fragment_tax_type);
  }
}
