/*
 * Concrete binding for dialog_tips. On construction it walks the view tree once to find the five
 * child views by ID, passes them to DialogTipsBinding and clears the root's tag. The layout has no
 * variables or observed fields, so the dirty flag only marks that one empty binding pass is
 * pending.
 */
package com.vallato.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallato.framework.R;

public class DialogTipsBindingImpl extends DialogTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which gives 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_title, 1);
        sViewsWithIds.put(R.id.tips_content, 2);
        sViewsWithIds.put(R.id.tips_cancel, 3);
        sViewsWithIds.put(R.id.cancel_line, 4);
        sViewsWithIds.put(R.id.tips_confirm, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects: cancel_line from slot
        // 4, tips_cancel 3, tips_confirm 5, tips_content 2 and tips_title 1.
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit. requestRebind then schedules executeBindings, which
            // clears it back to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
