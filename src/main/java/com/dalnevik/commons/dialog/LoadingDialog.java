/*
 * Shows a cancellable loading dialog whose spinner drawable and panel background can be swapped
 * for drawables named in the shared ConfigVo settings. init looks each name up as a drawable
 * resource in the host app's package at runtime, and an empty name keeps the default from the
 * dialog_loading layout.
 */
package com.dalnevik.commons.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.vallato.framework.R;
import com.vallato.framework.dialog.BaseDialog;
import com.vallato.framework.utils.AppUtils;
import com.dalnevik.commons.bean.ConfigVo;
import com.dalnevik.commons.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    public int getLayoutId() {
        return com.dalnevik.commons.R.layout.dialog_loading;
    }

    @Override
    public void init() {
        setCancelable(true);
        // The back button can dismiss the dialog, but a tap outside it cannot.
        setCanceledOnTouchOutside(false);
        ProgressBar progressBar = findViewById(com.dalnevik.commons.R.id.progress_bar);
        LinearLayout loadView = findViewById(com.dalnevik.commons.R.id.load_view);
        String loadingDraw = ConfigVo.get().getLoadingDraw();
        if (!TextUtils.isEmpty(loadingDraw)) {
            // getIdentifier resolves the name against the app's own package, so the drawable can
            // live in the app module rather than in this library; it returns 0 when no drawable
            // has that name.
            progressBar.setIndeterminateDrawable(AppUtils.getDrawable(getContext().getResources().getIdentifier(loadingDraw, "drawable", getContext().getPackageName())));
        }
        String loadingBack = ConfigVo.get().getLoadingBack();
        if (!TextUtils.isEmpty(loadingBack)) {
            // Same name lookup as for the spinner, applied to the load_view container's
            // background.
            loadView.setBackgroundResource(getContext().getResources().getIdentifier(loadingBack, "drawable", getContext().getPackageName()));
        }
    }
}
