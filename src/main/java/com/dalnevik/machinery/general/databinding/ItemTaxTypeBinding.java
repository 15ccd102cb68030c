/*
 * Gives typed access to the three tax text views of the item_tax_type layout and declares its four
 * bound values: a TaxInfoVo, a row position, an edit flag and a click listener. The concrete
 * subclass implements the setters and maps those values onto the views. This class only stores the
 * values for the getters. Its inflate and bind factories pass R.layout.item_tax_type and a binding
 * component to the data binding runtime.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo;

public abstract class ItemTaxTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView generalInvoiceTaxRate;

  @NonNull
  public final TextView projectType;

  @NonNull
  public final TextView specialInvoiceTaxRate;

  /**
   * Supplies the item name and the two invoice rates that the subclass writes into the row.
   */
  @Bindable
  protected TaxInfoVo mTax;

  /**
   * Boxed so it can be null; the subclass copies it into the tags of the three public text views.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass treats null as false when it decides whether to show the arrow drawables.
   */
  @Bindable
  protected Boolean mEdit;

  @Bindable
  protected View.OnClickListener mClick;

  protected ItemTaxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView generalInvoiceTaxRate, TextView projectType, TextView specialInvoiceTaxRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalInvoiceTaxRate = generalInvoiceTaxRate;
    this.projectType = projectType;
    this.specialInvoiceTaxRate = specialInvoiceTaxRate;
  }

  /**
   * Each implementation stores the value, sets its own dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setTax(@Nullable TaxInfoVo tax);

  @Nullable
  public TaxInfoVo getTax() {
    return mTax;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates item_tax_type under root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTaxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaxTypeBinding>inflateInternal(inflater, R.layout.item_tax_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemTaxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaxTypeBinding>inflateInternal(inflater, R.layout.item_tax_type, null, false, component);
  }

  /**
   * The view must be the root of an item_tax_type inflation; the runtime's result is cast to this
   * type.
   */
  @NonNull
  public static ItemTaxTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaxTypeBinding)bind(component, view, R.layout.item_tax_type);
  }
}
