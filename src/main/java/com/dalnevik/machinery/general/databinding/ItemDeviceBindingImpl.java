/*
 * Keeps the views of one device list row in step with a DeviceVo and a click listener. setDevice,
 * setClick and property-change callbacks from the observed device each set a bit in mDirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and re-sets only the views whose inputs changed. Derived view state, such as the fence icon,
 * renewal badge and status background, comes from device fields, with a null device falling back
 * to zero or null values. The constructor's invalidateAll call makes the first pass bind every
 * view.
 */
package com.dalnevik.machinery.general.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;
import com.dalnevik.machinery.general.utils.DataUtils;

public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression still get a slot in the bindings array: the
     * avatar image at 10 and the type container at 11. The constructor hands them to the parent as
     * plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.type_view, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag bits: 0x1 device, 0x2 click, 0x4 device.hostname, 0x8 device.statusCode, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Twelve slots, 0 to 11, cover the root, the nine bound views and the two id-only views listed
     * above.
     */
    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setDevice uses to watch the
        // device for property changes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags frees each bound view's tag once mapBindings has read it; deviceView
        // and tvSn later get the device as their tag.
        this.deviceView.setTag(null);
        this.ivFence.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGps.setTag(null);
        this.tvName.setTag(null);
        this.tvSn.setTag(null);
        this.tvStatus.setTag(null);
        this.tvToBeRenewed.setTag(null);
        this.tvToBeServed.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first executeBindings pass fill every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x15,
                // 0x19), so this value alone makes every block run; for example 0x10 & 0x15 is
                // nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 to 0x10 are ever stored in the field, so any pending setter or
            // callback makes this true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing, so callers can tell whether this layout
        // accepts the variable.
        if (BR.device == variableId) {
            setDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.dalnevik.machinery.general.bean.device.DeviceVo Device) {
        // Registering in observer slot 0 replaces any earlier device's listener. Property changes
        // from the new device then reach onFieldChange with localFieldId 0, and the old device no
        // longer triggers rebinds.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored without registering an observer; deviceView only gets a new
        // listener after another setClick call, through bit 0x2.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is reported as causing no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.dalnevik.machinery.general.bean.device.DeviceVo Device, int fieldId) {
        // A whole-object change marks bit 0x1, which refreshes every device-dependent view,
        // hostname and status included.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hostname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.statusCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other device property return false and schedule no rebind; the views they
        // feed refresh only on a whole-object change or a setDevice call.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being set leaves a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceVo device = mDevice;
        View.OnClickListener click = mClick;
        String deviceHostname = null;
        String deviceHsn = null;
        String deviceAddress = null;
        String deviceMidName = null;
        String tvToBeRenewedText = null;
        Drawable ivFenceDrawable = null;
        Drawable tvGpsSignalDrawable = null;
        Drawable tvGpsGpsSignalDrawable = null;
        Drawable tvToBeRenewedBackground = null;
        Drawable tvStatusBackground = null;
        int deviceGpsCsq = 0;
        int deviceIsOut = 0;
        int deviceRenewStatus = 0;
        int deviceIsWaitService = 0;
        int deviceStatusCode = 0;
        int tvToBeRenewedVisibility = 0;
        int tvToBeServedVisibility = 0;
        boolean deviceIsOut0 = false;
        boolean deviceRenewStatus0 = false;
        boolean deviceRenewStatus1 = false;
        boolean deviceIsWaitService1 = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // With a null device every field keeps its default; for example isOut 0,
                // renewStatus 0 and isWaitService 0 give the no-fence icon and hide both badges.
                if (device != null) {
                    // read device fields
                    deviceGpsCsq = device.getGpsCsq();
                    deviceIsOut = device.isOut();
                    deviceHsn = device.getHsn();
                    deviceRenewStatus = device.getRenewStatus();
                    deviceAddress = device.getAddress();
                    deviceIsWaitService = device.isWaitService();
                    deviceMidName = device.getMidName();
                }

                // getSignal receives the device itself, which can be null, while getGpsSignal
                // receives the GPS value, 0 when there is no device.
                tvGpsSignalDrawable = DataUtils.getSignal(device);
                tvGpsGpsSignalDrawable = DataUtils.getGpsSignal(deviceGpsCsq);
                deviceIsOut0 = (deviceIsOut) == (0);
                deviceRenewStatus0 = (deviceRenewStatus) == (0);
                deviceRenewStatus1 = (deviceRenewStatus) == (1);
                deviceIsWaitService1 = (deviceIsWaitService) == (1);

                // flags recording the branch taken by each conditional expression
                if((dirtyFlags & 0x11L) != 0) {
                    if(deviceIsOut0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(deviceRenewStatus0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(deviceRenewStatus1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(deviceIsWaitService1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            ivFenceDrawable = AppCompatResources.getDrawable(this.ivFence.getContext(), ((deviceIsOut0) ? (R.drawable.ic_device_fence_no) : (R.drawable.ic_device_fence_yes)));
            // renewStatus chooses the badge. 0 hides it; 1 shows the to_be_renewed text on its own
            // background; any other value, say 2, shows the dormant text on the alarm background.
            tvToBeRenewedVisibility = ((deviceRenewStatus0) ? (View.GONE) : (View.VISIBLE));
            tvToBeRenewedText = ((deviceRenewStatus1) ? (this.tvToBeRenewed.getResources().getString(R.string.to_be_renewed)) : (this.tvToBeRenewed.getResources().getString(R.string.dormant)));
            tvToBeRenewedBackground = AppCompatResources.getDrawable(this.tvToBeRenewed.getContext(), ((deviceRenewStatus1) ? (R.drawable.back_device_to_be_renewed) : (R.drawable.back_device_alarm)));
            // Only an isWaitService value of 1 shows tvToBeServed; 0, 2 or a missing device hide
            // it.
            tvToBeServedVisibility = ((deviceIsWaitService1) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x15 combines the device, hostname and invalidate-all bits, so the hostname is read
        // again whenever any of them is set.
        if ((dirtyFlags & 0x15L) != 0) {

                if (device != null) {
                    // read Device.getHostname()
                    deviceHostname = device.getHostname();
                }
        }

        // With no device the status code stays 0, and that value is still passed to getStatusDraw,
        // so the view gets whatever background 0 maps to.
        if ((dirtyFlags & 0x19L) != 0) {

                if (device != null) {
                    // read Device.getStatusCode()
                    deviceStatusCode = device.getStatusCode();
                }

                tvStatusBackground = DataUtils.getStatusDraw(deviceStatusCode);
        }
        // Mask 0x12 ties the listener to setClick and invalidate-all only; replacing the device
        // does not re-set it.
        if ((dirtyFlags & 0x12L) != 0) {

            this.deviceView.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Setting the device as the tag of deviceView and tvSn makes the bound item reachable
            // from those views through getTag.
            this.deviceView.setTag(device);
            ImageViewBindingAdapter.setImageDrawable(this.ivFence, ivFenceDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, deviceAddress);
            TextViewBindingAdapter.setDrawableLeft(this.tvGps, tvGpsSignalDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvGps, tvGpsGpsSignalDrawable);
            this.tvSn.setTag(device);
            TextViewBindingAdapter.setText(this.tvSn, deviceHsn);
            ViewBindingAdapter.setBackground(this.tvToBeRenewed, tvToBeRenewedBackground);
            TextViewBindingAdapter.setText(this.tvToBeRenewed, tvToBeRenewedText);
            this.tvToBeRenewed.setVisibility(tvToBeRenewedVisibility);
            this.tvToBeServed.setVisibility(tvToBeServedVisibility);
            TextViewBindingAdapter.setText(this.tvType, deviceMidName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, deviceHostname);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.tvStatus, tvStatusBackground);
        }
    }
}
