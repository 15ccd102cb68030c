/*
 * Builds a title bar in code from three text views stacked in a FrameLayout: back at the start,
 * the title across the middle and an action at the end. The constructor reads the XML attributes.
 * When no back icon is given, it falls back to the icon named by ConfigVo's TitleVo. A click on
 * back goes to the listener from setBackClick, or else to the host activity's onBackPressed. The
 * action stays hidden until setOther or setOtherDraw fills it.
 */
package com.dalnevik.commons.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallato.framework.utils.AppUtils;
import com.dalnevik.commons.R;
import com.dalnevik.commons.bean.ConfigVo;
import com.dalnevik.commons.bean.TitleVo;

/**
 * 标题栏: 左侧返回(图标与文字), 中间标题, 右侧操作(文字或图标)。
 * 返回默认交给所在活动的返回处理, setBackClick 后改为回调监听。
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView back;
    private final TextView title;
    private final TextView other;
    /**
     * Null until setBackClick is called; while null, the activity handles back.
     */
    private OnClickListener backListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of side padding, converted to pixels.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        back = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        back.setId(R.id.back);
        back.setOnClickListener(this);
        // Five times the padding on each side keeps the centred title clear of the side views.
        title = addText(Gravity.CENTER, padding * 5);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        other = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        other.setId(R.id.other);
        // Hidden until one of the setOther methods fills it.
        other.setVisibility(GONE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.title_bar);
        Drawable backDraw = a.getDrawable(R.styleable.title_bar_back);
        back.setText(a.getString(R.styleable.title_bar_backText));
        title.setText(a.getString(R.styleable.title_bar_title));
        // Recycled only after every value is read, since the TypedArray can't be used afterwards.
        a.recycle();
        if (backDraw == null) {
            // ConfigVo.get() and its title are both checked for null before use.
            TitleVo titleVo = ConfigVo.get() == null ? null : ConfigVo.get().getTitle();
            if (titleVo != null && !TextUtils.isEmpty(titleVo.getBack())) {
                int id = AppUtils.getIdentifier(context, titleVo.getBack(), "drawable");
                // A zero resource id is skipped, leaving no icon.
                if (id != 0) backDraw = AppUtils.getDrawable(id);
            }
        }
        back.setCompoundDrawablesRelativeWithIntrinsicBounds(backDraw, null, null, null);
        // With no backText attribute, the shared back string is shown.
        if (TextUtils.isEmpty(back.getText())) back.setText(R.string.back);
    }

    private TextView addText(int gravity, int padding) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextColor(0xFF1D2129);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setPadding(padding, 0, padding, 0);
        // The centred title spans the full width, while the side views wrap their text. All three
        // fill the height.
        addView(text, new LayoutParams(gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, gravity));
        return text;
    }

    public void setTitle(int titleId) {
        title.setText(titleId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBackClick(OnClickListener listener) {
        backListener = listener;
    }

    public void setOther(int textId, OnClickListener listener) {
        setOther(AppUtils.getString(getContext(), textId), 0, listener);
    }

    public void setOther(int textId, int colorId, OnClickListener listener) {
        setOther(AppUtils.getString(getContext(), textId), colorId, listener);
    }

    /**
     * An empty text hides the action.
     */
    public void setOther(String text, int colorId, OnClickListener listener) {
        // Clears any icon set by setOtherDraw, so text and icon never show together.
        other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        other.setText(text);
        // A colour id of 0 keeps whatever colour an earlier call set.
        if (colorId != 0) other.setTextColor(AppUtils.getColor(colorId));
        other.setOnClickListener(listener);
        other.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOtherDraw(int drawableId, OnClickListener listener) {
        // Clears the text so only the icon shows, and always makes the action visible.
        other.setText(null);
        other.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
        other.setOnClickListener(listener);
        other.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A set listener fully replaces the default back handling.
        if (backListener != null) {
            backListener.onClick(v);
            return;
        }
        Context context = getContext();
        // Unwraps wrapped contexts, such as a ContextThemeWrapper, until an Activity appears or
        // the chain runs out.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, the click does nothing.
        if (context instanceof Activity) ((Activity) context).onBackPressed();
    }
}
