/*
 * Base activity that sets a data-binding layout, owns the FragmentNavigation its fragments use,
 * and manages one lazily built loading dialog. onCreate sets the binding, builds navigation from
 * getNavigationId, applies the translucent status bar when isImmerse is true, and calls init last.
 * Fragments reach it through casts to call popBackStack, showLoading and navigationFragment, and
 * through onFragmentValue as their FragmentValueObserver.
 */
package com.vallato.framework.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.vallato.framework.navigation.FragmentNavigation;
import com.vallato.framework.navigation.FragmentValueObserver;
import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.IntentUtils;
import com.vallato.framework.utils.ToastUtils;

public abstract class FrameworkFragmentActivity<T extends ViewDataBinding> extends AppCompatActivity implements
        FragmentValueObserver {

    protected T mBind;

    protected Bundle savedInstanceState;

    private Dialog loadDialog;

    private final String TAG = "FrameworkFragmentActivity";

    protected FragmentNavigation navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mBind = DataBindingUtil.setContentView(this, getLayoutId());
        navigation = FragmentNavigation.newInstance(this, getNavigationId());
        if (isImmerse()) {
            AppUtils.translucentStatusBar(this, getDarkColor());
        }

        // init runs last, after mBind and navigation are set, so subclasses may use both there.
        init();
    }

    protected boolean getDarkColor() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected int getNavigationId() {
        return 0;
    }

    /**
     * 是否使用沉醉色
     */
    protected boolean isImmerse() {
        return false;
    }

    protected abstract Dialog getLoading();

    public void showLoading() {
        if (loadDialog == null) {
            // Built once through getLoading and reused for later shows; showing an already visible
            // dialog is skipped.
            loadDialog = getLoading();
        }
        if (!loadDialog.isShowing())
            loadDialog.show();
    }

    public void dismissLoading() {
        // A dialog that was never built needs no dismissal, so calling this before showLoading
        // does nothing.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    protected void startActivityLeft(Class c) {
        Intent data = new Intent(this, c);
        IntentUtils.startActivityLeft(this, data);
    }

    protected void startActivityLeft(Intent intent) {
        IntentUtils.startActivityLeft(this, intent);
    }

    protected void startActivityRight(Class c) {
        Intent it = new Intent(this, c);
        IntentUtils.startActivityRight(this, it);
    }

    protected void startActivityRight(Intent intent) {
        IntentUtils.startActivityRight(this, intent);
    }

    /**
     * Intent Activity method
     */
    protected void intentActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivityLeft(intent);
    }

    /**
     * finish current Activity with shift left effect
     */
    protected void finishLeft() {
        IntentUtils.finishLeft(this);
    }

    protected void finishRight() {
        IntentUtils.finishRight(this);
    }

    public boolean popBackStack() {
        // Pops one entry when the back stack has any; with an empty stack the activity finishes
        // with the right transition and false is returned.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        finishRight();
        return false;
    }

    public void popBackStack(int id) {
        // Counts from the top of the fragment list: with 4 fragments and id 1, count is 4 - 1 - 1
        // = 2, and that back stack entry is popped together with every entry added after it.
        int count = getSupportFragmentManager().getFragments().size() - id - 1;
        FragmentManager.BackStackEntry backStackEntryAt = getSupportFragmentManager().getBackStackEntryAt(count);
        getSupportFragmentManager().popBackStack(backStackEntryAt.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's base context is the wrapper returned by AppUtils.getContextWrapper.
        super.attachBaseContext(AppUtils.getContextWrapper(newBase));
    }

    @Override
    public void onFragmentValue(int index, Object value) {
        // Code 99 opens the Class in value with the animated transition, and 999 opens it by
        // replacement. Value must be a Class for these codes, and any other code is ignored.
        if (index == 99) {
            Class clazz = (Class) value;
            navigation.openAnimatorFragment(clazz, null);
        }
        else if (index == 999 ) {
            Class clazz = (Class) value;
            navigation.openReplaceFragment(clazz, null);
        }
    }

    public void navigationFragment(Class clazz, Bundle bundle) {
        navigation.openAnimatorFragment(clazz, bundle);
    }

    public void navigation(Class clazz) {
        // Same as navigationFragment with a null bundle.
        navigation.openAnimatorFragment(clazz, null);
    }

    /**
     * 防止请求未返回，dialog一直显示无法销毁
     */
    public void removeNavigation() {
        if (navigation != null)
            navigation.remove();
    }

    protected void showShortToast(String message) {
        ToastUtils.showShortToast(this, message);
    }

    protected void showShortToast(@StringRes int message) {
        ToastUtils.showShortToast(this, message);
    }

    protected void showLongToast(String message) {
        ToastUtils.showLongToast(this, message);
    }

    protected void showLongToast(@StringRes int message) {
        ToastUtils.showLongToast(this, message);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        dismissLoading();
        super.onDestroy();
    }
}
