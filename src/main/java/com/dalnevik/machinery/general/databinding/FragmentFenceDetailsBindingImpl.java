/*
 * Binds the fence-details layout. The click listener goes to the launch, edit and add-device
 * views, the show flag picks the launch icon and shows or hides the list, and the fence object
 * fills four text views with its name, persons, time range and device count. Dirty bits 0x1
 * (click), 0x2 (show), 0x4 (fence) and 0x8 (invalidateAll) let executeBindings redo only the
 * affected groups. The fence object is also registered as observable field 0, so a change it
 * reports sets its bit through onFieldChange. After its own views, executeBindings hands control
 * to any binding inside the two stubs once they have inflated.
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

public class FragmentFenceDetailsBindingImpl extends FragmentFenceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 9);
    sViewsWithIds.put(R.id.gaode_stub, 10);
    sViewsWithIds.put(R.id.google_stub, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public FragmentFenceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentFenceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, index 0, which setFenced uses for the fence object.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[9]
        );
    this.addDevice.setTag(null);
    // Links each proxy to this binding so a binding created when the stub inflates is attached to
    // this one.
    this.gaodeStub.setContainingBinding(this);
    this.googleStub.setContainingBinding(this);
    this.ivEdit.setTag(null);
    this.ivFenceLaunch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every group, showing the default icon and
    // hiding the list while show is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of each mask used in executeBindings (0x9, 0xa, 0xc), so a full invalidation
      // refreshes all three groups.
      mDirtyFlags = 0x8L;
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
    // Accepts only the click, show and fenced ids; any other id leaves the binding unchanged and
    // returns false.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.show == variableId) {
      setShow((java.lang.Boolean) variable);
    }
    else if (BR.fenced == variableId) {
      setFenced((com.dalnevik.machinery.general.bean.fence.FenceListVo) variable);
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
  public void setShow(@Nullable java.lang.Boolean Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.show);
    super.requestRebind();
  }

  @Override
  public void setFenced(@Nullable com.dalnevik.machinery.general.bean.fence.FenceListVo Fenced) {
    // Moves the observable registration in slot 0 from the previous fence object to this one; a
    // null argument leaves no object registered.
    updateRegistration(0, Fenced);
    this.mFenced = Fenced;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fenced);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; a change from the fence object marks bit 0x4, and
    // returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step lets a setter or field change during this pass set
      // its bit for the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.Boolean show = mShow;
    com.dalnevik.machinery.general.bean.fence.FenceListVo fenced = mFenced;

    // Mask 0x9 is the click bit 0x1 plus the invalidateAll bit 0x8; all three views share the same
    // listener.
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivFenceLaunch.setOnClickListener(click);
      this.ivEdit.setOnClickListener(click);
      this.addDevice.setOnClickListener(click);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // Mask 0xa is the show bit plus 0x8. safeUnbox turns null into false, so null or false shows
      // ic_fence_launch and hides the list, while true shows ic_fence_put and makes the list
      // visible.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFenceLaunch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFenceLaunch.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(show) ? R.drawable.ic_fence_put : R.drawable.ic_fence_launch));
      this.recyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(show) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc is the fence bit plus 0x8. With fenced null all four texts are set to null;
      // otherwise a start of 08:00 and an end of 18:00 give the text 08:00 - 18:00.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fenced != null ? fenced.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fenced != null ? fenced.getPersons() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fenced != null ? fenced.getStartTime() + " - " + fenced.getEndTime() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fenced != null ? java.lang.String.valueOf(fenced.getDeviceCount()) : null);
    }
    // Runs on every pass whatever the flags, because an inflated stub's binding keeps its own
    // dirty state; executeBindingsOn leaves the choice of what to update to that binding.
    if (this.gaodeStub.getBinding() != null) {
      executeBindingsOn(this.gaodeStub.getBinding());
    }
    if (this.googleStub.getBinding() != null) {
      executeBindingsOn(this.googleStub.getBinding());
    }
  }
}
