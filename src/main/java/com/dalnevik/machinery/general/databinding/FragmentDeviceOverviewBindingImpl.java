/*
 * Binds the device overview screen's views to three variables: a device record, a show flag and a
 * click listener. Setters and property callbacks from the registered device only set bits in a
 * shared dirty-flag word and request a rebind. executeBindings later takes and clears that word
 * under the object's lock. It then derives drawables, strings and visibilities from the variables
 * and writes only the views whose bits are set. Views are looked up once in the constructor from
 * the bindings array that mapBindings fills, and any inflated map or BLE stubs are rebound after
 * this layout's own views on every pass.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentDeviceOverviewBindingImpl extends FragmentDeviceOverviewBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 20 of the bindings array for views found by id. The lower
        // slots come from binding tags in the layout, and the size 21 passed to mapBindings must
        // exceed the highest slot used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gaode_stub, 14);
        sViewsWithIds.put(R.id.google_stub, 15);
        sViewsWithIds.put(R.id.fence_info_view, 16);
        sViewsWithIds.put(R.id.address_view, 17);
        sViewsWithIds.put(R.id.iv_address, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.ble_stub, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;
    /**
     * Slot 3 of the bindings array; its drawable follows device.out in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView fenceIcon;

    /**
     * mapBindings walks the root once and returns a 21-slot array, which the private constructor
     * casts into typed views.
     */
    public FragmentDeviceOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, and local field 0 is the
     * device registered in setDevice. Each cast index must match the slot mapBindings gave that
     * view, or construction fails with a ClassCastException.
     */
    private FragmentDeviceOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[13]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each stub proxy is told its owner, so a binding it inflates later can be linked to this
        // one.
        this.bleStub.setContainingBinding(this);
        // Clears the layout binding tags that mapBindings used to find these views; id-only views
        // such as the address row keep theirs.
        this.controlMore.setTag(null);
        this.deviceControl.setTag(null);
        this.gaodeStub.setContainingBinding(this);
        this.googleStub.setContainingBinding(this);
        this.infoMore.setTag(null);
        this.ivLaunch.setTag(null);
        // containerView and fenceIcon belong to this class rather than the base, so they are
        // assigned here after super returns.
        this.containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerView.setTag(null);
        this.fenceIcon = (android.widget.ImageView) bindings[3];
        this.fenceIcon.setTag(null);
        this.realTimeInfo.setTag(null);
        this.recyclerInfo.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAlarm.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvToBeRenewed.setTag(null);
        this.tvToBeServed.setTag(null);
        // Tags the root so DataBindingUtil.getBinding on it returns this instance.
        setRootTag(root);
        // Starts with all bindings dirty, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with the all-bindings bit 0x20 alone. Every mask tested in
     * executeBindings contains 0x20, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; child stub bindings are not checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; a value of the wrong type for a known id fails
     * the cast. Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) variable);
        }
        else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 0 listener from the old device to the new one, so its property changes
     * reach onFieldChange. It then sets 0x1, so every device-derived value is recomputed on the
     * next pass.
     */
    public void setDevice(@Nullable com.dalnevik.machinery.general.bean.device.DeviceVo Device) {
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the shared section visibility, the launch icon and info-more visibility, but
     * none of the device-only views.
     */
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only causes the three click listeners to be rewritten.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when an observed local field changes; field 0 is the device. Returning true makes the
     * base class schedule a rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) object, fieldId);
        }
        return false;
    }
    /**
     * Narrows a device change to the bits it affects. BR._all sets 0x1, which redoes all device
     * values; hostname sets 0x8, so only tvName is rewritten; statusCode sets 0x10, so only
     * tvStatus's background changes. Any other property returns false and causes no rebind.
     */
    private boolean onChangeDevice(com.dalnevik.machinery.general.bean.device.DeviceVo Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hostname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.statusCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared word under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, and every derived value starts at a default that is
        // used when device or show is null.
        com.dalnevik.machinery.general.bean.device.DeviceVo device = mDevice;
        java.lang.Boolean show = mShow;
        android.view.View.OnClickListener click = mClick;
        int deviceIsOut = 0;
        boolean showBoolean = false;
        android.graphics.drawable.Drawable tvToBeRenewedBackground = null;
        android.graphics.drawable.Drawable fenceIconDrawable = null;
        android.graphics.drawable.Drawable showFenceIcon = null;
        int deviceIsWarning = 0;
        int showViewGONEViewVISIBLE = 0;
        int tvAlarmAndroidViewVISIBLEAndroidViewGONE = 0;
        android.graphics.drawable.Drawable uiUtilsGetStatusDrawDeviceGetStatusCode = null;
        int deviceIsWaitService = 0;
        int deviceGetRenewStatus = 0;
        java.lang.String tvToBeRenewedText = null;
        java.lang.String deviceGetHostname = null;
        boolean deviceOutEql0 = false;
        boolean deviceWarningEql1 = false;
        boolean deviceRenewStatusEql1Device1 = false;
        int tvToBeRenewedViewGONEViewVISIBLE = 0;
        boolean deviceRenewStatusEql0Device0 = false;
        boolean deviceWaitServiceEql1 = false;
        int tvToBeServedVisibility = 0;
        int deviceGetStatusCode = 0;
        boolean deviceIsInfoMore = false;
        int infoMoreVisibility = 0;

        // 0x3b covers device, show, hostname, statusCode and all-bindings, and each inner block
        // narrows further. Example: a hostname-only change (0x8) skips the 0x21 and 0x31 blocks
        // and just reads getHostname.
        if ((dirtyFlags & 0x3bL) != 0) {


            // With a null device the four values stay 0. So out == 0 picks ic_device_fence_no,
            // warning and waitService hide their labels, and renewStatus 0 hides tvToBeRenewed.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (device != null) {
                        // read device.out
                        deviceIsOut = device.isOut();
                        // read device.warning
                        deviceIsWarning = device.isWarning();
                        // read device.renewStatus
                        deviceGetRenewStatus = device.getRenewStatus();
                        // read device.waitService
                        deviceIsWaitService = device.isWaitService();
                    }

                    // read device.out == 0
                    deviceOutEql0 = (deviceIsOut) == (0);
                    // read device.warning == 1
                    deviceWarningEql1 = (deviceIsWarning) == (1);
                    // read device.renewStatus == 1
                    deviceRenewStatusEql1Device1 = (deviceGetRenewStatus) == (1);
                    // read device.renewStatus == 0
                    deviceRenewStatusEql0Device0 = (deviceGetRenewStatus) == (0);
                    // read device.waitService == 1
                    deviceWaitServiceEql1 = (deviceIsWaitService) == (1);
                // These high bits record which side of each comparison was taken; they live only
                // in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceOutEql0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceWarningEql1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // renewStatus 1 picks the back_device_to_be_renewed background and the
                // to_be_renewed text. Any other value, such as 2, picks back_device_alarm with the
                // dormant text. A value of 0 still sets that background and text but hides the
                // label.
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceRenewStatusEql1Device1) {
                            dirtyFlags |= 0x80800L;
                    }
                    else {
                            dirtyFlags |= 0x40400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceRenewStatusEql0Device0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceWaitServiceEql1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read device.out == 0 ? R.drawable.ic_device_fence_no : R.drawable.ic_device_fence_yes
                fenceIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fenceIcon.getContext(), deviceOutEql0 ? R.drawable.ic_device_fence_no : R.drawable.ic_device_fence_yes);
                // tvAlarm is visible only when warning is exactly 1; any other value, such as 2,
                // hides it.
                tvAlarmAndroidViewVISIBLEAndroidViewGONE = ((deviceWarningEql1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read device.renewStatus == 1 ? R.drawable.back_device_to_be_renewed : R.drawable.back_device_alarm
                tvToBeRenewedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvToBeRenewed.getContext(), deviceRenewStatusEql1Device1 ? R.drawable.back_device_to_be_renewed : R.drawable.back_device_alarm);
                // read device.renewStatus == 1 ? R.string.to_be_renewed : R.string.dormant
                tvToBeRenewedText = tvToBeRenewed.getResources().getString(deviceRenewStatusEql1Device1 ? R.string.to_be_renewed : R.string.dormant);
                // read device.renewStatus == 0 ? View.GONE : View.VISIBLE
                tvToBeRenewedViewGONEViewVISIBLE = ((deviceRenewStatusEql0Device0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read device.waitService == 1 ? View.VISIBLE : View.GONE
                tvToBeServedVisibility = ((deviceWaitServiceEql1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for device (0x1), statusCode (0x10) or all (0x20); with a null device,
            // getStatusDraw receives 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (device != null) {
                        // read device.getStatusCode()
                        deviceGetStatusCode = device.getStatusCode();
                    }
                // read com.dalnevik.machinery.general.utils.DataUtils.getStatusDraw(device.getStatusCode())
                uiUtilsGetStatusDrawDeviceGetStatusCode = com.dalnevik.machinery.general.utils.DataUtils.getStatusDraw(deviceGetStatusCode);
            }
            // Runs for device, hostname or all; with a null device the name stays null and the
            // TextView shows no text.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (device != null) {
                        // read device.getHostname()
                        deviceGetHostname = device.getHostname();
                    }
            }
        }

        // Runs for device, show or all, because info-more visibility depends on both. safeUnbox
        // turns a null show into false, which hides the show-driven views and selects
        // ic_fence_launch.
        if ((dirtyFlags & 0x23L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(show)
            showBoolean = androidx.databinding.ViewDataBinding.safeUnbox(show);
            // The launch icon and the shared visibility change only on show or all, not on a
            // device-only change.
            if((dirtyFlags & 0x22L) != 0) {
                if(showBoolean) {
                        dirtyFlags |= 0x208000L;
                }
                else {
                        dirtyFlags |= 0x104000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                // read show ? R.drawable.ic_fence_put : R.drawable.ic_fence_launch
                showFenceIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLaunch.getContext(), showBoolean ? R.drawable.ic_fence_put : R.drawable.ic_fence_launch);
                // read androidx.databinding.ViewDataBinding.safeUnbox(show) ? View.VISIBLE : View.GONE
                showViewGONEViewVISIBLE = ((showBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // isInfoMore receives the unboxed show value; with a null device it stays false
                // and info-more is hidden.
                if (device != null) {
                    // read device.isInfoMore(show)
                    deviceIsInfoMore = device.isInfoMore(showBoolean);
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(deviceIsInfoMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read device.isInfoMore(show) ? View.VISIBLE : View.GONE
            infoMoreVisibility = ((deviceIsInfoMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One listener goes to controlMore, infoMore and ivLaunch, and a null click clears all
        // three listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            this.controlMore.setOnClickListener(click);
            this.infoMore.setOnClickListener(click);
            this.ivLaunch.setOnClickListener(click);
        }
        // A single visibility value drives five views, so show true reveals all of them and false
        // hides all.
        if ((dirtyFlags & 0x22L) != 0) {

            this.controlMore.setVisibility(showViewGONEViewVISIBLE);
            this.deviceControl.setVisibility(showViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLaunch, showFenceIcon);
            this.realTimeInfo.setVisibility(showViewGONEViewVISIBLE);
            this.recyclerInfo.setVisibility(showViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(showViewGONEViewVISIBLE);
        }
        // Example: show true but isInfoMore(true) false still hides infoMore while the other
        // show-driven views are visible.
        if ((dirtyFlags & 0x23L) != 0) {

            this.infoMore.setVisibility(infoMoreVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fenceIcon, fenceIconDrawable);
            this.tvAlarm.setVisibility(tvAlarmAndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvToBeRenewed, tvToBeRenewedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToBeRenewed, tvToBeRenewedText);
            this.tvToBeRenewed.setVisibility(tvToBeRenewedViewGONEViewVISIBLE);
            this.tvToBeServed.setVisibility(tvToBeServedVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceGetHostname);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, uiUtilsGetStatusDrawDeviceGetStatusCode);
        }
        // Inflated stub bindings are executed on every pass, whatever the dirty bits. A stub that
        // has not been inflated has no binding and is skipped.
        if (this.bleStub.getBinding() != null) {
            executeBindingsOn(this.bleStub.getBinding());
        }
        if (this.gaodeStub.getBinding() != null) {
            executeBindingsOn(this.gaodeStub.getBinding());
        }
        if (this.googleStub.getBinding() != null) {
            executeBindingsOn(this.googleStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): show
        flag 2 (0x4L): click
        flag 3 (0x8L): device.hostname
        flag 4 (0x10L): device.statusCode
        flag 5 (0x20L): all bindings
        higher flags: branch markers set while binding
    flag mapping end*/
}
