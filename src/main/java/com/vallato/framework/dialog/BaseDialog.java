/*
 * Abstract base for data-bound dialogs. onCreate inflates the binding from the subclass's
 * getLayoutId, sets its root as content and then calls init, so subclasses can use mBind inside
 * init. Helpers size the window to a fraction of the screen width and open an activity from the
 * dialog's context. show does nothing when the dialog is already showing, and dismiss hides the
 * keyboard of the focused view first.
 */
package com.vallato.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.DensityUtils;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {
    /**
     * Inflated in onCreate only while still null, so a binding assigned earlier by a subclass is
     * kept.
     */
    protected T mBind;
    int width = 0;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Divides the width from DensityUtils by the coefficient. For example, 1080 with a coefficient
     * of 1.2 gives 900, and a coefficient below 1 gives more than that width.
     */
    protected int getWidth(float coefficient) {
        return (int) (DensityUtils.getWidth() / coefficient);
    }

    /**
     * 获取布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局文件
     */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mBind == null) {
            mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        }
        setContentView(mBind.getRoot());
        // init runs after setContentView, so the binding's views are attached when the subclass
        // sets them up.
        init();
    }

    /**
     * 设置宽高
     */
    protected void initDialogSize(float coefficient, int height) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWidth(coefficient);
        // The height is taken as given, so it is either raw pixels or a LayoutParams constant such
        // as WRAP_CONTENT.
        params.height = height;
        window.setAttributes(params);
    }

    protected void initDialogSize(float coefficient) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWidth(coefficient);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    protected void intentActivity(Class mClass) {
        Intent intent = new Intent(getContext(), mClass);
        getContext().startActivity(intent);
    }

    @Override
    public void show() {
        // Stops a second show call while the dialog is already visible.
        if (!isShowing()){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before dismissing, while the focused view is still part of the
        // window.
        View view = getCurrentFocus();
        if (null != view){
            // 隐藏软盘
            AppUtils.hideKeyboard(view);
        }
        super.dismiss();
    }

}
