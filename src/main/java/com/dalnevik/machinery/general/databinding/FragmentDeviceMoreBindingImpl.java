/*
 * Binds the device-more layout and fills three text views from a DeviceVo: the hostname into
 * deviceName, the serial into slot 2 and the ntid name into slot 3. setDevice registers the object
 * in observable slot 0. Later change notifications from it arrive at onFieldChange and set the
 * same dirty bit that setDevice sets. The bits are 0x1 for the device and 0x2 for invalidateAll.
 * executeBindings refreshes the texts when either bit is set, then runs the pending bindings of
 * the xxl stub once it has been inflated.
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

public class FragmentDeviceMoreBindingImpl extends FragmentDeviceMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3, the three text views with expressions, are absent because they are found by
    // binding tags; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_status, 4);
    sViewsWithIds.put(R.id.delivery_time, 5);
    sViewsWithIds.put(R.id.expiry_date, 6);
    sViewsWithIds.put(R.id.xxl_stub, 7);
    sViewsWithIds.put(R.id.photos_recycler, 8);
    sViewsWithIds.put(R.id.file_recycler, 9);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public FragmentDeviceMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, the single observable slot that setDevice registers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        );
    this.deviceName.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Lets the stub's child binding, once inflated, use this binding's component.
    this.xxlStub.setContainingBinding(this);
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
    if (BR.device == variableId) {
      setDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable com.dalnevik.machinery.general.bean.device.DeviceVo Device) {
    // Moves the change listener from any previous device to this one; passing null only
    // unregisters slot 0.
    updateRegistration(0, Device);
    this.mDevice = Device;
    synchronized(this) {
      // Set under the lock because onFieldChange sets the same bit from a change callback.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.device);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the device: returning true tells the caller a rebind is needed, while false for
    // any other slot ignores the change.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so the three texts below all come from one snapshot of it.
    com.dalnevik.machinery.general.bean.device.DeviceVo device = mDevice;

    // Example: setDevice leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all three texts are
    // reset; a pass with neither bit set skips them.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null device and a null getter result both pass null, which the TextView shows as empty
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, device != null ? device.getHostname() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, device != null ? device.getSn() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, device != null ? device.getNtidName() : null);
    }
    // Sits outside the mask check, so stub bindings are flushed on every pass and not only when
    // the device changes.
    if (this.xxlStub.getBinding() != null) {
      executeBindingsOn(this.xxlStub.getBinding());
    }
  }
}
