/*
 * Exposes the views of the fragment_feedback layout as typed final fields and holds one bindable
 * variable, a click listener, whose setter is left abstract for a subclass to implement. Instances
 * come from the inflate overloads, which inflate the layout and build the binding in one call, or
 * from bind, which wraps a root view already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Read back by getClick; the subclass's setClick writes it and schedules the rebind that moves
   * it onto the submit button.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass locates the views and passes them in this order; _localFieldCount tells the base
   * class how many observable objects the binding may register.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etFeedback, EditText etInfo, RecyclerView photosRecycler,
      TitleBar titleBar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.etInfo = etInfo;
    this.photosRecycler = photosRecycler;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_feedback, attaching it to root only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated tree is left detached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from fragment_feedback; the layout id selects which
    // binding is created for that view.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
