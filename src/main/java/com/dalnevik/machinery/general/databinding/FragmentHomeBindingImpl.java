/*
 * Binds the fragment_home layout: the click listener goes to the logo, name, notify and add views,
 * and the show flag chooses between two images for an image view that has no id. Dirty bits are
 * 0x1 for click, 0x2 for show and 0x4 for invalidateAll. Setters set their bit under the object's
 * lock and request a rebind, and executeBindings takes and clears all bits in one locked step
 * before updating only the groups whose bits are set. No observable object is registered, so
 * onFieldChange reports no change.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression sit in slots 6 to 10; the bound views fill slots 0
   * to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.company_view, 6);
    sViewsWithIds.put(R.id.iv_remind, 7);
    sViewsWithIds.put(R.id.network_not_connected, 8);
    sViewsWithIds.put(R.id.swipe_refresh, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The image view in slot 3 has no id in sViewsWithIds and no public field, so this private
   * reference is the only way the binding reaches it.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved, so neither variable is watched for internal changes; new
    // values arrive only through the setters.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.dalnevik.commons.view.VerticalSwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.ivAdd.setTag(null);
    this.ivLogo.setTag(null);
    this.ivNotify.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the listeners and, with show still null, the
    // ic_company_down image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is included in both masks used in executeBindings (0x5 and 0x6), so a full
      // invalidation refreshes both groups.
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
    // Only the click and show ids are accepted; any other id returns false and changes nothing.
    if (BR.click == variableId) {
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
  public void setShow(@Nullable java.lang.Boolean Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.show);
    // Only schedules the update; the image changes when executeBindings next runs.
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
      // Reading and clearing under one lock means a setter running meanwhile sets its bit for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.Boolean show = mShow;

    // Mask 0x5 is the click bit 0x1 plus the invalidateAll bit 0x4; all four views share the one
    // listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivLogo.setOnClickListener(click);
      this.tvName.setOnClickListener(click);
      this.ivNotify.setOnClickListener(click);
      this.ivAdd.setOnClickListener(click);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 is the show bit plus 0x4. safeUnbox treats null as false, so null or false
      // selects ic_company_down and true selects ic_company_up.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(show) ? R.drawable.ic_company_up : R.drawable.ic_company_down));
    }
  }
}
