/*
 * Static helpers for resources, locale, soft keyboard, status bar, package info, connectivity and
 * a device identifier. Several read the application through FrameworkApplication.get() instead of
 * a passed Context, so that object must exist before they are called. The two translucentStatusBar
 * overloads share one sequence: window flags, then system UI visibility, then letting the first
 * content child draw under the bar. getContextWrapper builds a configuration context that pins
 * font scale to 1 and applies the app locale, while getLocale keeps reading the system
 * configuration.
 */
package com.vallato.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.vallato.framework.app.FrameworkApplication;

import java.util.Locale;

public class AppUtils {

    /**
     * 获取字符串
     *
     * @param context 上下文
     * @param res     资源id
     * @return 字符串
     */
    public static String getString(Context context, int res) {
        // Any lookup failure, such as an unknown resource id, yields "" instead of an exception;
        // format then formats against "" as well.
        String value;
        try {
            value = context.getString(res);
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    /**
     * 获取string-array
     *
     * @param context  上下文
     * @param arrayRes 资源
     * @return array
     */
    public static String[] getArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }

    /**
     * 获取对应语言的string-array
     *
     * @param context  上下文
     * @param arrayRes 资源
     * @return array
     */
    public static String[] getArray(Context context, int arrayRes, Locale locale) {
        // Copies the configuration so the caller's context keeps its language; only the new
        // configuration context resolves the array in the given locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getStringArray(arrayRes);
    }

    /**
     * 获取颜色
     *
     * @param colorId 颜色id
     * @return 颜色值
     */
    public static int getColor(int colorId) {
        // Resolves through the application context rather than an activity.
        return ContextCompat.getColor(FrameworkApplication.get(), colorId);
    }

    /**
     * 获取图片，背景可直接使用该图片，图标资源则使用getIdentifier获取
     *
     * @param drawableRes 图片资源
     * @return 设置好大小的图片
     */
    public static Drawable getDrawable(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(FrameworkApplication.get(), drawableRes);
        // Bounds are set to the minimum size so the drawable can be used where nothing lays it
        // out, e.g. TextView.setCompoundDrawables, which draws with the drawable's own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * format拼接字符串
     *
     * @param context 上下文
     * @param res     资源
     * @param args    参数
     * @return 拼接字符串
     */
    public static String format(Context context, int res, Object... args) {
        // If getString fell back to "", the result is "" whatever the arguments are.
        return String.format(getString(context, res), args);
    }

    /**
     * 获取系统当前语言区域
     *
     * @return 语言Locale
     */
    public static Locale getLocale() {
        // Reads Resources.getSystem(), so the result is the device's first locale, not the locale
        // applied by getContextWrapper.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 获取当前语言
     *
     * @return 举例：中文：zh, 英文：en
     */
    public static String getLanguage() {
        // Returns "" when there is no locale; otherwise the lower-case language code of the first
        // system locale.
        if (getLocale() != null) {
            return getLocale().getLanguage();
        }
        return "";
    }

    /**
     * 获取对应语言的标准代码
     *
     * @param language 短语言code
     * @return 标准语言code
     */
    public static String getLanguage(String language) {
        // Matching is case-sensitive on two spellings only: "zh" or "ZH" gives "zh_CN", but "Zh"
        // falls to the default "en_US". A null language makes the String switch throw
        // NullPointerException.
        return switch (language) {
            case "ZH", "zh" -> "zh_CN";
            case "FR", "fr" -> "fr_FR";
            default -> "en_US";
        };
    }

    /**
     * 获取国家
     *
     * @return 举例：中国：cn, 美国：us
     */
    public static String getCountry() {
        // The locale fallback runs only when there is no TelephonyManager.
        TelephonyManager tm = (TelephonyManager) FrameworkApplication.get().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // With a TelephonyManager present the SIM country is returned as is, so a device
            // without a SIM yields "" rather than the locale's country.
            return tm.getSimCountryIso();
        } else {
            if (getLocale() != null) {
                return getLocale().getCountry();
            }
        }
        return "";
    }

    /**
     * 隐藏软盘
     *
     * @param view 获取焦点的输入框View
     */
    public static void hideKeyboard(View view) {
        //记得在EditText获得焦点后调用一下该方法，不然若输入框无焦点，会隐藏键盘失败
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input method service is missing or no view is active in the input
        // method.
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                //隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * 显示软盘
     *
     * @param view 获取焦点的输入框View
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // SHOW_FORCED asks the input method to show even without an explicit user request; the
            // view should hold focus for the request to apply.
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param activity Activity
     */
    public static void translucentStatusBar(Activity activity, Boolean type) {
        // The status bar colour is applied only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so both flag changes come before setStatusBarColor.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Unboxing a null type throws. true adds LIGHT_STATUS_BAR for dark status bar icons; both
        // branches keep LAYOUT_STABLE and LAYOUT_FULLSCREEN so content lays out under the
        // transparent bar.
        if (type) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        } else {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // getChildAt(0) is null before setContentView, and then only the window changes take
        // effect.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            // Without this the root view would pad itself below the status bar; requestApplyInsets
            // re-dispatches insets so a view already laid out picks up the change.
            mChildView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param window Window
     */
    public static void translucentStatusBar(Window window, Boolean type) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        if (type) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        } else {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 沉浸式状态栏设置黑白字体
     *
     * @param activity Activity
     *                 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  设置状态栏黑色字体
     *                 SYSTEM_UI_FLAG_LAYOUT_STABLE  防止系统栏隐藏时内容区域大小发生变化
     *                 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  全屏不遮挡statusBar
     *                 完全沉浸式不添加后面2个属性
     */
    @SuppressWarnings("SameParameterValue")
    public static void setDarkStatusBar(Activity activity, boolean isDark) {
        Window window = activity.getWindow();
        // Changes only system UI visibility, not window flags or colour; setSystemUiVisibility
        // replaces the whole flag set, so any other visibility flags set earlier are cleared.
        View decorView = window.getDecorView();
        if (isDark) {
            int options = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(options);
        } else {
            int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(options);
        }
    }

    /**
     * 恢复字体，国际化
     *
     * @param context 上下文
     * @return ContextWrapper
     */
    public static ContextWrapper getContextWrapper(Context context) {
        // Works on a copy of the configuration, like getArray with a locale. fontScale 1 ignores the user's
        // system font size.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        //配置文件中，设置字体大小为1
        configuration.fontScale = 1;
        // The app locale, when set, is applied to the copy before the new configuration context
        // is created.
        if (FrameworkApplication.get() != null) {
            Locale locale = FrameworkApplication.get().getLocale();
            if (locale != null) {
                // setLocale sets the primary locale; setLocales below then replaces the list with
                // this single locale.
                configuration.setLocale(locale);
                //配置文件中，设置各国语言
                LocaleList localeList = new LocaleList(locale);
                // Also changes the process-wide default LocaleList, which affects Locale-dependent
                // formatting outside this context.
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            }
        }
        // The returned wrapper carries the new resources; the passed context is left unchanged.
        context = context.createConfigurationContext(configuration);
        return new ContextWrapper(context);
    }

    /**
     * 获取string id
     *
     * @param context 上下文
     * @param name    name
     * @return int
     */
    @SuppressWarnings("unused")
    public static int getStringIdentifier(Context context, String name) {
        // Returns 0 when no string resource has that name.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * 获取drawable id
     *
     * @param name name
     * @return int
     */
    @SuppressWarnings("unused")
    public static int getDrawableIdentifier(String name) {
        // Returns 0 for an unknown name, and getDrawable(String) then passes that 0 on to
        // getDrawable(int).
        return FrameworkApplication.get().getResources().getIdentifier(name, "drawable", FrameworkApplication.get().getPackageName());
    }

    /**
     * 获取图片
     *
     * @param name name
     * @return Drawable
     */
    @SuppressWarnings("unused")
    public static Drawable getDrawable(String name) {
        // Looks the name up among drawable resources, then sizes the drawable like
        // getDrawable(int).
        return getDrawable(getDrawableIdentifier(name));
    }

    /**
     * 获取mipmap id
     *
     * @param name name
     * @return int
     */
    @SuppressWarnings("unused")
    public static int getMipmapIdentifier(String name) {
        return FrameworkApplication.get().getResources().getIdentifier(name, "mipmap", FrameworkApplication.get().getPackageName());
    }

    /**
     * 获取图片
     *
     * @param name name
     * @return Drawable
     */
    @SuppressWarnings("unused")
    public static Drawable getMipmapDrawable(String name) {
        // Same as getDrawable(String), but looks the name up among mipmap resources.
        return getDrawable(getMipmapIdentifier(name));
    }

    /**
     * 获取id
     *
     * @param context 上下文
     * @param name    name
     * @return int
     */
    @SuppressWarnings("unused")
    public static int getIdentifier(Context context, String name, String defType) {
        // Resources come from the application while the package name comes from the given context,
        // so both must refer to the same package for a match.
        return FrameworkApplication.get().getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * 密码显示与隐藏
     *
     * @param editText    EditText
     * @param isPwdString 是否显示
     */
    @SuppressWarnings("unused,RedundantSuppression")
    public static void setTransformationMethod(EditText editText, boolean isPwdString) {
        // true shows the text plainly through HideReturnsTransformationMethod; false masks it with
        // PasswordTransformationMethod.
        editText.setTransformationMethod(isPwdString ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        String pwd = editText.getText().toString();
        //保持光标后移
        editText.setSelection(TextUtils.isEmpty(pwd) ? 0 : pwd.length());
    }

    /**
     * 获取包信息
     *
     * @param context 上下文
     * @return PackageInfo
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            // Returns null when the lookup throws; the stack trace is printed and nothing else
            // happens.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取APP版本名
     *
     * @param context 上下文
     * @return String
     */
    @SuppressWarnings("unused")
    public static String getVersionName(Context context) {
        // Both getVersionName and getVersionCode read the PackageInfo from getPackageInfo without
        // a null check.
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取APP版本号
     *
     * @param context 上下文
     * @return int
     */
    @SuppressWarnings("unused")
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * 是否联网
     *
     * @return Boolean
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetwork() {
        ConnectivityManager cm = (ConnectivityManager) FrameworkApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the capabilities are null and the result is false.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // VALIDATED means the system confirmed internet access on that network, so a connected
        // network without verified access also gives false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 获取设备ID
     *
     * @return String
     */
    public static String getDeviceId() {
        String deviceUniqueIdentifier;
        String androidId;
        Context applicationContext = FrameworkApplication.get().getApplicationContext();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Any exception from the IMEI lookup, such as a missing permission, is swallowed
                // and the method falls back to ANDROID_ID.
                deviceUniqueIdentifier = telephonyManager.getImei();
                if (deviceUniqueIdentifier != null && !deviceUniqueIdentifier.isEmpty()) {
                    return deviceUniqueIdentifier;
                }
            }
        } catch (Exception e) {
        }
        try {
            androidId = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) {
                androidId = "";
            }
        } catch (Exception e) {
            androidId = "";
        }
        // Never null: a null or failing ANDROID_ID lookup gives "".
        return androidId;
    }
}
