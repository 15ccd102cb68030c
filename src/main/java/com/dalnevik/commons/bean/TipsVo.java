/*
 * Holds resource names for a tips dialog's text, buttons and layout through getters only.
 * getLayoutId turns the layout name into a layout resource id when one is asked for.
 */
package com.dalnevik.commons.bean;

import android.content.Context;
import android.text.TextUtils;

import com.vallato.framework.utils.AppUtils;

/**
 * 提示框配置: 标题、确认、取消的字符串资源名及布局名
 */
public class TipsVo {
    private String tips;
    private String confirm;
    private String cancel;
    private String layout;

    public String getTips() {
        return tips;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCancel() {
        return cancel;
    }

    //布局名为空时返回0,使用默认提示布局
    public int getLayoutId(Context context) {
        return TextUtils.isEmpty(layout) ? 0 : AppUtils.getIdentifier(context, layout, "layout");
    }
}
