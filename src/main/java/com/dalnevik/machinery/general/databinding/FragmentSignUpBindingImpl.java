/*
 * Applies the sign-up screen's three bindable values to its views. Each setter stores its value,
 * ORs in its own dirty bit (click 0x1, code 0x2, signUp 0x4) and requests a rebind. invalidateAll
 * sets the extra bit 0x8. executeBindings takes and clears the bits under the lock, then runs only
 * the blocks whose mask meets them. Each mask combines one setter's bit with 0x8, so a full rebind
 * refreshes every block and a single setter refreshes only its own views.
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

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four edit fields have ids but no binding expressions, so they are found by id in slots 9
    // to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_account, 9);
    sViewsWithIds.put(R.id.et_code, 10);
    sViewsWithIds.put(R.id.et_password, 11);
    sViewsWithIds.put(R.id.et_confirmed, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts fully set, so the view counts as pending until invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot numbers. For example, etConfirmed is slot 12 and etPassword is slot
    // 11, while the check boxes use slots 6, 5 and 7 in the order confirmed, examine, read.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.btnSignUp.setTag(null);
    this.cbConfirmed.setTag(null);
    this.cbExamine.setTag(null);
    this.cbRead.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is a text view that has binding expressions but no public field; it receives the
    // sign-up or reset title below.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvArea.setTag(null);
    this.tvCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above the three setter bits, so it can be tested apart from them and is included
      // in every block's mask.
      mDirtyFlags = 0x8L;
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
    // Dispatches on the variable id; an unknown id returns false and changes nothing.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.code == variableId) {
      setCode((java.lang.String) variable);
    }
    else if (BR.signUp == variableId) {
      setSignUp((java.lang.Boolean) variable);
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
      // Bit 0x1 is tested only by the mask 0x9 below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
    synchronized(this) {
      // Bit 0x2 is tested only by the mask 0xa below; calling setCode alone leaves the listeners
      // and the mode texts untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.code);
    super.requestRebind();
  }

  @Override
  public void setSignUp(@Nullable java.lang.Boolean SignUp) {
    this.mSignUp = SignUp;
    synchronized(this) {
      // Bit 0x4 is tested only by the mask 0xc below.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.signUp);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen together under the lock, so bits set by a concurrent setter are
    // kept for the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.String code = mCode;
    java.lang.Boolean signUp = mSignUp;

    // 0x9 is the click bit plus the full-rebind bit; cbRead and the edit fields are not given the
    // listener.
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivBack.setOnClickListener(click);
      this.tvArea.setOnClickListener(click);
      this.tvCode.setOnClickListener(click);
      this.cbExamine.setOnClickListener(click);
      this.cbConfirmed.setOnClickListener(click);
      this.btnSignUp.setOnClickListener(click);
    }

    // 0xa is the code bit plus the full-rebind bit. For example, flags 0x2 from setCode give 0x2 &
    // 0xa = 2, and only this block runs.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, code);
    }

    // 0xc is the signUp bit plus the full-rebind bit; the three updates below are computed from
    // the same snapshot of signUp.
    if ((dirtyFlags & 0xcL) != 0) {
      // safeUnbox turns null into false. So setSignUp(null) gives the reset_password title, hides
      // cbRead with GONE so it takes no space, and sets the button to confirm; true gives sign_up
      // for both texts and a visible cbRead.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(signUp) ? R.string.sign_up : R.string.reset_password));
      this.cbRead.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(signUp) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, this.btnSignUp.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(signUp) ? R.string.sign_up : R.string.confirm));
    }
  }
}
