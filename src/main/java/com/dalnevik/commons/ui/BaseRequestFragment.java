/*
 * Gives fragments the same loading and session-failure handling as the request activity, but each
 * callback first checks that the fragment is still added. A response that arrives after detachment
 * does nothing beyond closing the dialog in onLoadFinishObserver. Successful parses go to the
 * subclass through parseSuccess, and non-logout failures go through failSession.
 */
package com.dalnevik.commons.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.network.HttpTool;
import com.vallato.framework.network.observer.FailSessionObserver;
import com.vallato.framework.network.observer.LoadObserver;
import com.vallato.framework.network.observer.ParseObserver;
import com.vallato.framework.ui.FrameworkFragment;
import com.dalnevik.commons.utils.CommonsUtils;
import com.dalnevik.commons.utils.FailUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础请求片段。
 */
public abstract class BaseRequestFragment<T extends ViewDataBinding> extends FrameworkFragment<T> implements LoadObserver, ParseObserver<Object>, FailSessionObserver, DialogInterface.OnDismissListener {

    private List<String> tags = new ArrayList<>();

    @Override
    public void onPreLoadObserver(String tag) {
        if (!isAdded()) {
            return;
        }
        if (!tags.contains(tag)) {
            tags.add(tag);
        }
        showLoading();
    }

    @Override
    public void onLoadFinishObserver(String tag, boolean success) {
        // A detached fragment still closes the dialog whatever the result, so it is not left
        // showing; it then returns before the tag list is touched.
        if (success || !isAdded()) {
            dismissLoading();
        }
        if (!isAdded()) {
            return;
        }
        if (tags.contains(tag)) {
            tags.remove(tag);
        }
    }

    @Override
    public void onParseSuccess(int requestCode, Object object, boolean isCache, Object requestUrl) {
        if (!isAdded()) {
            return;
        }
        parseSuccess(requestCode, object, isCache, requestUrl);
    }

    @Override
    public void onFailSession(int requestCode, int errorCode, String s, Object object) {
        // isAdded is checked first, so the Activity cast only runs while the fragment has a
        // context; a finishing host activity also skips the tip and the logout.
        if (!isAdded() || ((Activity) getContext()).isFinishing()) {
            return;
        }
        dismissLoading();
        boolean isLogout = !TextUtils.isEmpty(s) && (s.contains("system logout")||s.contains("Authentication failed."));
        if (isLogout) {
            HttpTool.get().cancelAll();
            FrameworkApplication.get().loginOut(s.contains("system logout") ? 1 : 2);
        } else {
            String tips = FailUtils.getNetworkFail(getContext(), errorCode, s);
            if (!TextUtils.isEmpty(tips)) {
                CommonsUtils.showTips(getContext(), tips);
            }
            // Runs only for non-logout failures, after any tip has been shown, so subclasses can
            // react without repeating the tip.
            failSession(requestCode, errorCode, s, object);
        }
    }

    protected abstract void parseSuccess(int requestCode, Object object, boolean isCache, Object requestUrl);

    @Override
    public void onDismiss(DialogInterface dialog) {}

    /**
     * No-op by default; override it to handle failures beyond the tip.
     */
    protected void failSession(int requestCode, int errorCode, String s, Object object) {}

}
