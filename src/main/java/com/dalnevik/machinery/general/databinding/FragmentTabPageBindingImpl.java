/*
 * Binds a tab-page layout whose three radio buttons take their labels from a list of strings. Any
 * button past the end of the list is hidden. The constructor maps the inflated view tree into a
 * slot array, hands the typed views to the parent, tags the buttons with their index and marks
 * everything dirty. setList stores the list, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then swaps mDirtyFlags to zero under the object's lock and writes each button's
 * text and visibility from the list.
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

public class FragmentTabPageBindingImpl extends FragmentTabPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 come after the root (0) and the three buttons (1 to 3). The casts in the
    // private constructor rely on these exact indices.
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.radio_group, 5);
    sViewsWithIds.put(R.id.view_page, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the total slot count: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTabPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (com.dalnevik.commons.view.title.TitleBar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each button carries as a string tag the list position whose text it shows, "0" to "2".
    this.rb0.setTag("0");
    this.rb1.setTag("1");
    this.rb2.setTag("2");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. With setList's 0x1, the mask 0x3 in executeBindings catches
      // both.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the list variable is recognised. Any other id leaves state untouched and returns false.
    if (BR.list == variableId) {
      setList((java.util.List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setList(@Nullable java.util.List<java.lang.String> List) {
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.list);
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
    java.util.List<java.lang.String> list = mList;

    // Example: with a two-item list, rb0 and rb1 show items 0 and 1 and become visible, while rb2
    // gets null text and is GONE. A null or empty list hides all three buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb0, list != null && list.size() > 0 ? list.get(0) : null);
      this.rb0.setVisibility(list != null && list.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb1, list != null && list.size() > 1 ? list.get(1) : null);
      this.rb1.setVisibility(list != null && list.size() > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb2, list != null && list.size() > 2 ? list.get(2) : null);
      this.rb2.setVisibility(list != null && list.size() > 2 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
