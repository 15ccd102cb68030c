/*
 * Keeps the fragment_main_device views in step with the click and filter values through a
 * dirty-bit mask: 0x1 for click, 0x2 for filter and 0x4 for a full invalidate. Setters, called
 * directly or through setVariable by id, record their bit, notify property observers and request a
 * rebind. executeBindings takes and clears the mask, then reassigns the shared listener to five
 * views and recomputes the selected state of two labels, each only when its bit or the full bit is
 * present.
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

public class FragmentMainDeviceBindingImpl extends FragmentMainDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 to 11 take the views found only by id; slots 0 to 7 hold the root and the views the
    // layout binds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 8);
    sViewsWithIds.put(R.id.et_search, 9);
    sViewsWithIds.put(R.id.swipe_refresh, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMainDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 sizes the slot array to cover indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMainDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.dalnevik.commons.view.VerticalSwipeRefreshLayout) bindings[10]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[8]
        );
    // Only views that carried lookup tags get them cleared; the id-only views at slots 8 to 11 are
    // not touched.
    this.deviceStatus.setTag(null);
    this.deviceStatusView.setTag(null);
    this.hostType.setTag(null);
    this.hostTypeView.setTag(null);
    this.ivMap.setTag(null);
    this.ivSweep.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreFiltersView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.filter == variableId) {
      setFilter((java.lang.Integer) variable);
    }
    else {
      // Unknown ids return false and change no state.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setFilter(@Nullable java.lang.Integer Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.filter);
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
      // Clearing inside the lock ensures that a setter racing with this pass leaves its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.Integer filter = mFilter;

    // 0x5 means click or full invalidate; a filter-only change (0x2) skips re-setting the
    // listeners.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivSweep.setOnClickListener(click);
      this.ivMap.setOnClickListener(click);
      this.hostTypeView.setOnClickListener(click);
      this.deviceStatusView.setOnClickListener(click);
      this.moreFiltersView.setOnClickListener(click);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null filter into 0. Example: filter 2 gives hostType false and
      // deviceStatus true; filter 3 or null deselects both.
      this.hostType.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(filter) == 1);
      this.deviceStatus.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(filter) == 2);
    }
  }
}
