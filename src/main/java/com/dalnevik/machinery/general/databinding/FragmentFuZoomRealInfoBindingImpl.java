/*
 * Connects the views of fragment_fu_zoom_real_info to the parent's fields and keeps the root
 * NestedScrollView in its own field. No variables or expressions are bound, so setVariable stores
 * nothing and a binding pass only clears the dirty state. The constructor still schedules one
 * pass, and until that pass runs, hasPendingBindings reports true.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.R;

public class FragmentFuZoomRealInfoBindingImpl extends FragmentFuZoomRealInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All seven child views are found by id in slots 1 to 7; for example, R.id.tv_time fills
        // slot 1 and becomes tvTime. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.board_View, 3);
        sViewsWithIds.put(R.id.left_view, 4);
        sViewsWithIds.put(R.id.right_view, 5);
        sViewsWithIds.put(R.id.info_view, 6);
        sViewsWithIds.put(R.id.fz_view, 7);
    }
    /**
     * The root from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentFuZoomRealInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFuZoomRealInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[7]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[6]
            , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[4]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[2]
            , (com.dalnevik.machinery.general.weight.view.DashBoardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is read separately, since it is the root and not one of the parent's fields.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one, catch-all flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between a request and the next executeBindings, which resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing; the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on a variable, so the pass just clears the flags and writes no views.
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
