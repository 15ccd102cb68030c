/*
 * Drives the fragment_measure_area views from four bindable values, a device, a type, a zoom flag
 * and a click listener, and forwards each pass into the bindings of its two ViewStubs once they
 * are inflated. Type, zoom and click each own a dirty bit (0x1, 0x2, 0x4), and 0x8 stands for a
 * full invalidate; their setters set the bit, notify observers and request a rebind.
 * executeBindings takes and clears the mask under the lock, sets start, stop and pause visibility
 * from type, swaps tvMinMu and muInfoView from zoom, and reassigns the shared listener on seven
 * views, each only when its bit or the full bit is set.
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

public class FragmentMeasureAreaBindingImpl extends FragmentMeasureAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 9 to 21 receive views located only by id, including both ViewStubs at 9 and 10; slots
    // 0 to 8 hold the root and the views the layout binds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gaode_stub, 9);
    sViewsWithIds.put(R.id.google_stub, 10);
    sViewsWithIds.put(R.id.tv_area, 11);
    sViewsWithIds.put(R.id.current_area, 12);
    sViewsWithIds.put(R.id.tv_mu, 13);
    sViewsWithIds.put(R.id.tv_unit, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.measure_duration, 16);
    sViewsWithIds.put(R.id.tv_duration, 17);
    sViewsWithIds.put(R.id.tv_speed, 18);
    sViewsWithIds.put(R.id.tv_signal, 19);
    sViewsWithIds.put(R.id.tv_location, 20);
    sViewsWithIds.put(R.id.tv_mark_location, 21);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMeasureAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 sizes the slot array for indices 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentMeasureAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two ViewStub slots are wrapped in ViewStubProxy objects, which later give access to the
    // binding of the inflated stub content.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[12]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        );
    this.btnStart.setTag(null);
    this.btnStop.setTag(null);
    // Linking each proxy to this binding lets it create the stub's binding with this binding's
    // component when the stub inflates.
    this.gaodeStub.setContainingBinding(this);
    this.googleStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.muInfoView.setTag(null);
    this.rbPause.setTag(null);
    this.tvMinMu.setTag(null);
    this.tvRecord.setTag(null);
    this.tvTitle.setTag(null);
    this.zoomOut.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 matches each of the 0x9, 0xa and 0xc tests, so the first pass applies type, zoom and
      // click together.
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
    if (BR.device == variableId) {
      setDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) variable);
    }
    else if (BR.type == variableId) {
      setType((java.lang.Integer) variable);
    }
    else if (BR.zoom == variableId) {
      setZoom((java.lang.Boolean) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable com.dalnevik.machinery.general.bean.device.DeviceVo Device) {
    // Only stores the value: no bit is set, no observer is notified and no rebind is requested,
    // and executeBindings reads no device value.
    this.mDevice = Device;
  }

  @Override
  public void setType(@Nullable java.lang.Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setZoom(@Nullable java.lang.Boolean Zoom) {
    this.mZoom = Zoom;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.zoom);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the mask before the view updates lets a setter called mid-pass set its bit again
      // and schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer type = mType;
    java.lang.Boolean zoom = mZoom;
    android.view.View.OnClickListener click = mClick;

    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox maps null to 0. Example: type 0 shows btnStart and hides btnStop and rbPause;
      // type 1 does the reverse; any other value hides all three.
      this.btnStart.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(type) == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
      this.btnStop.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(type) == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
      this.rbPause.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(type) == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // A null zoom unboxes to false, so tvMinMu is hidden and muInfoView shown; this branch
      // always sets the two to opposite states.
      this.tvMinMu.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(zoom) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.muInfoView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(zoom) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Passing a null listener clears it from all seven views.
      this.tvTitle.setOnClickListener(click);
      this.tvRecord.setOnClickListener(click);
      this.tvMinMu.setOnClickListener(click);
      this.zoomOut.setOnClickListener(click);
      this.btnStart.setOnClickListener(click);
      this.btnStop.setOnClickListener(click);
      this.rbPause.setOnClickListener(click);
    }
    // getBinding stays null until the stub is inflated; once it exists, that binding's updates run
    // as part of this same pass.
    if (this.gaodeStub.getBinding() != null) {
      executeBindingsOn(this.gaodeStub.getBinding());
    }
    if (this.googleStub.getBinding() != null) {
      executeBindingsOn(this.googleStub.getBinding());
    }
  }
}
