/*
 * Shows a RankVo's name and count in the distribution row. setRank stores the rank, sets bit 0x1
 * under the lock and requests a rebind. executeBindings takes and clears the flags. If the rank
 * bit or the invalidate-all bit (0x2) is set, it writes the name to tvCity and the count as text
 * to tvNumber. The rank is not observed, so edits inside a RankVo appear only after setRank is
 * called again.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;

public class ItemDeviceDistributionBindingImpl extends ItemDeviceDistributionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvRank is found only by id in slot 3 and receives no value here, so its tag is left as
        // it is.
        sViewsWithIds.put(R.id.tv_rank, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvCity and tvNumber at 1 and 2, tvRank at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ranView.setTag(null);
        this.tvCity.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings includes it, so
                // the first pass always writes both texts.
                mDirtyFlags = 0x2L;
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
        // Other ids return false and leave the rank unchanged.
        if (BR.rank == variableId) {
            setRank((com.dalnevik.machinery.general.bean.device.RankVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(@Nullable com.dalnevik.machinery.general.bean.device.RankVo Rank) {
        // No observer is registered for the rank, so only this setter triggers a refresh.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setRank call during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankString = null;
        com.dalnevik.machinery.general.bean.device.RankVo Rank = mRank;
        java.lang.String rankGetName = null;
        int rankGetCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null rank leaves the name null and the count 0, so tvCity is cleared and
                // tvNumber shows "0"; a count of 42 shows "42".
                if (Rank != null) {
                    // read Rank.getName()
                    rankGetName = Rank.getName();
                    // read Rank.getCount()
                    rankGetCount = Rank.getCount();
                }

                // read String.valueOf(Rank.getCount())
                rankString = String.valueOf(rankGetCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, rankGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, rankString);
        }
    }
}
