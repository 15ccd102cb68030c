package com.dalnevik.commons.popup;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.DensityUtils;
import com.dalnevik.commons.R;

import java.util.List;

/**
 * 选择框弹窗。
 */
public class SelectPopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Each popup holds itself here, and the chained setters return this field, so a chain is
     * expected to start from init.
     */
    private SelectPopupWindow instance;//该弹窗实例

    /**
     * 初始化
     * @param context 上下文
     */
    public static SelectPopupWindow init(Context context) {
        return new SelectPopupWindow(context);
    }



    private Context context;//上下文
    private View view;//视图对象

    private TextView tvTitle;//标题控件
    private LinearLayout selectLinear;//选取内容
    private TextView textCancel;//取消选择
    private ScrollView scrollView;

    private int back;//背景
    private int padding = 0;//内边距
    private int color = Color.GRAY;//文字颜色
    private int size = 15;//文字大小

    private ValueCallback<Uri[]> valueCallback;

    private OnPopupSelectListener listener;//选取监听事件

    public SelectPopupWindow(Context context) {
        super();
        instance = this;
        this.context = context;
        // Touches outside the window dismiss it, which also answers any pending value callback
        // through onDismiss.
        this.setOutsideTouchable(true);//点击窗口外部可关闭
        // With clipping off, the full-screen window may extend past the screen bounds instead of
        // being squeezed inside them.
        this.setClippingEnabled(false);
        this.setFocusable(true);//获取焦点，可使返回键关闭该窗口
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with no root, so the layout parameters on the layout's root element are not
        // applied until the view is set as content in show.
        view = LayoutInflater.from(context).inflate(R.layout.popup_select, null, false);
        tvTitle = view.findViewById(R.id.tv_title);//获取标题控件
        selectLinear = view.findViewById(R.id.select_linear);//获取线性布局
        textCancel = view.findViewById(R.id.text_cancel);//获取取消控件
        scrollView = view.findViewById(R.id.scroll_view);
        // Only the cancel item is wired here; option items get this listener in getText.
        textCancel.setOnClickListener(this);//点击事件
        // Dismissal by any route goes through onDismiss, so a pending value callback is always
        // answered once.
        this.setOnDismissListener(this);
    }

    /**
     * 设置标题内容。
     * @param text 标题内容
     * @param size 标题大小
     * @param color 标题文字颜色
     * @param back 标题背景
     */
    public SelectPopupWindow title(String text, int size, @ColorRes int color, @DrawableRes int back) {
        tvTitle.setText(text);//设置标题内容
        tvTitle.setBackgroundResource(back);//标题背景
        tvTitle.setTextSize(size);//标题大小
        tvTitle.setTextColor(AppUtils.getColor(color));//标题颜色
        tvTitle.setGravity(Gravity.CENTER);//内容居中
        // Padding starts at 0 and becomes 18dp in pixels the first time a title or option is
        // built, then stays at that value for every later view.
        padding = padding==0 ? DensityUtils.dip2px("18dp") : padding;
        tvTitle.setPadding(padding, padding, padding, padding);
        return instance;//返回实例
    }

    /**
     * 设置标题内容。
     * @param textId 标题ID
     * @param size 标题大小
     * @param color 标题文字颜色
     * @param back 标题背景
     */
    public SelectPopupWindow title(@StringRes int textId, int size, @ColorRes int color, @DrawableRes int back) {
        return title(AppUtils.getString(context, textId), size, color, back);
    }

    /**
     * 设置选项及取消项的文字颜色ID。
     * @param color 颜色ID
     */
    public SelectPopupWindow color(@ColorRes int color) {
        this.color = color;
        return instance;
    }

    /**
     * 设置选项及取消项的文字大小。
     * @param size 文字大小
     */
    public SelectPopupWindow size(int size) {
        this.size = size;
        return instance;
    }

    /**
     * 设置取消选项的内容。
     * @param text 选项的内容
     */
    public SelectPopupWindow cancel(String text) {
        textCancel.setText(text);
        // Uses the current size and color fields, so color and size must be called before this to
        // affect the cancel item.
        textCancel.setTextSize(size);
        textCancel.setTextColor(color == Color.GRAY ? Color.GRAY : AppUtils.getColor(color));
        return instance;
    }

    /**
     * 设置取消选项的内容。
     * @param textId 内容ID
     */
    public SelectPopupWindow cancel(@StringRes int textId) {
        return cancel(AppUtils.getString(context, textId));
    }

    /**
     * 设置取消选项的内容。
     * @param text 选项的内容
     * @param size 文字大小
     * @param color 文字颜色
     */
    public SelectPopupWindow cancel(String text, int size, @ColorRes int color) {
        textCancel.setText(text);
        textCancel.setTextSize(size);
        textCancel.setTextColor(AppUtils.getColor(color));
        return instance;
    }

    /**
     * 设置取消选项的内容。
     * @param textId 内容ID
     * @param size 文字大小
     * @param color 文字颜色ID
     */
    public SelectPopupWindow cancel(@StringRes int textId, int size, @ColorRes int color) {
        return cancel(AppUtils.getString(context, textId), size, color);
    }

    /**
     * 获取选项容器新建项。
     */
    private TextView getText() {
        // Size, color and padding are read when the item is created; changing them later does not
        // restyle items already added.
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(size);
        textView.setTextColor(color == Color.GRAY ? Color.GRAY : AppUtils.getColor(color));
        textView.setGravity(Gravity.CENTER);//文字水平、垂直居中
        padding = padding==0 ? DensityUtils.dip2px("18dp") : padding;
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(this);
        return textView;
    }

    /**
     * 设置选项背景。
     * @param back 背景
     */
    public SelectPopupWindow back(int back) {
        this.back = back;
        return instance;
    }

    /**
     * 设置选择内容集合。
     * @param text 选择内容集合
     */
    public SelectPopupWindow select(String[] text) {
        // Items are appended, so a second call adds to the existing options and its tags start
        // again at 0.
        for (int i=0; i<text.length; i++) {
            TextView textView = getText();
            textView.setText(text[i]);
            // The tag holds the option index, which onClick parses back and passes to the
            // listener.
            textView.setTag(i);
            if (i<text.length) {
                // With back still at its default of 0, this clears the item's background.
                textView.setBackgroundResource(back);
            }
            selectLinear.addView(textView);
        }
        return instance;
    }

    public SelectPopupWindow select(List<String> list) {
        for (int i=0; i<list.size(); i++) {
            TextView textView = getText();
            textView.setText(list.get(i));
            textView.setTag(i);
            if (i<list.size()) {
                textView.setBackgroundResource(back);
            }
            selectLinear.addView(textView);
        }
        // More than five options fixes the scroll area at 250dp so the list scrolls; the String[]
        // overload never applies this cap.
        if (list.size() > 5) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px("250dp"));
            scrollView.setLayoutParams(layoutParams);
        }
        return instance;
    }

    /**
     * 设置选择内容集合。
     * @param textId 选择内容数组ID
     */
    public SelectPopupWindow select(@ArrayRes int textId) {
        return select(AppUtils.getArray(context, textId));
    }

    /**
     * 设置选择内容集合。
     * @param text 选择内容集合
     * @param size 选项的文字大小
     * @param color 选项的文字颜色
     * @param back 选项的背景
     */
    public SelectPopupWindow select(String[] text, int size, @ColorRes int color, @DrawableRes int back) {
        // Stored in the fields, so a later cancel(String) picks up the same color and size.
        this.color = color;//传入文字颜色
        this.size = size;//传入文字大小
        this.back = back;//传入背景
        return select(text);
    }

    /**
     * 设置选择内容集合。
     * @param textId 选择内容数组ID
     * @param size 选项的文字大小
     * @param color 选项的文字颜色ID
     * @param back 选项的背景
     */
    public SelectPopupWindow select(@ArrayRes int textId, int size, @ColorRes int color, @DrawableRes int back) {
        return select(AppUtils.getArray(context, textId), size, color, back);
    }

    /**
     * 设置选择监听。
     * @param listener 监听事件
     */
    public SelectPopupWindow listener(OnPopupSelectListener listener) {
        this.listener = listener;
        return instance;
    }

    /**
     * Answered with null on cancel or any dismissal, unless an option is chosen, in which case it
     * is dropped without being called.
     */
    public SelectPopupWindow valueCallback(ValueCallback<Uri[]> valueCallback) {
        this.valueCallback = valueCallback;
        return instance;
    }

    /**
     * 点击选项事件。
     */
    @Override
    public void onClick(View view) {
        // Cleared after answering so onDismiss does not answer it a second time.
        if (view.getId()==R.id.text_cancel && valueCallback!=null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        } else if (listener!=null && view.getTag()!=null) {
            // Dropped before dismiss so onDismiss does not send null; the listener must answer the
            // callback itself.
            valueCallback = null;
            listener.onSelect(Integer.parseInt(view.getTag().toString()));//执行监听事件
        }
        dismiss();//关闭弹出框
    }

    /**
     * 显示弹出框。
     */
    public void show() {
        this.setContentView(view);//传入视图
        setAnimationStyle(R.style.anim_bottom);//动画样式
        // The context must be a FragmentActivity, or this cast throws; the window is anchored to
        // the bottom of the activity's decor view.
        this.showAtLocation(((FragmentActivity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        // Covers the back key, outside touches and the dismiss after a click.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
    }



    /**
     * 选择监听事件。
     */
    public interface OnPopupSelectListener {
        /**
         * 选择监听执行方法。
         * @param position 选择下标
         */
        void onSelect(int position);
    }

}
