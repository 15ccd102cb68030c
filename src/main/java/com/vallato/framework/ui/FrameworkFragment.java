/*
 * Base fragment that inflates a data-binding layout once and hands navigation, loading dialogs and
 * activity transitions to its host. The host must be a FrameworkFragmentActivity, which also
 * serves as the FragmentValueObserver; both are obtained by casting getActivity(). The binding is
 * kept across view recreations, so init runs once per fragment instance, while the application is
 * told of every onCreateView.
 */
package com.vallato.framework.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.navigation.FragmentValueObserver;
import com.vallato.framework.utils.DensityUtils;
import com.vallato.framework.utils.IntentUtils;
import com.vallato.framework.utils.ToastUtils;

import java.io.Serializable;

public abstract class FrameworkFragment<T extends ViewDataBinding> extends Fragment {

    protected T mBind;

    protected Bundle savedInstanceState;

    protected FragmentValueObserver fragmentValueObserver;

    private final String TAG = "FrameworkFragment";

    private FrameworkFragmentActivity fragmentActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (mBind == null) {
            // Inflated only when no binding exists, so a fragment returning from the back stack
            // reuses its earlier view and state instead of running init again.
            mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // The cast fails unless the host activity implements FragmentValueObserver.
            fragmentValueObserver = (FragmentValueObserver) getActivity();
            init();
            // Top padding equals the status bar height when the host is immersive; getPaddingTap
            // needs the host attached, which holds during onCreateView.
            if(getPaddingTap() > 0)
                mBind.getRoot().setPadding(0, getPaddingTap(), 0, 0);
        }

        // Runs on every view creation, not only the first inflate.
        FrameworkApplication.get().createFragment(this);
        // super.onCreateView is only a fallback for a missing binding.
        return mBind != null ? mBind.getRoot() :
                super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //防止点击穿透
        view.setClickable(true);
    }

    public abstract void init();

    public abstract int getLayoutId();

    protected void startActivityLeft(Class c) {
        Intent data = new Intent(getContext(), c);
        // These helpers delegate to IntentUtils with this fragment's context, which is null once
        // the fragment is detached.
        IntentUtils.startActivityLeft(getContext(), data);
    }

    protected void startActivityLeft(Intent intent) {
        IntentUtils.startActivityLeft(getContext(), intent);
    }

    protected void startActivityRight(Class c) {
        Intent it = new Intent(getContext(), c);
        IntentUtils.startActivityRight(getContext(), it);
    }

    protected void startActivityRight(Intent intent) {
        IntentUtils.startActivityRight(getContext(), intent);
    }

    /**
     * Intent Activity method
     */
    protected void intentActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivityLeft(intent);
    }

    /**
     * finish current Activity with shift left effect
     */
    protected void finishLeft() {
        IntentUtils.finishLeft(getContext());
    }

    protected void finishRight() {
        IntentUtils.finishRight(getContext());
    }

    /**
     * Lazily casts and caches the host; a host of any other type throws ClassCastException on
     * first use.
     */
    private FrameworkFragmentActivity frameworkActivity() {
        if (fragmentActivity == null)
            fragmentActivity = (FrameworkFragmentActivity) getActivity();
        return fragmentActivity;
    }

    protected void popBackStack() {
        frameworkActivity().popBackStack();
    }

    protected void showLoading() {
        frameworkActivity().showLoading();
    }

    protected void dismissLoading() {
        frameworkActivity().dismissLoading();
    }

    protected void showShortToast(String message) {
        ToastUtils.showShortToast(requireContext(), message);
    }

    protected void showShortToast(@StringRes int message) {
        ToastUtils.showShortToast(requireContext(), message);
    }

    protected void showLongToast(String message) {
        ToastUtils.showLongToast(requireContext(), message);
    }

    protected void showLongToast(@StringRes int message) {
        ToastUtils.showLongToast(requireContext(), message);
    }

    /**
     * 当activity支持沉醉色的时候，fragment保持和activity一致的效果
     * 注意：如果fragment的根布局是ScrollView之类的滚动布局，没有设置fitSystemWindow或
     * clipToPadding=“false” 请重写该方法，把返回0
     */
    public int getPaddingTap() {
        if (frameworkActivity().isImmerse()) {
            // Example: an immersive host gives a top padding of the status bar height from
            // DensityUtils; a non-immersive host gives 0, so no padding is applied.
            return DensityUtils.getStatusBarHeight();
        }

        return 0;
    }

    public void navigationFragment(Class clazz, Bundle bundle) {
        frameworkActivity().navigationFragment(clazz, bundle);
    }

    public void navigationFragment(Class clazz) {
        // Passes a null bundle to the host's navigation.
        frameworkActivity().navigationFragment(clazz, null);
    }

    /**
     * 旨在消除getSerializable警告问题
     */
    protected <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        // The method's own type parameter T hides the class's binding type T. Android 13
        // (TIRAMISU) and above use the typed overload; older versions fall back to an unchecked
        // cast, which only fails where the caller uses the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, clazz);
        } else {
            return (T) bundle.getSerializable(key);
        }
    }

    /**
     * 旨在消除getSerializable警告问题
     */
    protected <T extends Serializable> T getSerializable(String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Reads from the host activity's launch intent, not from this fragment's arguments.
            return requireActivity().getIntent().getSerializableExtra(key, clazz);
        } else {
            return (T) requireActivity().getIntent().getSerializableExtra(key);
        }
    }
}
