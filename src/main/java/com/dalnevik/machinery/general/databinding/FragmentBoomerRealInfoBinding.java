/*
 * Holds the views of the boomer info layout as final fields: a ConstraintLayout board, two
 * DashBoardView gauges, three NoScrollRecyclerViews and a time TextView. It also holds a bindable
 * Integer type, which a subclass stores through the abstract setType and getType returns. Every
 * static inflate and bind method builds the binding from fragment_boomer_real_info. The
 * non-deprecated overloads add the default binding component and delegate to the deprecated ones,
 * which call inflateInternal or bind and cast the result.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.commons.view.noscroll.NoScrollRecyclerView;
import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.weight.view.DashBoardView;

public abstract class FragmentBoomerRealInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout boardView;
    @NonNull
    public final DashBoardView engineView;
    @NonNull
    public final NoScrollRecyclerView infoView;
    @NonNull
    public final NoScrollRecyclerView recyclerView;
    @NonNull
    public final DashBoardView speedView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final NoScrollRecyclerView zmView;
    /**
     * The Integer is boxed, so it stays null until setType stores a value, and callers of getType
     * must handle null.
     */
    @Bindable
    protected Integer mType;

    /**
     * Views arrive by position, so a subclass must supply them in exactly this order.
     */
    protected FragmentBoomerRealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout boardView, DashBoardView engineView, NoScrollRecyclerView infoView, NoScrollRecyclerView recyclerView, DashBoardView speedView, TextView tvTime, NoScrollRecyclerView zmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardView = boardView;
        this.engineView = engineView;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.speedView = speedView;
        this.tvTime = tvTime;
        this.zmView = zmView;
    }

    /**
     * Accepts null as well as a value.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    @NonNull
    public static FragmentBoomerRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoomerRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBoomerRealInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boomer_real_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBoomerRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoomerRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBoomerRealInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boomer_real_info, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_boomer_real_info; the layout id tells
     * bind which binding class to build.
     */
    public static FragmentBoomerRealInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoomerRealInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBoomerRealInfoBinding)bind(component, view, R.layout.fragment_boomer_real_info);
    }
}
