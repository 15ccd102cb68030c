/*
 * Declares the create-host form's view handles and a bindable click listener, plus static methods
 * that inflate or bind fragment_create_host. The handles are a title bar, text views, edit fields
 * (two of them ImageRightEditText), and a save button. A subclass resolves the views and passes
 * them to the constructor, which fills the final fields. The subclass's setClick must also request
 * a rebind so that the listener reaches the clickable views. Text entered in the edit fields is
 * read from these handles directly, because no variable carries it.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.ImageRightEditText;
import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentCreateHostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText carfaxNumber;

  @NonNull
  public final ImageRightEditText communicationGateway;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final EditText engineNumber;

  @NonNull
  public final EditText hostName;

  @NonNull
  public final ImageRightEditText hostSn;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHostType;

  /**
   * Exposed through getClick and read by the subclass's binding pass. Only setClick should write
   * it, because a plain write leaves nothing marked dirty.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass views in the same
   * order. Several parameters share the EditText type, so a swapped pair would still compile but
   * point fields at the wrong inputs.
   */
  protected FragmentCreateHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText carfaxNumber, ImageRightEditText communicationGateway,
      TextView deviceType, EditText engineNumber, EditText hostName, ImageRightEditText hostSn,
      EditText remark, TitleBar titleBar, TextView tvHostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.carfaxNumber = carfaxNumber;
    this.communicationGateway = communicationGateway;
    this.deviceType = deviceType;
    this.engineNumber = engineNumber;
    this.hostName = hostName;
    this.hostSn = hostSn;
    this.remark = remark;
    this.titleBar = titleBar;
    this.tvHostType = tvHostType;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCreateHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_host through inflateInternal. A true attachToRoot adds the result
    // to root.
    return ViewDataBinding.<FragmentCreateHostBinding>inflateInternal(inflater, R.layout.fragment_create_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the caller must add the returned root view.
    return ViewDataBinding.<FragmentCreateHostBinding>inflateInternal(inflater, R.layout.fragment_create_host, null, false, component);
  }

  public static FragmentCreateHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_create_host.
    return (FragmentCreateHostBinding)bind(component, view, R.layout.fragment_create_host);
  }
}
