/*
 * Fills a scrolling user-profile screen from four inputs: a click listener, a user object, a
 * details object and a Boolean that controls the signature row. Each setter stores its value and
 * sets its own dirty bit (click 0x1, user 0x2, details 0x4, show 0x8) before requesting a rebind.
 * invalidateAll sets 0x10, and every mask in executeBindings includes that bit. Only the user
 * object is also observed, through local field 0, so a change it reports sets 0x2 again.
 * executeBindings reads and clears the bits under the lock, then updates only the view groups
 * whose bits are set.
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

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 11 to 15 hold views found by id that executeBindings never writes to. Slots 0 to 10
    // are the root and the views reached by bindings.
    sViewsWithIds.put(R.id.user_info_view, 11);
    sViewsWithIds.put(R.id.iv_avatar, 12);
    sViewsWithIds.put(R.id.account, 13);
    sViewsWithIds.put(R.id.mobile_number, 14);
    sViewsWithIds.put(R.id.real_name_certification, 15);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * These unnamed text views, at slots 3, 5, 8 and 10, receive the nickname, the mobile number,
   * the verification label and the signature status.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = -1L;

  public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root, ten bound views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. setUser uses it by registering at index 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
    this.avatar.setTag(null);
    this.electronicSignature.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.modifyPassword.setTag(null);
    this.nickname.setTag(null);
    this.personsCertification.setTag(null);
    this.tvMobile.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit. Each group mask (0x11, 0x12, 0x14, 0x18) contains it, so one
      // call refreshes every group.
      mDirtyFlags = 0x10L;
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
    // Unknown ids return false. A value of the wrong type throws ClassCastException at its cast.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.user == variableId) {
      setUser((com.dalnevik.machinery.general.bean.user.UserVo) variable);
    }
    else if (BR.details == variableId) {
      setDetails((com.dalnevik.machinery.general.bean.user.UserDetailsVo) variable);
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
  public void setUser(@Nullable com.dalnevik.machinery.general.bean.user.UserVo User) {
    // Moves the change registration at index 0 onto the new user before storing it, so later
    // changes in the user reach onFieldChange.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setDetails(@Nullable com.dalnevik.machinery.general.bean.user.UserDetailsVo Details) {
    // details is not observed, so changes inside it show only after setDetails or invalidateAll.
    this.mDetails = Details;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.details);
    super.requestRebind();
  }

  @Override
  public void setShow(@Nullable java.lang.Boolean Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.show);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the user, is observed. Its change sets the user bit 0x2 and returns true,
    // which leads to a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    com.dalnevik.machinery.general.bean.user.UserVo user = mUser;
    com.dalnevik.machinery.general.bean.user.UserDetailsVo details = mDetails;
    java.lang.Boolean show = mShow;

    // One listener serves six rows, so a null listener clears all of them.
    if ((dirtyFlags & 0x11L) != 0) {
      this.avatar.setOnClickListener(click);
      this.nickname.setOnClickListener(click);
      this.tvMobile.setOnClickListener(click);
      this.modifyPassword.setOnClickListener(click);
      this.personsCertification.setOnClickListener(click);
      this.electronicSignature.setOnClickListener(click);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      // A null user sets both texts to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, user != null ? user.getNickname() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, user != null ? user.getMobile() : null);
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // Example: if details.getVerified() is true, the label is R.string.authenticate. A null
      // details falls through to uncertified and have_not_opened.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(details != null && details.getVerified() ? R.string.authenticate : R.string.uncertified));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(details != null && details.isFdd() ? R.string.have_opened : R.string.have_not_opened));
    }

    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox turns a null show into false. With no Boolean set, the signature row and its
      // status text are both GONE.
      this.electronicSignature.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(show) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView10.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(show) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
