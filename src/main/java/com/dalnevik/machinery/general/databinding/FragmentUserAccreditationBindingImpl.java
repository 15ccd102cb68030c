/*
 * Connects the accreditation layout's views to its four variables through a bit mask of pending
 * changes. Each setter stores its value, ORs its bit into mDirtyFlags and asks ViewDataBinding to
 * rebind. executeBindings later takes the mask and clears it under the lock, then updates only the
 * view groups whose masks overlap it. Bit 0x10 stands for a full refresh: invalidateAll sets it
 * and every group mask includes it, so all views are rewritten. The constructor reads the views
 * out of the array built by mapBindings, clears their tags and calls invalidateAll, so the first
 * pass fills every view.
 */
package com.dalnevik.machinery.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.BR;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.user.UserDetailsVo;

public class FragmentUserAccreditationBindingImpl extends FragmentUserAccreditationBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id instead of by binding tag; each value is the view's slot in the bindings
   * array, placed after the tagged slots 0 to 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_stub, 16);
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.persons_view, 18);
    sViewsWithIds.put(R.id.coat_arms, 19);
    sViewsWithIds.put(R.id.coat_arms_tip, 20);
    sViewsWithIds.put(R.id.portrait_side, 21);
    sViewsWithIds.put(R.id.portrait_side_tip, 22);
    sViewsWithIds.put(R.id.tv_name, 23);
    sViewsWithIds.put(R.id.tv_mobile_number, 24);
    sViewsWithIds.put(R.id.tv_id_card_number, 25);
  }
  /**
   * The view in slot 9 has no public field; it is kept here only so that its visibility can follow
   * info.
   */
  @NonNull
  private final ConstraintLayout mboundView9;

  public FragmentUserAccreditationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the size of the bindings array: slots 0 to 25 hold the 16 tagged views and the 10
    // views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentUserAccreditationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // _localFieldCount is 0 because no observable fields are tracked, which is why onFieldChange
    // returns false. Each cast must match the view type in that slot of the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , new ViewStubProxy((android.view.ViewStub) bindings[16]) // user_stub
        );
    // Clears the binding tags that mapBindings used to find these views; the views found by id are
    // left as they are.
    this.btnNext.setTag(null);
    this.coatArmsView.setTag(null);
    this.confirmBelowInfo.setTag(null);
    this.confirmBelowInfoReplenish.setTag(null);
    this.etAccountName.setTag(null);
    this.etBankAccount.setTag(null);
    this.etBankOpenAccount.setTag(null);
    this.etFullAddress.setTag(null);
    this.identityCardTip.setTag(null);
    this.identityCardTitle.setTag(null);
    this.ivCoatArms.setTag(null);
    this.ivPortraitSide.setTag(null);
    this.layoutView.setTag(null);
    this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.portraitSideView.setTag(null);
    this.tvAreaSelect.setTag(null);
    // Ties the stub's binding, once inflated, to this one, so that executeBindings can run it.
    this.userStub.setContainingBinding(this);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because 0x10 is part of every group mask, so the next
        // pass rewrites all views whatever other bits were set.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit set by a setter or invalidateAll has not yet been consumed by
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lets code set variables by BR id without knowing this class; it returns false for any other
   * id, and a value of the wrong type fails its cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hide == variableId) {
      setHide((Boolean) variable);
    }
    else if (BR.info == variableId) {
      setInfo((Boolean) variable);
    }
    else if (BR.user == variableId) {
      setUser((UserDetailsVo) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the bit is set under the lock, so a pass that sees the bit also
   * sees the new value. requestRebind only schedules the pass, so the views change later.
   */
  @Override
  public void setHide(@Nullable Boolean Hide) {
    this.mHide = Hide;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hide);
    super.requestRebind();
  }
  @Override
  public void setInfo(@Nullable Boolean Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable UserDetailsVo User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Works on a snapshot: the mask is copied and zeroed under the lock, so a setter called during
   * the pass marks a fresh rebind and its change is not lost. Example: calling setHide(true) alone
   * leaves 0x1; 0x1 & 0x11 is nonzero, so the four identity views become GONE, while the 0x12,
   * 0x14 and 0x18 groups are skipped and their views keep their current state.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hide = mHide;
    java.lang.Boolean info = mInfo;
    com.dalnevik.machinery.general.bean.user.UserDetailsVo user = mUser;
    android.view.View.OnClickListener click = mClick;
    java.lang.String userBankAccount = null;
    int infoViewVisible = 0;
    java.lang.String userAddress = null;
    int hideViewVisible = 0;
    java.lang.String userArea = null;
    java.lang.String userBankAccountNum = null;
    java.lang.String userBankName = null;

    if ((dirtyFlags & 0x11L) != 0) {
        // safeUnbox turns a null Boolean into false, so a null hide keeps the views visible.
        boolean hideUnboxed = ViewDataBinding.safeUnbox(hide);
        dirtyFlags |= hideUnboxed ? 0x100L : 0x80L;
        // hidden when hide is true
        hideViewVisible = hideUnboxed ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // With info null, safeUnbox gives false and the info views are set to GONE.
        boolean infoUnboxed = ViewDataBinding.safeUnbox(info);
        dirtyFlags |= infoUnboxed ? 0x40L : 0x20L;
        // shown only when info is true
        infoViewVisible = infoUnboxed ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // With a null user every string stays null, and the setText calls below empty the fields.
        if (user != null) {
            // read user.bankAccount
            userBankAccount = user.getBankAccount();
            // read user.bankAccountNum
            userBankAccountNum = user.getBankAccountNum();
            // read user.address
            userAddress = user.getAddress();
            // read user.area
            userArea = user.getArea();
            // read user.bankName
            userBankName = user.getBankName();
        }
    }

    if ((dirtyFlags & 0x18L) != 0) {
        // A null click removes the listener from all four views.
        this.btnNext.setOnClickListener(click);
        this.ivCoatArms.setOnClickListener(click);
        this.ivPortraitSide.setOnClickListener(click);
        this.tvAreaSelect.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.coatArmsView.setVisibility(hideViewVisible);
        this.identityCardTip.setVisibility(hideViewVisible);
        this.identityCardTitle.setVisibility(hideViewVisible);
        this.portraitSideView.setVisibility(hideViewVisible);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.confirmBelowInfo.setVisibility(infoViewVisible);
        this.confirmBelowInfoReplenish.setVisibility(infoViewVisible);
        this.mboundView9.setVisibility(infoViewVisible);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // TextViewBindingAdapter.setText leaves a field untouched when its text is unchanged.
        // Nothing writes edits back to user, so a rebind with new user values replaces whatever
        // was typed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, userBankAccount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAccount, userBankAccountNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankOpenAccount, userBankName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullAddress, userAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaSelect, userArea);
    }
    // getBinding is null until the stub has been inflated and bound; after that, the stub's own
    // pending bindings run as part of this pass.
    if (userStub.getBinding() != null) {
        executeBindingsOn(userStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): hide
        flag 1 (0x2L): info
        flag 2 (0x4L): user
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
