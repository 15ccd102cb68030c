/*
 * Finds the ten views of the bind-device layout by id and passes them to the superclass.
 * mapBindings fills an eleven-slot array with the LinearLayout root in slot 0, and the constructor
 * casts each slot to the type the superclass expects before scheduling the first rebind. There are
 * no variables or expressions, so a rebind only clears the dirty flag.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class FragmentBindDeviceBindingImpl extends FragmentBindDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this table, and the constructor relies on these exact indices:
        // titleBar reads slot 1 and btnSubmit reads slot 10.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.business_info, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.device_info, 4);
        sViewsWithIds.put(R.id.device_factory_number, 5);
        sViewsWithIds.put(R.id.certificate_of_conformity, 6);
        sViewsWithIds.put(R.id.car_recycler, 7);
        sViewsWithIds.put(R.id.device_nameplates_photo, 8);
        sViewsWithIds.put(R.id.device_recycler, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast to the wrong type throws ClassCastException during construction, so the layout's
        // view types must match these casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[9]
            , (com.dalnevik.commons.view.title.TitleBar) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding stale until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
