/*
 * Declares the typed view references and the bindable click listener for the settings screen,
 * together with static entry points that inflate or bind the fragment_setting layout. The inflate
 * and bind overloads without a component forward to the overloads that take DataBindingUtil's
 * default component, and those hand the layout id to ViewDataBinding. The concrete subclass
 * supplies setClick. The subclass constructor fills every view field once, so the fields never
 * change afterwards.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.title.TitleBar;
import com.dalnevik.machinery.general.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView exportLogs;

  @NonNull
  public final TextView icpRecordNo;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView testEnvironmentally;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  /**
   * Listener shared by all clickable rows; written by the subclass's setClick and read back by
   * getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved and cast by the subclass in this fixed parameter order; a
   * mismatch in order would assign the wrong view to a field.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAccount, TextView clearCache, TextView exportLogs, TextView icpRecordNo,
      TextView language, TextView logOut, TextView privacyPolicy, TextView testEnvironmentally,
      TitleBar titleBar, TextView tvVersion, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccount = cancelAccount;
    this.clearCache = clearCache;
    this.exportLogs = exportLogs;
    this.icpRecordNo = icpRecordNo;
    this.language = language;
    this.logOut = logOut;
    this.privacyPolicy = privacyPolicy;
    this.testEnvironmentally = testEnvironmentally;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  /**
   * Implementations must store the listener and schedule a rebind so that the rows pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener set, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component overload is the one that actually inflates R.layout.fragment_setting and
    // returns a binding of this type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false means the caller is responsible for adding the root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting; a view from another layout yields a
    // different binding type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
