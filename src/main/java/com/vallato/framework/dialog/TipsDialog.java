/*
 * Builds a confirmation dialog through chained setters that store text, colours, a listener and a
 * type. onCreate sets the given layout, or a default one, and init sizes the window and looks up
 * the views. onStart copies the stored values into those views each time the dialog starts. A flag
 * in FrameworkApplication limits display to one tips dialog at a time: show sets it, onDismiss
 * clears it, and a show call while it is set shows the content as a short toast instead. A click
 * dismisses the dialog, then calls the listener's cancel or confirm method with the stored type.
 */
package com.vallato.framework.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vallato.framework.R;
import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.DensityUtils;
import com.vallato.framework.utils.ToastUtils;

public class TipsDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Zero means onCreate falls back to R.layout.dialog_tips.
     */
    private int layoutId;
    private String confirm;
    private String cancel;
    private String title;
    private String content;
    /**
     * Colour resource ids. Zero, the default, keeps the text colour from the layout.
     */
    private int confirmColor;
    private int cancelColor;
    private TextView tipsConfirm;
    private TextView tipsCancel;
    private TextView tipsContent;
    private TextView tipsTitle;
    private OnTipsListener listener;
    private View cancelLine;
    /**
     * Holds the dialog most recently created by init; each init call replaces it.
     */
    private static TipsDialog dialog;
    /**
     * Passed back unchanged to onConfirm, so one listener can tell different callers apart.
     */
    private int type = 0;

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TipsDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    /**
     * Creates the dialog and keeps it in the static field. Each chained setter returns the dialog it
     * is called on.
     */
    public static TipsDialog init(Context context, int layoutId) {
        dialog = new TipsDialog(context, R.style.dialog_frame, layoutId);
        return dialog;
    }

    public TipsDialog title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The id is resolved through getContext when the setter runs, not when the dialog is shown.
     */
    public TipsDialog title(int titleId) {
        title = AppUtils.getString(getContext(), titleId);
        return this;
    }

    public TipsDialog content(String content) {
        this.content = content;
        return this;
    }

    public TipsDialog content(int contentId) {
        content = AppUtils.getString(getContext(), contentId);
        return this;
    }

    public TipsDialog confirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public TipsDialog confirm(int confirmId) {
        this.confirm = AppUtils.getString(getContext(), confirmId);
        return this;
    }

    public TipsDialog confirm(int confirmId, int color) {
        this.confirm = AppUtils.getString(getContext(), confirmId);
        this.confirmColor = color;
        return this;
    }

    public TipsDialog cancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public TipsDialog cancel(int cancelId) {
        cancel = AppUtils.getString(getContext(), cancelId);
        return this;
    }

    public TipsDialog cancel(int cancelId, int color) {
        this.cancel = AppUtils.getString(getContext(), cancelId);
        this.cancelColor = color;
        return this;
    }

    public TipsDialog listener(OnTipsListener listener) {
        this.listener = listener;
        return this;
    }

    public TipsDialog listener(OnTipsListener listener, int type) {
        this.listener = listener;
        this.type = type;
        return this;
    }

    /**
     * Registered in init, so it runs on every dismissal, including the one in onClick. Clearing
     * the flag lets the next tips dialog show.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        FrameworkApplication.get().isTipShow = false;
    }

    public interface OnTipsListener {
        //确认
        void onConfirm(int type);

        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId == 0) {
            layoutId = R.layout.dialog_tips;
        }
        setContentView(layoutId);
        init();
    }

    public void init() {
        // 窗口的宽度
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window width is the screen width divided by 1.2; for example, 1080 becomes 900
        // pixels.
        params.width = (int) (DensityUtils.getWidth() / 1.2f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Neither the back key nor an outside touch closes the dialog, so it closes only through
        // the buttons or code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        // onStart uses these views without null checks, apart from cancel_line, so the layout must
        // contain the other four ids.
        tipsTitle = findViewById(R.id.tips_title);
        tipsContent = findViewById(R.id.tips_content);
        tipsConfirm = findViewById(R.id.tips_confirm);
        tipsCancel = findViewById(R.id.tips_cancel);
        cancelLine = findViewById(R.id.cancel_line);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A null or empty title hides the title view.
        tipsTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tipsTitle.setText(title);
        // Without cancel text, the cancel button and its divider are removed and only confirm
        // remains.
        if (!TextUtils.isEmpty(cancel)) {
            tipsCancel.setVisibility(View.VISIBLE);
            if (null != cancelLine) {
                cancelLine.setVisibility(View.VISIBLE);
            }
            tipsCancel.setText(cancel);
            tipsCancel.setOnClickListener(this);
        } else {
            tipsCancel.setVisibility(View.GONE);
            if (null != cancelLine) {
                cancelLine.setVisibility(View.GONE);
            }
        }
        if (confirmColor > 0) {
            tipsConfirm.setTextColor(AppUtils.getColor(confirmColor));
        }
        if (cancelColor > 0) {
            tipsCancel.setTextColor(AppUtils.getColor(cancelColor));
        }
        tipsContent.setText(content);
        tipsConfirm.setText(confirm);
        tipsConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The dialog closes even when no listener is set.
        dismiss();
        if (null == listener) {
            return;
        }
        // Clicks on any other view id only dismiss the dialog.
        if (v.getId() == R.id.tips_cancel) {
            listener.onCancel();
        } else if (v.getId() == R.id.tips_confirm) {
            listener.onConfirm(type);
        }
    }

    @Override
    public void show() {
        // Returns without showing when there is no context or the activity is finishing.
        if (getContext() == null || getActivity(getContext()).isFinishing()) {
            return;
        }
        // When another tips dialog already holds the flag, this one is not shown and its content
        // appears as a short toast instead.
        if (!FrameworkApplication.get().isTipShow) {
            FrameworkApplication.get().isTipShow = true;
            super.show();
        } else {
            ToastUtils.showShortToast(getContext(), content);
        }
    }

    private Activity getActivity(Context context) {
        // Requires the context to be a ContextWrapper whose base context is the Activity;
        // otherwise a cast fails with ClassCastException.
        ContextWrapper contextWrapper = (ContextWrapper) context;
        return (Activity) contextWrapper.getBaseContext();
    }
}
