/*
 * Shows the loading dialog when a tagged request starts and records its tag, hides it when a
 * request finishes successfully, and on a failed session either logs the user out or shows a
 * network error tip.
 */
package com.dalnevik.commons.ui;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.network.HttpTool;
import com.vallato.framework.network.observer.FailSessionObserver;
import com.vallato.framework.network.observer.LoadObserver;
import com.vallato.framework.network.observer.ParseObserver;
import com.dalnevik.commons.utils.CommonsUtils;
import com.dalnevik.commons.utils.FailUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础请求验证活动。
 */
public abstract class BaseRequestActivity<T extends ViewDataBinding> extends BaseActivity<T> implements LoadObserver, ParseObserver<Object>, FailSessionObserver {

    private List<String> tags = new ArrayList<>();

    @Override
    public void onPreLoadObserver(String tag) {
        // Each tag is kept once, so a repeated start for the same tag adds nothing to the list.
        if (!tags.contains(tag)) {
            tags.add(tag);
        }
        showLoading();//显示加载框
    }

    @Override
    public void onLoadFinishObserver(String tag, boolean success) {
        if (tags.contains(tag)) {
            tags.remove(tag);
        }
        // On failure the dialog is left up here; onFailSession dismisses it when that callback
        // runs.
        if (success) {
            dismissLoading();
        }
    }

    @Override
    public void onFailSession(int requestCode, int errorCode, String s, Object object) {
        dismissLoading();
        // Logout is chosen by message text alone; an empty or null message always goes to the tip
        // branch, and loginOut then gets 1 for "system logout", otherwise 2.
        boolean isLogout = !TextUtils.isEmpty(s) && (s.contains("system logout")||s.contains("Authentication failed."));
        if (isLogout) {
            HttpTool.get().cancelAll();
            FrameworkApplication.get().loginOut(s.contains("system logout") ? 1 : 2);
        } else {
            String tips = FailUtils.getNetworkFail(this, errorCode, s);
            if (!TextUtils.isEmpty(tips)) {
                CommonsUtils.showTips(this, tips);
            }
        }
    }

}
