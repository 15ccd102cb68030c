/*
 * Concrete binding that maps the fence_info views from an inflated tree. It copies a FenceListVo's
 * persons, start time and end time into three text views and hands one click listener to five
 * views. Each setter stores its variable, sets a bit in mDirtyFlags (0x1 fence, 0x2 click, 0x4
 * everything) and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views the bits cover. The fence object is also observed as
 * local field 0, so a whole-object change notification from it sets the fence bit again.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class FragmentFenceInfoBindingImpl extends FragmentFenceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 20 are reached by id, while
        // slots 0 to 5 hold the root and the views that carry bound values, which are the ones
        // whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.basic_setting, 7);
        sViewsWithIds.put(R.id.basic_setting_view, 8);
        sViewsWithIds.put(R.id.fence_name, 9);
        sViewsWithIds.put(R.id.fence_position, 10);
        sViewsWithIds.put(R.id.alarm_setting, 11);
        sViewsWithIds.put(R.id.alarm_setting_view, 12);
        sViewsWithIds.put(R.id.fence_rules, 13);
        sViewsWithIds.put(R.id.rg__rules, 14);
        sViewsWithIds.put(R.id.rb_prohibited_entry, 15);
        sViewsWithIds.put(R.id.rb_no_exit, 16);
        sViewsWithIds.put(R.id.operating_rules, 17);
        sViewsWithIds.put(R.id.operating_recycler, 18);
        sViewsWithIds.put(R.id.alarm_notifier, 19);
        sViewsWithIds.put(R.id.alarm_recycler, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFenceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots, indices 0 to 20, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFenceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the fence variable is watched; each array
        // index here must match the id table above, or the cast fails at construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.dalnevik.commons.view.noscroll.NoScrollRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.dalnevik.commons.view.title.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the slot tags on the bound views once they have been resolved into fields.
        this.btnSave.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personInCharge.setTag(null);
        this.startTime.setTag(null);
        this.tvAdd.setTag(null);
        // Ties this binding to the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills texts and listeners even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6 used by executeBindings, so both the text
                // block and the listener block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, a field change or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fence and click, leaving the binding's state
        // untouched.
        boolean variableSet = true;
        if (BR.fence == variableId) {
            setFence((com.dalnevik.machinery.general.bean.fence.FenceListVo) variable);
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
    public void setFence(@Nullable com.dalnevik.machinery.general.bean.fence.FenceListVo Fence) {
        // Registers the new object as observed field 0 and drops the previous registration, so
        // change events from it reach onFieldChange; passing null only unregisters.
        updateRegistration(0, Fence);
        this.mFence = Fence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings rather than
        // updating views right away.
        notifyPropertyChanged(BR.fence);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is not observed, so a change takes effect only through this setter.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fence registered in setFence; no other id is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeFence((com.dalnevik.machinery.general.bean.fence.FenceListVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFence(com.dalnevik.machinery.general.bean.fence.FenceListVo Fence, int fieldId) {
        // Only a whole-object notification (BR._all) marks the fence dirty. A notification for a
        // single property returns false and does not refresh the texts.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personsFence = null;
        java.lang.String endTimeFence = null;
        // Reads both fields once, so the whole pass uses one consistent fence and listener.
        com.dalnevik.machinery.general.bean.fence.FenceListVo fence = mFence;
        android.view.View.OnClickListener click = mClick;
        java.lang.String startTimeFence = null;

        // Example: after only setClick the flags are 0x2, and 0x2 & 0x5 is 0, so the fence getters
        // are skipped; after invalidateAll, 0x4 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fence the three strings stay null, and the text views are given null
                // text below.
                if (fence != null) {
                    // read fence.persons
                    personsFence = fence.getPersons();
                    // read fence.endTime
                    endTimeFence = fence.getEndTime();
                    // read fence.startTime
                    startTimeFence = fence.getStartTime();
                }
        }
        // 0x6 covers the click bit and the all-bit; a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnClickListener(click);
            this.endTime.setOnClickListener(click);
            this.personInCharge.setOnClickListener(click);
            this.startTime.setOnClickListener(click);
            this.tvAdd.setOnClickListener(click);
        }
        // Texts are written with the values read earlier under the same mask test.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, endTimeFence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personInCharge, personsFence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, startTimeFence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
