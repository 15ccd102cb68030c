/*
 * Gives typed access to four views of the recharge-center layout: a Button, an EditText, a
 * TitleBar and a TextView. It also carries one bindable click listener. Callers read the amount
 * and set text through the fields, and call setClick to wire the button. The subclass applies the
 * listener during its binding pass. The fields are final and are set once at construction, while
 * mClick stays null until setClick runs.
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

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentRechargeCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in alphabetical field order. The subclass passes each from its mapped slot, so
   * the two orders must be kept in step.
   */
  protected FragmentRechargeCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecharge, EditText etAmount, TitleBar titleBar,
      TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
  }

  /**
   * The subclass stores the listener and requests a rebind. Writing mClick directly would not
   * reach btnRecharge.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The parent supplies layout params, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated yet used by every three-argument call. component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeCenterBinding>inflateInternal(inflater, R.layout.fragment_recharge_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached root.
   */
  @NonNull
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeCenterBinding>inflateInternal(inflater, R.layout.fragment_recharge_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recharge_center.
   */
  public static FragmentRechargeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeCenterBinding)bind(component, view, R.layout.fragment_recharge_center);
  }
}
