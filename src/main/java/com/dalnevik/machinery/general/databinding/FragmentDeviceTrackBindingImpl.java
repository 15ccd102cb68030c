/*
 * Binds the device track screen's date range and query controls to a show flag and a click
 * listener. setShow and setClick set bits in a shared dirty word and request a rebind.
 * executeBindings then takes and clears that word under the lock. It toggles the query controls'
 * visibility and the launch icon together and attaches the listener to four views. Any inflated
 * map stubs are rebound after the layout's own views on every pass.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentDeviceTrackBindingImpl extends FragmentDeviceTrackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 14 are views found by id and the lower slots come from binding tags; the 15
        // passed to mapBindings must exceed the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gaode_stub, 9);
        sViewsWithIds.put(R.id.google_stub, 10);
        sViewsWithIds.put(R.id.fence_info_view, 11);
        sViewsWithIds.put(R.id.rb_last_1, 12);
        sViewsWithIds.put(R.id.rb_last_3, 13);
        sViewsWithIds.put(R.id.rb_last_6, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;

    /**
     * Maps the root once into a 15-slot array for the private constructor.
     */
    public FragmentDeviceTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot mapBindings gave that view. Views found only by id, such
     * as the radio buttons, are not retagged below.
     */
    private FragmentDeviceTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.beginTime.setTag(null);
        this.btnQuery.setTag(null);
        this.deviceTrackTips.setTag(null);
        this.endTime.setTag(null);
        this.gaodeStub.setContainingBinding(this);
        this.googleStub.setContainingBinding(this);
        this.ivLaunch.setTag(null);
        this.containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerView.setTag(null);
        this.rgLast.setTag(null);
        this.tvBegin.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        // Starts with all bindings dirty (0x8), so the first pass sets every visibility, the icon
        // and the listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the dirty word; 0x8 lies inside both masks tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; child stub bindings are not consulted.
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
     * Routes each known id to its typed setter and returns false for ids this layout lacks.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.dalnevik.machinery.general.bean.device.DeviceVo Device) {
        this.mDevice = Device;
    }
    /**
     * Bit 0x2 rebinds only the four click listeners.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebinds the visibilities and the launch icon but not the listeners.
     */
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.dalnevik.machinery.general.bean.device.DeviceVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.dalnevik.machinery.general.bean.device.DeviceVo Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock keeps a setter that runs mid-pass from losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean show = mShow;
        android.graphics.drawable.Drawable showFenceIcon = null;
        int showViewGONEViewVISIBLE = 0;
        boolean showBoolean = false;

        // 0xc means show or all. safeUnbox maps a null show to false, so with no value the
        // controls are GONE and ivLaunch shows ic_fence_launch. With show true they are VISIBLE
        // and the icon is ic_fence_put.
        if ((dirtyFlags & 0xcL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(show)
            showBoolean = androidx.databinding.ViewDataBinding.safeUnbox(show);
            // The branch bits set here stay in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(showBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(show) ? View.VISIBLE : View.GONE
            showViewGONEViewVISIBLE = ((showBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLaunch.getContext(), show ? R.drawable.ic_fence_put : R.drawable.ic_fence_launch)
            showFenceIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLaunch.getContext(), showBoolean ? R.drawable.ic_fence_put : R.drawable.ic_fence_launch);
        }

        // One visibility value drives seven views, so the range pickers, radio group, query button
        // and tips appear or vanish together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.beginTime.setVisibility(showViewGONEViewVISIBLE);
            this.btnQuery.setVisibility(showViewGONEViewVISIBLE);
            this.deviceTrackTips.setVisibility(showViewGONEViewVISIBLE);
            this.endTime.setVisibility(showViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLaunch, showFenceIcon);
            this.rgLast.setVisibility(showViewGONEViewVISIBLE);
            this.tvBegin.setVisibility(showViewGONEViewVISIBLE);
            this.tvEnd.setVisibility(showViewGONEViewVISIBLE);
        }
        // 0xa means click or all. Example: setClick alone gives 0x2, which passes this test but
        // not the 0xc one, so visibilities are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnQuery.setOnClickListener(click);
            this.ivLaunch.setOnClickListener(click);
            this.tvBegin.setOnClickListener(click);
            this.tvEnd.setOnClickListener(click);
        }
        // Stub bindings run on every pass regardless of the dirty bits; a stub that has not been
        // inflated returns null and is skipped.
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
        flag 1 (0x2L): click
        flag 2 (0x4L): show
        flag 3 (0x8L): all bindings
        higher flags: branch markers set while binding
    flag mapping end*/
}
