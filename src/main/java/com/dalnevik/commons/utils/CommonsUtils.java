/*
 * Static helpers that build and show a TipsDialog, plus one that styles a SwipeRefreshLayout. Each
 * dialog overload reads the TipsVo from the ConfigVo singleton, takes its layout through
 * getLayoutId(context), and turns its stored label names into string resource ids with
 * AppUtils.getStringIdentifier before chaining content, title, cancel, confirm and listener and
 * calling show(). The overloads differ only in which parts come from the caller and which from the
 * config, and in whether a listener, a request code or a cancel button is set. show() is always
 * the last call, after every setter.
 */
package com.dalnevik.commons.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallato.framework.dialog.TipsDialog;
import com.vallato.framework.utils.AppUtils;
import com.dalnevik.commons.R;
import com.dalnevik.commons.bean.ConfigVo;
import com.dalnevik.commons.bean.TipsVo;

import java.util.List;

public class CommonsUtils {
    /**
     * Message-only dialog: the content text comes from the caller, while the title and confirm
     * labels come from the config. No cancel label and no listener are set.
     */
    public static void showTips(Context context, String content){
        TipsVo tips = ConfigVo.get().getTips();
        // The config stores label names, not ids, so each one is looked up in the context's
        // resources on every call.
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(tipsId)
                  .confirm(confirmId)
                  .show();
    }

    /**
     * Same as the String version, except the content is resolved from a string resource id through
     * AppUtils.getString before it is passed to the dialog.
     */
    public static void showTips(Context context, int contentId){
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(AppUtils.getString(context, contentId))
                  .title(tipsId)
                  .confirm(confirmId)
                  .show();
    }

    /**
     * Two-button variant: it resolves the config's cancel label as well as its title and confirm
     * labels, and registers the listener without a request code.
     */
    public static void showTips(Context context, int contentId, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(AppUtils.getString(context, contentId))
                  .title(tipsId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener)
                  .show();
    }

    /**
     * Confirm-only dialog with a listener. No cancel label is set here, unlike the int-content
     * overload with a listener above.
     */
    public static void showTips(Context context, String content, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(tipsId)
                  .confirm(confirmId)
                  .listener(listener)
                  .show();
    }

    /**
     * String-content counterpart of the two-button overload, with the title, cancel and confirm
     * labels all taken from the config.
     */
    public static void showCancelTips(Context context, String content, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(tipsId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener)
                  .show();
    }

    /**
     * Two-button dialog whose listener is registered together with code, so a caller sharing one
     * listener across several dialogs can tell them apart.
     */
    public static void showTips(Context context, int contentId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(AppUtils.getString(context, contentId))
                  .title(tipsId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * Permission-style prompt: the title and cancel label are fixed module resources instead of
     * config names, and only the confirm label comes from the caller. The config supplies just the
     * layout.
     */
    public static void showTips(Context context, String content, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int layout = tips.getLayoutId(context);
        TipsDialog.init(context, layout)
                  .content(content)
                  .cancel(R.string.permission_cancel)
                  .title(R.string.permission)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * The caller picks the title by resource id. The cancel and confirm labels still come from the
     * config.
     */
    public static void showTips(Context context, int titleId, int contentId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(AppUtils.getString(context, contentId))
                  .title(titleId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * Caller-chosen title with literal content and only the config's confirm label. No listener is
     * attached.
     */
    public static void showTips(Context context, int titleId, String content) {
        TipsVo tips = ConfigVo.get().getTips();
        int confirmId = AppUtils.getStringIdentifier(context, tips.getConfirm());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(titleId)
                  .confirm(confirmId)
                  .show();
    }

    /**
     * Every label comes from the caller, and the config contributes only the layout id.
     */
    public static void showTips(Context context, int titleId, String content, int cancelId, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(titleId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * No title is set at all, so the dialog shows only content and the two caller-supplied
     * buttons.
     */
    public static void showTips(Context context, String content, int cancelId, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * The content id goes straight to content(int) rather than through AppUtils.getString. The
     * only button label set is the caller's confirm label.
     */
    public static void showTips(Context context, int titleId, int contentId, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(contentId)
                  .title(titleId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * The title and cancel label come from the config, while the caller picks the content and the
     * confirm label by id.
     */
    public static void showCancelTips(Context context, int contentId, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int tipsId = AppUtils.getStringIdentifier(context, tips.getTips());
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(contentId)
                  .title(tipsId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * Like the overload above, but with a caller-chosen title. Only the cancel label is read from
     * the config.
     */
    public static void showCancelTips(Context context, int titleId, int contentId, int confirmId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(contentId)
                  .title(titleId)
                  .cancel(cancelId)
                  .confirm(confirmId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * The confirm button gets a second id, confirmCodeId, through the two-argument confirm(int,
     * int).
     */
    public static void showCancelTips(Context context, int titleId, int contentId, int confirmId, int confirmCodeId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        int cancelId = AppUtils.getStringIdentifier(context, tips.getCancel());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(contentId)
                  .title(titleId)
                  .cancel(cancelId)
                  .confirm(confirmId, confirmCodeId)
                  .listener(listener, code)
                  .show();
    }

    public static void showCancelTips(Context context, int titleId, String content, int cancelId, int confirmId, int confirmCodeId, int code, TipsDialog.OnTipsListener listener) {
        TipsVo tips = ConfigVo.get().getTips();
        // The id resolved from the config's cancel name is passed as the first argument of
        // cancel(int, int), with the caller's cancelId as the second.
        int tipsId = AppUtils.getStringIdentifier(context, tips.getCancel());
        TipsDialog.init(context, tips.getLayoutId(context))
                  .content(content)
                  .title(titleId)
                  .cancel(tipsId, cancelId)
                  .confirm(confirmId, confirmCodeId)
                  .listener(listener, code)
                  .show();
    }

    /**
     * 给SwipeRefreshLayout设置下拉刷新样式
     * @param swipeRefresh SwipeRefreshLayout
     */
    public static void setSwipeRefresh(SwipeRefreshLayout swipeRefresh){
        // Requires the configured refresh-colour list to hold at least three entries; a shorter
        // list makes get() throw IndexOutOfBoundsException.
        int[] colors = new int[3];
        List<String> refreshColors = ConfigVo.get().getRefreshColors();
        // Color.parseColor accepts strings such as "#FF0000" (giving 0xFFFF0000) and throws
        // IllegalArgumentException for text it cannot parse.
        colors[0] = Color.parseColor(refreshColors.get(0));
        colors[1] = Color.parseColor(refreshColors.get(1));
        colors[2] = Color.parseColor(refreshColors.get(2));
        swipeRefresh.setColorSchemeColors(colors);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        // Turns the spinner on right away, so the caller must call setRefreshing(false) when its
        // first load ends.
        swipeRefresh.setRefreshing(true);
    }

}
