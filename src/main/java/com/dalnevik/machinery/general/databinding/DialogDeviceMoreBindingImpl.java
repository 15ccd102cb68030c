/*
 * Concrete dialog_device_more binding that routes one click listener to six TextViews. It also
 * turns the follow flag into the label and start icon of an unnamed TextView held as mboundView1.
 * mapBindings collects seven tagged views. The private constructor gives slots 2, 6, 3, 4 and 5 to
 * tvAttribute, tvFeedback, tvRestart, tvSleep and tvUnlock, and keeps slot 0 as the root and slot
 * 1 as the follow view. executeBindings takes a snapshot of the dirty word, clears it under the
 * lock, and re-runs only the blocks whose masks match.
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

public class DialogDeviceMoreBindingImpl extends DialogDeviceMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = -1L;

  public DialogDeviceMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root, the follow view and the five exposed TextViews, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogDeviceMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAttribute.setTag(null);
    this.tvFeedback.setTag(null);
    this.tvRestart.setTag(null);
    this.tvSleep.setTag(null);
    this.tvUnlock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set here, yet both masks in executeBindings include it, so a full rebind
      // reapplies the listener and the follow state together.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through to false, and setting one variable never touches the other's bit.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.follow == variableId) {
      setFollow((java.lang.Boolean) variable);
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
  public void setFollow(@Nullable java.lang.Boolean Follow) {
    this.mFollow = Follow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.follow);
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
    // Both fields are copied once after the lock, so each block works from one consistent value
    // for the whole pass.
    android.view.View.OnClickListener click = mClick;
    java.lang.Boolean follow = mFollow;

    // Mask 0x5 means listener-or-invalidate, so a follow change alone (word 0x2) leaves the
    // listeners as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setOnClickListener(click);
      this.tvAttribute.setOnClickListener(click);
      this.tvRestart.setOnClickListener(click);
      this.tvSleep.setOnClickListener(click);
      this.tvUnlock.setOnClickListener(click);
      this.tvFeedback.setOnClickListener(click);
    }

    // Mask 0x6 means follow-or-invalidate. For example, setFollow(true) after a finished pass
    // leaves 0x2, and 0x2 & 0x6 is 2, so only this block runs and shows R.string.follow with
    // ic_device_follow.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null follow into false, which keeps this line from throwing before
      // setFollow is ever called.
      boolean safeUnboxFollow = androidx.databinding.ViewDataBinding.safeUnbox(follow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(safeUnboxFollow ? R.string.follow : R.string.unfollowed));
      // The drawable is loaded through AppCompatResources with the view's own context and set as
      // the start drawable next to the label.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), safeUnboxFollow ? R.drawable.ic_device_follow : R.drawable.ic_device_unfollowed));
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): follow
      flag 2 (0x4L): null
  flag mapping end*/
}
