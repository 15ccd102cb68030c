/*
 * Declares a typed view holder for the fragment_measure_area layout. It holds final references to
 * its buttons, text views, a pause checkbox and two ViewStubProxy slots, plus four bindable
 * variables: device, type, zoom and click. Their setters are abstract for a subclass to implement.
 * The static inflate and bind helpers pass R.layout.fragment_measure_area to ViewDataBinding and
 * cast the binding it returns to this type.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnevik.machinery.general.R;
import com.dalnevik.machinery.general.bean.device.DeviceVo;

public abstract class FragmentMeasureAreaBinding extends ViewDataBinding {
	@NonNull
	public final Button btnStart;

	@NonNull
	public final Button btnStop;

	@NonNull
	public final TextView currentArea;

	/**
	 * Wraps a ViewStub whose layout is inflated only on request; until then isInflated() is false
	 * and its root is null.
	 */
	@NonNull
	public final ViewStubProxy gaodeStub;

	/**
	 * Same lazy stub arrangement as gaodeStub, for a second layout.
	 */
	@NonNull
	public final ViewStubProxy googleStub;

	@NonNull
	public final View line;

	@NonNull
	public final TextView measureDuration;

	@NonNull
	public final ConstraintLayout muInfoView;

	/**
	 * A CheckBox, so it keeps a checked state between taps.
	 */
	@NonNull
	public final CheckBox rbPause;

	@NonNull
	public final TextView tvArea;

	@NonNull
	public final TextView tvDuration;

	@NonNull
	public final TextView tvLocation;

	@NonNull
	public final TextView tvMarkLocation;

	@NonNull
	public final TextView tvMinMu;

	@NonNull
	public final TextView tvMu;

	@NonNull
	public final TextView tvRecord;

	@NonNull
	public final TextView tvSignal;

	@NonNull
	public final TextView tvSpeed;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUnit;

	@NonNull
	public final TextView zoomOut;

	@Bindable
	protected DeviceVo mDevice;

	/**
	 * Boxed, so it may be null until setType is called.
	 */
	@Bindable
	protected Integer mType;

	/**
	 * Boxed, so it may be null until setZoom is called.
	 */
	@Bindable
	protected Boolean mZoom;

	@Bindable
	protected View.OnClickListener mClick;

	/**
	 * Views arrive by position, so the subclass's super call must keep this exact parameter order;
	 * _localFieldCount is the number of observable fields that subclass tracks.
	 */
	protected FragmentMeasureAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btnStart, Button btnStop, TextView currentArea, ViewStubProxy gaodeStub,
			ViewStubProxy googleStub, View line, TextView measureDuration,
			ConstraintLayout muInfoView, CheckBox rbPause, TextView tvArea, TextView tvDuration,
			TextView tvLocation, TextView tvMarkLocation, TextView tvMinMu, TextView tvMu,
			TextView tvRecord, TextView tvSignal, TextView tvSpeed, TextView tvTitle,
			TextView tvUnit, TextView zoomOut) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnStart = btnStart;
		this.btnStop = btnStop;
		this.currentArea = currentArea;
		this.gaodeStub = gaodeStub;
		this.googleStub = googleStub;
		this.line = line;
		this.measureDuration = measureDuration;
		this.muInfoView = muInfoView;
		this.rbPause = rbPause;
		this.tvArea = tvArea;
		this.tvDuration = tvDuration;
		this.tvLocation = tvLocation;
		this.tvMarkLocation = tvMarkLocation;
		this.tvMinMu = tvMinMu;
		this.tvMu = tvMu;
		this.tvRecord = tvRecord;
		this.tvSignal = tvSignal;
		this.tvSpeed = tvSpeed;
		this.tvTitle = tvTitle;
		this.tvUnit = tvUnit;
		this.zoomOut = zoomOut;
	}

	public DeviceVo getDevice() {
		return mDevice;
	}

	public Integer getType() {
		return mType;
	}

	public Boolean getZoom() {
		return mZoom;
	}

	public View.OnClickListener getClick() {
		return mClick;
	}

	/**
	 * Each setter is expected to store the value and schedule a rebind; the getters above only
	 * read the stored field.
	 */
	public abstract void setDevice(@Nullable DeviceVo Device);

	public abstract void setType(@Nullable Integer Type);

	public abstract void setZoom(@Nullable Boolean Zoom);

	public abstract void setClick(@Nullable View.OnClickListener Click);

	/**
	 * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for
	 * the given parent.
	 */
	@NonNull
	public static FragmentMeasureAreaBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as above but with an explicit binding component.
	 */
	@NonNull
	@Deprecated
	public static FragmentMeasureAreaBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentMeasureAreaBinding>inflateInternal(inflater, R.layout.fragment_measure_area, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the returned root is not added to any
	 * container.
	 */
	@NonNull
	public static FragmentMeasureAreaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMeasureAreaBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentMeasureAreaBinding>inflateInternal(inflater, R.layout.fragment_measure_area, null, false, component);
	}

	/**
	 * For a view tree already inflated from fragment_measure_area; the result is cast to this
	 * type.
	 */
	public static FragmentMeasureAreaBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMeasureAreaBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentMeasureAreaBinding)bind(component, view, R.layout.fragment_measure_area);
	}
}
