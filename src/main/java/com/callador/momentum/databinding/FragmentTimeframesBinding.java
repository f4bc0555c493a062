/*
 * Holds typed references to the views of the timeframes list screen and to the TimeFramesViewModel
 * they show, and offers static factories that inflate the fragment_timeframes layout or attach to
 * a view already inflated from it. Each factory without a component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload hands the layout id to
 * ViewDataBinding. The base class only stores what its subclass's constructor passes in;
 * setViewModel is abstract, and FragmentTimeframesBindingImpl implements it and pushes the model
 * into the views.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTimeframesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Included layout_info panel; its own binding is exposed so callers can reach the included
   * views.
   */
  @NonNull
  public final LayoutInfoBinding geolocationOff;

  @NonNull
  public final LayoutInfoBinding howToUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected TimeFramesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps;
   * FragmentTimeframesBindingImpl passes 9, matching its onFieldChange cases 0 to 8.
   */
  protected FragmentTimeframesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, LayoutInfoBinding geolocationOff, LayoutInfoBinding howToUse,
      RecyclerView recyclerView, SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.geolocationOff = geolocationOff;
    this.howToUse = howToUse;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TimeFramesViewModel viewModel);

  @Nullable
  public TimeFramesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTimeframesBinding>inflateInternal(inflater, R.layout.fragment_timeframes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeframesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentTimeframesBinding>inflateInternal(inflater, R.layout.fragment_timeframes, null, false, component);
  }

  public static FragmentTimeframesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeframesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_timeframes, which is why that layout
    // id is passed along.
    return (FragmentTimeframesBinding)bind(component, view, R.layout.fragment_timeframes);
  }
}
