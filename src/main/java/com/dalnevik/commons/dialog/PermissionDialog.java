/*
 * Shows a full-width banner at the top of the screen that gives a permission's title and a line
 * explaining why it is needed. init sizes and places the window, and show(title, element) keeps
 * the two texts and writes them into the bound views after the dialog is shown.
 */
package com.dalnevik.commons.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.vallato.framework.R;
import com.vallato.framework.dialog.BaseDialog;
import com.dalnevik.commons.databinding.DialogPermissionBinding;

public class PermissionDialog extends BaseDialog<DialogPermissionBinding> {

    private String title,element;

    public PermissionDialog(Context context) {
        super(context, R.style.dialog_frame);
    }

    @Override
    public int getLayoutId() {
        return com.dalnevik.commons.R.layout.dialog_permission;
    }

    @Override
    public void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Width matches the screen and height wraps the content, and TOP gravity pins the banner
        // to the upper edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);
    }

    public void show(String title,String element){
        this.title = title;
        this.element = element;
        // The texts are written after super.show() and only when mBind is not null, so nothing is
        // set if the binding does not exist by then.
        super.show();
        if (mBind != null) {
            mBind.tvTitle.setText(title);
            mBind.tvElement.setText(element);
        }
    }
}
