/*
 * Holds typed references to the views of the fragment_select_location layout: a back image, a
 * search field, a map view, a result list and a search text, plus one bindable click listener. The
 * concrete subclass implements setClick and applies the stored listener on rebind. Instances come
 * from the static inflate and bind overloads. The shorter ones supply DataBindingUtil's default
 * component and forward to the longer ones, which pass this layout's id to ViewDataBinding.
 */
package com.dalnevik.machinery.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dalnevik.machinery.general.R;

public abstract class FragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView search;

  /**
   * One listener is shared by the clickable views, so the handler has to tell them apart by the
   * clicked view. It stays null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views come from the subclass's slot array, and the final fields keep them for the
   * binding's lifetime.
   */
  protected FragmentSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText etSearch, MapView mapView,
      RecyclerView recycleView, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.mapView = mapView;
    this.recycleView = recycleView;
    this.search = search;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent when attachToRoot is true. Otherwise the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_select_location, null, false, component);
  }

  public static FragmentSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_select_location, or the base lookup and this cast will
    // not give this type.
    return (FragmentSelectLocationBinding)bind(component, view, R.layout.fragment_select_location);
  }
}
