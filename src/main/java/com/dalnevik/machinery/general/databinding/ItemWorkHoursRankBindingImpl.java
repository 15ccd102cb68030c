/*
 * Shows a RankVo in the rank item. The root ranView and three unnamed text views are found by
 * binding tags and tvRank by its id, and mapBindings places all five in slots. setRank, also
 * reached through setVariable with BR.rank, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the name, mid name and count into the three text views
 * whenever 0x1 or the full-rebind bit 0x2 is set.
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

public class ItemWorkHoursRankBindingImpl extends ItemWorkHoursRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvRank is the only view found by id. Slots 0 to 3 are the tagged views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.tv_rank, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ItemWorkHoursRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWorkHoursRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.ranView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. With the 0x3 mask in executeBindings, it makes the first pass
      // fill the texts even before setRank is called.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.rank == variableId) {
      setRank((com.dalnevik.machinery.general.bean.device.RankVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRank(@Nullable com.dalnevik.machinery.general.bean.device.RankVo Rank) {
    this.mRank = Rank;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rank);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mRank is read after the mask is taken. A setRank that lands in between sets the bit again
    // and schedules another pass, so no update is lost.
    com.dalnevik.machinery.general.bean.device.RankVo rank = mRank;
    java.lang.String rankName = null;
    java.lang.String rankMidName = null;
    java.lang.String rankCount = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (rank != null) {
        rankName = rank.getName();
        rankMidName = rank.getMidName();
      }
      // The count is formatted even when rank is null. String.valueOf(0) gives "0", so mboundView3
      // shows 0 while both name views get null; a count of 12 shows "12".
      rankCount = java.lang.String.valueOf(rank != null ? rank.getCount() : 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rankName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankMidName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankCount);
    }
  }
}
