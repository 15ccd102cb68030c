package com.vallato.framework.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.vallato.framework.app.FrameworkApplication;

public class DensityUtils {

    private static DisplayMetrics metrics() {
        return FrameworkApplication.get().getResources().getDisplayMetrics();
    }

    /**
     * @param dip a value such as "10dp", "6dip" or "15"
     */
    public static int dip2px(String dip) {
        return dip2px(Float.parseFloat(dip.replace("dip", "").replace("dp", "").trim()));
    }

    public static int dip2px(float dip) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics()) + 0.5f);
    }

    /**
     * @param sp a value such as "14sp"
     */
    public static int sp2px(String sp) {
        float value = Float.parseFloat(sp.replace("sp", "").trim());
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics()) + 0.5f);
    }

    public static int getWidth() {
        return metrics().widthPixels;
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = FrameworkApplication.get().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
