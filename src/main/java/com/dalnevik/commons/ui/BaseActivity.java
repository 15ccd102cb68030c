/*
 * Supplies the framework activity with this module's pieces: the navigation container id, a new
 * loading dialog on each call, and the immersive flag read from the shared config.
 */
package com.dalnevik.commons.ui;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

import com.vallato.framework.ui.FrameworkFragmentActivity;
import com.dalnevik.commons.R;
import com.dalnevik.commons.bean.ConfigVo;
import com.dalnevik.commons.dialog.LoadingDialog;

/**
 * 基础活动。
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends FrameworkFragmentActivity<T> {

    @Override
    protected int getNavigationId() {
        return R.id.frame_layout;
    }

    @Override
    protected Dialog getLoading() {
        return new LoadingDialog(this);//加载对话框
    }

    @Override
    protected boolean isImmerse() {
        return ConfigVo.get().isImmerse();
    }

}
