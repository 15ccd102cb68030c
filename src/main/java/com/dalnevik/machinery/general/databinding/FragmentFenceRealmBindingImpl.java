/*
 * Concrete fence_realm binding that turns the Integer fence type into the checked state of two
 * radio buttons. It attaches one click listener to both buttons and the undo text view. Setters
 * set bit 0x1 (type) or 0x2 (click) in mDirtyFlags and request a rebind, with 0x4 meaning
 * everything. executeBindings clears the flags under the lock and runs only the blocks whose masks
 * match, then also runs the bindings of any layout inflated from the two view stubs. No variable
 * is observed, so changes arrive only through the setters.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentFenceRealmBindingImpl extends FragmentFenceRealmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar and the two stubs are looked up by id (slots 4 to 6); slots 0 to 3
        // hold the root and the views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.gaode_stub, 5);
        sViewsWithIds.put(R.id.google_stub, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFenceRealmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFenceRealmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since fenceType is a plain Integer and not an observable object;
        // each stub is wrapped in a ViewStubProxy so its content can be inflated later.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.dalnevik.commons.view.title.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links each proxy to this binding, so a binding created when its stub inflates is
        // attached to this parent.
        this.gaodeStub.setContainingBinding(this);
        this.googleStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The radio buttons get tags "1" and "2", the same numbers executeBindings compares the
        // fence type against, rather than the null tag the other bound views get.
        this.rbCircle.setTag("1");
        this.rbPolygon.setTag("2");
        this.undoOperation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass sets the checked states
                // and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fenceType == variableId) {
            setFenceType((java.lang.Integer) variable);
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
    public void setFenceType(@Nullable java.lang.Integer FenceType) {
        // Stored without an observer; a later change to the type must come through this setter
        // again.
        this.mFenceType = FenceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fenceType);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no field is registered, so every change callback returns false.
        switch (localFieldId) {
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
        // safeUnbox turns a null fence type into 0, so neither equality test below holds and both
        // buttons end up unchecked; for example, fence type 2 gives isPolygon true and isCircle
        // false.
        int safeUnboxFenceType = 0;
        java.lang.Integer fenceType = mFenceType;
        boolean fenceTypeIsPolygon = false;
        android.view.View.OnClickListener click = mClick;
        boolean fenceTypeIsCircle = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(fenceType)
                safeUnboxFenceType = androidx.databinding.ViewDataBinding.safeUnbox(fenceType);


                // fence type 2 checks the polygon button, fence type 1 the circle button
                fenceTypeIsPolygon = safeUnboxFenceType == 2;
                fenceTypeIsCircle = safeUnboxFenceType == 1;
        }
        // After only setFenceType the flags are 0x1, and 0x1 & 0x6 is 0, so the listeners are left
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rbCircle.setOnClickListener(click);
            this.rbPolygon.setOnClickListener(click);
            this.undoOperation.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both states are written together from the same type, so at most one button ends up
            // checked by this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCircle, fenceTypeIsCircle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPolygon, fenceTypeIsPolygon);
        }
        // A stub's binding is null until the stub has been inflated into a bound layout; once it
        // exists, its pending bindings run as part of this pass.
        if (this.gaodeStub.getBinding() != null) {
            executeBindingsOn(this.gaodeStub.getBinding());
        }
        if (this.googleStub.getBinding() != null) {
            executeBindingsOn(this.googleStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
