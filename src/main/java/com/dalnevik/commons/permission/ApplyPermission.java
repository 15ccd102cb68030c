/*
 * Runs runtime permission requests through PermissionX from one shared, builder-style object. A
 * caller first calls init with an activity or fragment, which registers an activity-result
 * launcher and resets flags and lists. The caller then adds permission groups, options (single,
 * gps, must, elements) and listeners, and starts with permission(). In batch mode every permission
 * goes into one request; in single mode each group is asked in turn behind a PermissionDialog
 * banner, and position moves on after each full grant. Denials go to the denied listener; with
 * must set, a tips dialog either retries or opens a settings screen, and returning from it runs
 * permission() again.
 */
package com.dalnevik.commons.permission;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallato.framework.dialog.TipsDialog;
import com.vallato.framework.utils.AppUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.dalnevik.commons.R;
import com.dalnevik.commons.dialog.PermissionDialog;
import com.dalnevik.commons.utils.CommonsUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplyPermission implements TipsDialog.OnTipsListener {

    /**
     * Builder methods return this static field rather than this, so chains should start from get()
     * for the returned object to be the one being configured.
     */
    public static ApplyPermission instance;
    private Context context;
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * must shows a tips dialog after a denial, gps requires the GPS provider to be on before any
     * request, and single asks for one group at a time.
     */
    private boolean must,gps,single;
    private List<String> permissions;
    /**
     * Single-mode groups, one array per call such as camera() or location(), asked in insertion
     * order.
     */
    private List<String[]> permissionArrayList;
    /**
     * String resource ids read at the same index as permissionArrayList, so entry i is the
     * explanation shown in the banner for group i.
     */
    private List<Integer> elements;
    private OnPermissionListener listener;
    private OnPermissionDeniedListener deniedListener;
    private ActivityResultLauncher<Intent> resultLauncher;
    //回调
    private ActivityResultCallback<ActivityResult> activityResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any return from the location or permission settings screen reruns the full check,
            // whatever the result code, and resumes single mode at the stored position.
            permission();
        }
    };
    private String packageName;
    private PermissionDialog permissionDialog;
    /**
     * Index of the next group to ask in single mode; single() and cancel() reset it, init() does
     * not.
     */
    private int position = 0;

    /**
     * Main-thread handler used to start the next single-mode request after the result callback has
     * returned, not from inside it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnPermissionListener {
        void onPermission();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied(List<String> deniedList);
    }

    public static ApplyPermission get() {
        if (instance == null) {
            instance = new ApplyPermission();
        }
        return instance;
    }

    /**
     * Reads packageName from context, so it must run after context is set, as both init overloads
     * do. Listeners and position carry over from earlier use.
     */
    public void init() {
        must = false;
        gps = false;
        single = false;
        packageName = context.getPackageName();
        permissions = new ArrayList<>();
        permissionArrayList = new ArrayList<>();
        elements = new ArrayList<>();
        // The dialog belongs to the previous host's window.
        permissionDialog = null;
    }

    public ApplyPermission init(FragmentActivity activity) {
        fragment = null;
        context = activity;
        this.activity = activity;
        // AndroidX only allows registering before the host is started, so init belongs in the
        // host's creation code; each init registers a new launcher.
        resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResultCallback);
        init();
        return instance;
    }

    public ApplyPermission init(Fragment fragment) {
        activity = null;
        // getContext() is null for a detached fragment, and init() then fails when it reads
        // packageName.
        context = fragment.getContext();
        this.fragment = fragment;
        resultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResultCallback);
        init();
        return instance;
    }

    //单个权限提示
    public ApplyPermission single(){
        // Must come before the group methods, since each group checks single at the moment it adds
        // and goes to one list or the other.
        single = true;
        position = 0;
        return instance;
    }

    public ApplyPermission elements(List<Integer> elements){
        this.elements = elements;
        return instance;
    }

    public ApplyPermission gps() {
        gps = true;
        return instance;
    }

    private boolean isGps() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True only when the GPS provider is on; network location alone does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public ApplyPermission must(boolean must) {
        this.must = must;
        return instance;
    }

    public ApplyPermission listener(OnPermissionListener listener) {
        this.listener = listener;
        return instance;
    }

    public ApplyPermission deniedListener(OnPermissionDeniedListener deniedListener) {
        this.deniedListener = deniedListener;
        return instance;
    }

    public ApplyPermission camera() {
        if (single) {
            permissionArrayList.add(new String[]{Manifest.permission.CAMERA});
        } else {
            permissions.add(Manifest.permission.CAMERA);
        }
        return instance;
    }

    public ApplyPermission storage() {
        // On API 33 and up, when READ_EXTERNAL_STORAGE is not already held, only READ_MEDIA_IMAGES
        // is asked. On older APIs, or when the old permission is held, write and read external
        // storage are asked together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionX.isGranted(context,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (single){
                permissionArrayList.add(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            } else {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (single){
                permissionArrayList.add(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return instance;
    }

    public ApplyPermission location() {
        if (single) {
            permissionArrayList.add(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return instance;
    }

    public ApplyPermission bluetooth() {
        // Below API 31 nothing is added, so bluetooth() asks for no permission on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (single) {
                permissionArrayList.add(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
            } else {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        return instance;
    }

    public ApplyPermission notice(){
        // Below API 33 nothing is added, since notifications need no runtime grant there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (single){
                permissionArrayList.add(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }else {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        return instance;
    }

    //强制提示取消权限
    public ApplyPermission cancel(){
        // Empties both lists and forces must on. Afterwards a batch request finds the empty list
        // granted and a single request finds position 0 equal to size 0, so either way the success
        // listener fires at once.
        permissions.clear();
        permissionArrayList.clear();
        position = 0;
        must = true;
        return instance;
    }

    //权限判断
    public boolean isGranted(List<String> list) {
        // Starts true, so an empty list counts as granted, and stops at the first permission not
        // held.
        boolean isGranted = true;
        for (String permission : list) {
            isGranted = PermissionX.isGranted(context, permission);
            if (!isGranted) {
                break;
            }
        }
        return isGranted;
    }

    //权限通过
    private void onPermission() {
        // Success path for both modes: the banner goes away before the caller is told.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        if (listener != null) {
            listener.onPermission();
        }
    }

    //检查权限
    public void request() {
        // Batch mode only: if everything is already held, no PermissionX request is made.
        if (isGranted(permissions)) {
            onPermission();
            return;
        }
        PermissionMediator permissionMediator = null;
        // An activity host takes priority over a fragment; with neither set the request is dropped
        // with no callback.
        if (activity != null) {
            permissionMediator = PermissionX.init(activity);
        } else if (fragment != null) {
            permissionMediator = PermissionX.init(fragment);
        }
        if (permissionMediator == null) {
            return;
        }
        permissionMediator.permissions(permissions)
                .onExplainRequestReason(mExplainReasonCallback)
                .onForwardToSettings(mForwardToSettingsCallback)
                .request(mRequestCallback);
    }

    /**
     * Walks permissionArrayList from the given index. A group already held is skipped by bumping
     * this.position and recursing, and reaching the end calls onPermission. Example: groups
     * [camera], [location] with camera held: request(0) moves position to 1, and request(1) shows
     * the location banner and asks for location.
     */
    public void request(int position) {
        try {
            if (position == permissionArrayList.size()) {
                onPermission();
                return;
            }
            List<String> list = Arrays.asList(permissionArrayList.get(position));
            if (isGranted(list)){
                request(++this.position);
                return;
            }
            PermissionMediator permissionMediator = null;
            if (activity != null) {
                permissionMediator = PermissionX.init(activity);
            }
            if (permissionMediator != null) {
                // One banner per init is reused for every group; init() and destroy() drop it so a
                // new host gets a new dialog.
                if (permissionDialog == null) {
                    permissionDialog = new PermissionDialog(context);
                }
                // The title comes from the group's first permission, and the text from elements at
                // the same index.
                permissionDialog.show(getPermissionsName(list),AppUtils.getString(context,elements.get(position)));
                permissionMediator.permissions(list)
                        .onExplainRequestReason(mExplainReasonCallback)
                        .onForwardToSettings(mForwardToSettingsCallback)
                        .request(mRequestCallback);

            }
        } catch (Exception e){
            // Any failure here is only printed, and the flow then stops with no listener call.
            e.printStackTrace();
        }
    }

    //检查gps和权限
    public void permission() {
        // Entry point, also reached from the activity-result callback and from tips tag 1. When
        // gps() was set and GPS is off, a tips dialog with tag 0 offers the location settings
        // screen instead of asking.
        if (gps && !isGps()) {
            CommonsUtils.showCancelTips(context, R.string.gps_tips, R.string.permission_open,0, this);
        } else {
            if (single) {
                // Resumes at the stored position, so groups already granted are not asked again.
                request(position);
            } else {
                if (isGranted(permissions)) {
                    onPermission();
                } else {
                    request();
                }
            }
        }
    }

    /**
     * Builds the banner title from the group's first permission only, followed by the shared
     * permission suffix string; an unlisted permission leaves the id at 0.
     */
    private String getPermissionsName(List<String> list) {
        int permission = 0;
        switch (list.get(0)){
            case Manifest.permission.CAMERA:
                permission = R.string.camera_permission;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permission = R.string.storage_permission;
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
                permission = R.string.photo_permission;
                break;
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
                permission = R.string.ble_permission;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                permission = R.string.location_permission;
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                permission = R.string.notice_permission;
                break;
        }
        return AppUtils.getString(context,permission) + AppUtils.getString(context,R.string.permission);
    }

    /**
     * Builds the label list for the tips text, one label per denied permission. Pairs that share a
     * label (storage, location, bluetooth) are added once thanks to the contains check. Example:
     * [FINE_LOCATION, COARSE_LOCATION, CAMERA] gives the location label, then the camera label.
     */
    private String getPermissionsNames(List<String> list) {
        List<String> names = new ArrayList<>();
        for (String permission : list) {
            switch (permission){
                case Manifest.permission.CAMERA:
                    names.add(AppUtils.getString(context,R.string.camera_permission));
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (!names.contains(AppUtils.format(context,R.string.storage_permission))){
                        names.add(AppUtils.format(context,R.string.storage_permission));
                    }
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                    names.add(AppUtils.getString(context,R.string.photo_permission));
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    names.add(AppUtils.getString(context,R.string.notice_permission));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    if (!names.contains(AppUtils.format(context,R.string.location_permission))){
                        names.add(AppUtils.format(context,R.string.location_permission));
                    }
                    break;
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_CONNECT:
                    if (!names.contains(AppUtils.format(context,R.string.ble_permission))){
                        names.add(AppUtils.format(context,R.string.ble_permission));
                    }
                    break;
            }
        }
        // Labels are joined with the ideographic comma, matching the style of the app's other
        // strings.
        return TextUtils.join("、",names);
    }

    //请求回调
    private RequestCallback mRequestCallback = (allGranted, grantedList, deniedList) -> {
        // Every result first dismisses the banner; a partial grant stops here without calling
        // either listener.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        if (!allGranted) {
            return;
        }
        if (single){
            // Moves past the group just granted and posts the next request, which either asks for
            // the next group or reports success at the end.
            position = ++this.position;
            mHandler.post(() -> request(position));
        } else {
            onPermission();
        }
    };

    //权限解释提示
    private ExplainReasonCallback mExplainReasonCallback = new ExplainReasonCallback() {
        @Override
        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
            // PermissionX calls this when permissions were denied but can still be asked again.
            // With must set, the tips dialog uses tag 1, whose confirm reruns permission().
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            if (deniedListener != null) {
                deniedListener.onPermissionDenied(deniedList);
            }
            if (must) {
                CommonsUtils.showTips(context, AppUtils.format(context, R.string.app_permission_tips,getPermissionsNames(deniedList)), R.string.auth, 1, ApplyPermission.this);
            }
        }
    };

    //去设置回调
    private ForwardToSettingsCallback mForwardToSettingsCallback = new ForwardToSettingsCallback() {
        @Override
        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
            // PermissionX calls this when permissions can no longer be asked in-app. With must
            // set, the tips dialog uses tag 2, whose confirm opens a settings screen.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            if (deniedListener != null) {
                deniedListener.onPermissionDenied(deniedList);
            }
            if (must) {
                CommonsUtils.showTips(context, AppUtils.format(context, R.string.app_permission_tips,getPermissionsNames(deniedList)), R.string.permission_setting, 2, ApplyPermission.this);
            }
        }
    };

    @Override
    public void onConfirm(int tag) {
        // Tag 0 opens location settings, 1 retries the request, and 2 opens a permission settings
        // page; tags 0 and 2 come back through the launcher into permission().
        switch (tag) {
            case 0:
                //gps开启
                resultLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case 1:
                //按钮点击请求权限
                permission();
                break;
            case 2:
                // The brand-specific intent is tried first; if launching it throws, the plain app
                // details page is launched instead.
                Intent intent0 = getJumpInteint();
                try {
                    //进行跳转
                    resultLauncher.launch(intent0);
                } catch (Exception e) {
                    e.printStackTrace();
                    //默认跳转设置页面
                    Intent intentSetting = getIntentSetting();
                    resultLauncher.launch(intentSetting);
                }
                break;
        }
    }

    /**
     * Cancelling a tips dialog just leaves the flow stopped, with no listener call.
     */
    @Override
    public void onCancel() {

    }

    /**
     * 获取应用详情页面intent，如果找不到要跳转的界面，也可以先把用户引导到系统设置页面
     */
    public Intent getJumpInteint() {
        // Chooses by Build.BRAND with exact, case-sensitive matches; any other brand gets the
        // standard app details page.
        Intent jumpInteint = null;
        switch (Build.BRAND) {
            case "Huawei":
            case "HUAWEI":
            case "HONOR":
                jumpInteint = getHuaWeiIntent();
                break;
            case "xiaomi":
                jumpInteint = getMiuiIntent();
                break;
            case "Meizu":
                jumpInteint = getMeizuIntent();
                break;
            case "vivo":
                jumpInteint = getVivoIntent();
                break;
            case "OPPO":
                jumpInteint = getOppoIntent();
                break;
            default:
                jumpInteint = getIntentSetting();
                break;
        }
        return jumpInteint;
    }

    /**
     * 默认的跳转intent
     */
    private Intent getIntentSetting() {
        // Standard app details screen for this package, addressed by a package: URI; it relies on
        // packageName set by init.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", packageName, null);
        localIntent.setData(uri);
        return localIntent;
    }

    /**
     * 获取Miui版本号
     */
    private static String getMiuiVersion() {
        // Runs getprop as a child process and returns the first line it prints, or null on
        // IOException.
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String version = bufferedReader.readLine();
            bufferedReader.close();
            return version;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 小米品牌手机获取Intent
     */
    private Intent getMiuiIntent() {
        // Two version pairs map to two different editor activities, each given this package as an
        // extra; any other version, including null, falls back to app details.
        String rom = getMiuiVersion();
        Intent intent = new Intent();
        if ("V6".equals(rom) || "V7".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else if ("V8".equals(rom) || "V9".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            intent = getIntentSetting();
        }
        return intent;
    }

    /**
     * 华为品牌手机获取Intent
     */
    private Intent getHuaWeiIntent() {
        // An explicit component with NEW_TASK; the action string is simply this app's package
        // name.
        Intent intent = new Intent(packageName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        intent.setComponent(comp);
        return intent;
    }

    /**
     * 魅族品牌手机获取Intent
     */
    private Intent getMeizuIntent() {
        // The package to show is passed in the packageName extra.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", packageName);
        return intent;
    }

    private Intent getVivoIntent() {
        return doStartApplicationWithPackageName("com.bairenkeji.icaller");
    }

    private Intent getOppoIntent() {
        return doStartApplicationWithPackageName("com.coloros.safecenter");
    }

    /**
     * Returns null when the package is not installed. Otherwise the first activity that resolves
     * for MAIN/LAUNCHER in that package becomes an explicit launcher intent, and when none
     * resolves the app details page is used.
     */
    private Intent doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return null;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        for (int i = 0; i < resolveinfoList.size(); i++) {
            // Logs each launcher match, for diagnosis only; the result uses just the first one.
            Log.e("PermissionPageManager", resolveinfoList.get(i).activityInfo.packageName + resolveinfoList.get(i).activityInfo.name);
        }
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.get(0);
        Intent intent = null;
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
        }
        if (intent == null) {
            intent = getIntentSetting();
        }
        return intent;
    }

    /**
     * Call when the host goes away so the shared object keeps no context; init must run again
     * before reuse, because isGranted, isGps and the intents read context and packageName.
     */
    public void destroy() {
        // Host references are cleared; flags and lists stay until the next init.
        listener = null;
        deniedListener = null;
        context = null;
        activity = null;
        fragment = null;
        permissionDialog = null;
        resultLauncher = null;
    }

    /**
     * One-shot request that uses its own banner and the listeners passed in instead of the fields,
     * always on the given fragment. Both listeners are called without null checks, so both must be
     * non-null. getPermissionsName still reads the shared context field, so an earlier init must
     * have set it.
     */
    public void permission(Fragment fragment,List<String> list,int element,OnPermissionListener listener,OnPermissionDeniedListener deniedListener){
        PermissionDialog permissionDialog = new PermissionDialog(fragment.getContext());
        permissionDialog.show(getPermissionsName(list),AppUtils.getString(fragment.getContext(),element));
        PermissionX.init(fragment)
                .permissions(list)
                .onExplainRequestReason((scope, deniedList) -> {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    deniedListener.onPermissionDenied(deniedList);
                })
                .onForwardToSettings((scope, deniedList) -> {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    deniedListener.onPermissionDenied(deniedList);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    if (allGranted) {
                        listener.onPermission();
                    }
                });
    }
}
