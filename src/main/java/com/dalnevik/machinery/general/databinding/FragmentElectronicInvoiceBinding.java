/*
 * Exposes the fifteen identified views of fragment_electronic_invoice and one bindable click
 * listener. The views include a radio group with two radio buttons, two edit fields, text views,
 * two ConstraintLayout sections, a list, a button and a title bar. Static inflate and bind
 * overloads build an instance from the layout resource, and those without a component argument
 * fill in DataBindingUtil's default. The concrete subclass implements setClick, which stores the
 * listener in mClick and schedules the bound views to receive it. getClick only returns that
 * stored value.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentElectronicInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingInfo;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etTelephony;

  @NonNull
  public final ConstraintLayout invoiceView;

  @NonNull
  public final RadioButton rbOrdinary;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final TextView receptionMethod;

  @NonNull
  public final ConstraintLayout receptionMethodView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgInvoicing;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBreakdownAmounts;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are assigned in parameter order, and several share a type (five TextViews, two
   * EditTexts, two RadioButtons, two ConstraintLayouts), so a subclass that swaps two of them
   * still compiles but wires the wrong views.
   */
  protected FragmentElectronicInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingInfo, Button btnInvoice, EditText etEmail,
      EditText etTelephony, ConstraintLayout invoiceView, RadioButton rbOrdinary,
      RadioButton rbSpecial, TextView receptionMethod, ConstraintLayout receptionMethodView,
      RecyclerView recyclerView, RadioGroup rgInvoicing, TitleBar titleBar,
      TextView tvBreakdownAmounts, TextView tvBusiness, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingInfo = billingInfo;
    this.btnInvoice = btnInvoice;
    this.etEmail = etEmail;
    this.etTelephony = etTelephony;
    this.invoiceView = invoiceView;
    this.rbOrdinary = rbOrdinary;
    this.rbSpecial = rbSpecial;
    this.receptionMethod = receptionMethod;
    this.receptionMethodView = receptionMethodView;
    this.recyclerView = recyclerView;
    this.rgInvoicing = rgInvoicing;
    this.titleBar = titleBar;
    this.tvBreakdownAmounts = tvBreakdownAmounts;
    this.tvBusiness = tvBusiness;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Implementations store the listener in mClick and request a rebind; passing null is allowed and
   * removes the listener from the bound views on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout resource to pick and build the concrete binding for the inflated view tree.
    return ViewDataBinding.<FragmentElectronicInvoiceBinding>inflateInternal(inflater, R.layout.fragment_electronic_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentElectronicInvoiceBinding>inflateInternal(inflater, R.layout.fragment_electronic_invoice, null, false, component);
  }

  public static FragmentElectronicInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectronicInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, so view must be the root of
    // fragment_electronic_invoice for the cast to hold.
    return (FragmentElectronicInvoiceBinding)bind(component, view, R.layout.fragment_electronic_invoice);
  }
}
