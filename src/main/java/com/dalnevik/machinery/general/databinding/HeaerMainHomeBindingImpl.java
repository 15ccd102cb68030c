/*
 * Holds the home header layout's views and keeps them in step with the data-binding rebind cycle.
 * The constructor maps the inflated view tree into a five-slot array, hands the header views to
 * the parent class and wraps the ViewStub in a proxy that is linked back to this binding. The
 * layout declares no variables, so a bind pass only clears the dirty flag and, once the stub has
 * been inflated, runs the stub's own binding. The dirty flag is read and written inside
 * synchronized blocks on this instance.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class HeaerMainHomeBindingImpl extends HeaerMainHomeBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no included bindings to
   * build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each header view id to its slot in the array that mapBindings fills; slot 0 is left for
   * the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots 1 to 4 here must match the indexes read in the private constructor, or the casts
    // there pick the wrong views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_page, 1);
    sViewsWithIds.put(R.id.point_layout, 2);
    sViewsWithIds.put(R.id.lease_pending_stub, 3);
    sViewsWithIds.put(R.id.device_filter_recycler, 4);
  }

  /**
   * Root LinearLayout taken from slot 0; it has no id entry in sViewsWithIds.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public HeaerMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HeaerMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says this binding observes no local fields; the stub in slot 3 is wrapped in a
    // ViewStubProxy so it can be inflated later.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // Links the proxy to this binding so that, once the stub is inflated, its binding belongs to
    // this one.
    this.leasePendingStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag now that mapBindings has located it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which lets DataBindingUtil.getBinding on that view
    // return it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, because there are no variables whose changes would need their own
      // bits.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; it does not run the pass at once.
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
    // Stores nothing and returns true for every id, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock so hasPendingBindings reports false once the pass has
    // started.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated; after that, the stub's binding is run as
    // part of this pass.
    if (this.leasePendingStub.getBinding() != null) {
      executeBindingsOn(this.leasePendingStub.getBinding());
    }
  }
}
