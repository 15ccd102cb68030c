/*
 * Abstract base for a full-screen popup built on a data-bound layout. The constructor makes it
 * focusable and closable by an outside touch, inflates the binding from getLayoutId, and takes the
 * host window, which requires the context to be a FragmentActivity. show calls init, sets the
 * binding root as content, and shows the popup at the bottom of the host's decor view with a
 * slide-up animation.
 */
package com.vallato.framework.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.vallato.framework.R;

public abstract class BasePopup<T extends ViewDataBinding> extends PopupWindow {
    protected Context context;
    protected T mBind;
    protected Window window;

    public BasePopup(Context context) {
        this.context = context;
        // 设置可以获取焦点
        this.setFocusable(true);
        //触摸外面消失
        this.setOutsideTouchable(true);
        // 设置弹窗的背景
        this.setBackgroundDrawable(new ColorDrawable());
        int w = WindowManager.LayoutParams.MATCH_PARENT;
        int h = WindowManager.LayoutParams.MATCH_PARENT;
        this.setWidth(w);
        this.setHeight(h);
        // getLayoutId is called from the superclass constructor, before subclass fields are set,
        // so it must return a value that does not depend on subclass state.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        // The cast throws ClassCastException unless the context is a FragmentActivity.
        window = ((FragmentActivity) context).getWindow();
    }

    /**
     * 获取布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局文件
     */
    protected abstract void init();

    public void show() {
        // init runs on every show call and before the content is set, so it can refill the binding
        // each time.
        init();
        setContentView(mBind.getRoot());
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.anim_bottom);
        this.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
