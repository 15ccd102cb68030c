/*
 * Binds the construction layout, whose only bound expression is the click listener on the custom
 * radio button. The constructor resolves seven slots, hands six of them to the base class and
 * queues a first pass through invalidateAll. setClick records a change as bit 0x1, and
 * invalidateAll records one as 0x2. executeBindings consumes both bits under the lock and applies
 * the listener.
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

public class FragmentConstructionBindingImpl extends FragmentConstructionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 6 are found by id. Slot 0 (the root LinearLayout) and slot 1 (rbCustom) are
    // absent here, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rg_filter, 2);
    sViewsWithIds.put(R.id.rb_sun, 3);
    sViewsWithIds.put(R.id.rb_month, 4);
    sViewsWithIds.put(R.id.swipe_refresh, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentConstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, because the highest index used is 6, for recycler_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentConstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // rbMonth comes second but reads bindings[4], so a reorder on either side hands a field the
    // wrong view.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RadioGroup) bindings[2]
        , (com.dalnevik.commons.view.VerticalSwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // rbCustom is the only child view that gets a binding, so its tag is cleared along with the
    // root's.
    this.rbCustom.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the click id and returns false for others. A non-listener value fails at the
    // cast.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a concurrent setClick raise a new bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // Either the click bit or the full-invalidate bit passes the 0x3 mask. Example: flags 0x1
    // after a later setClick also reapplies the listener, and a null listener clears it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rbCustom.setOnClickListener(click);
    }
  }
}
