/*
 * Binds an expense row. The constructor maps the inflated view tree into an array, keeps the root
 * ConstraintLayout, hands five TextViews to the parent and schedules a first bind. setExpense
 * stores the ExpenseVo, sets a dirty bit and asks for a rebind. executeBindings reads and clears
 * the dirty bits under the object lock, then copies the expense name and remarks into tvName and
 * tvRemarks. The views listed in sViewsWithIds are only located here and are never written to.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class ItemDeviceExpenseBindingImpl extends ItemDeviceExpenseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids for views reached by id rather than by binding tag. Each value is that view's
    // slot in the bindings array. Slot 0 is the root, and slots 1 and 2 are the two text views
    // that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_execute, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new expense and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
   * a bind counts as pending even before the constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, two tagged text views and the three ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDeviceExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five TextViews go up in the order the parent constructor takes them, which is not slot
    // order: 5, 3, 1, 2, 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find these views during mapping are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvRemarks.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.expense == variableId) {
      setExpense((com.dalnevik.machinery.general.bean.device.ExpenseVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpense(@Nullable com.dalnevik.machinery.general.bean.device.ExpenseVo Expense) {
    this.mExpense = Expense;
    synchronized(this) {
      // Example: after a bind the flags are 0, so this leaves 0x1. Before the first bind, 0x2 |
      // 0x1 gives 0x3. Either value passes the 0x3 test in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.expense);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside one lock means a setExpense that arrives during this
      // pass sets a fresh bit instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalnevik.machinery.general.bean.device.ExpenseVo expense = mExpense;
    java.lang.String expenseName = null;
    java.lang.String expenseRemarks = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null expense leaves both strings null, and they are still passed to the adapter for both
      // views.
      if (expense != null) {
        expenseName = expense.getName();
        expenseRemarks = expense.getRemarks();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, expenseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, expenseRemarks);
    }
  }
}
