/*
 * Binds the device-distribution layout with a FrameLayout root. It wraps the two ViewStubs at
 * slots 1 and 2 in ViewStubProxy objects and passes the header view at slot 3. Each proxy is told
 * that this binding contains it, so a binding created when its stub inflates uses this binding's
 * component. With no variables of its own, executeBindings mainly pushes pending updates down to
 * whichever stub layouts have been inflated.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class FragmentDeviceDistributionBindingImpl extends FragmentDeviceDistributionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gaode_stub, 1);
    sViewsWithIds.put(R.id.google_stub, 2);
    sViewsWithIds.put(R.id.device_statistic_view, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDeviceDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalnevik.machinery.general.weight.header.HeaderManDevice) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
    // The proxy uses the containing binding's component when it creates the child binding after
    // inflation; without this link the child has no parent to take it from.
    this.gaodeStub.setContainingBinding(this);
    this.googleStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // getBinding is null until the stub is inflated, and also when the inflated layout has no
    // binding; in either case the child is skipped.
    if (this.gaodeStub.getBinding() != null) {
      // executeBindingsOn runs the child's pending bindings now, inside this pass, rather than
      // waiting for the child's own scheduled rebind.
      executeBindingsOn(this.gaodeStub.getBinding());
    }
    if (this.googleStub.getBinding() != null) {
      executeBindingsOn(this.googleStub.getBinding());
    }
  }
}
