/*
 * Defines the base binding for the time-frames list layout: it exposes the add button, the
 * recycler view and the swipe-refresh layout, and holds the TimeFramesViewModel variable for a
 * subclass to apply. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.fragment_engagement_timeframes.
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
import com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentEngagementTimeframesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  /**
   * getViewModel reads this field, and it is written by the subclass's setViewModel.
   */
  @Bindable
  protected TimeFramesViewModel mViewModel;

  /**
   * The concrete subclass passes in views it has already located, so the public fields are fixed
   * at construction.
   */
  protected FragmentEngagementTimeframesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAdd, RecyclerView recyclerView,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TimeFramesViewModel viewModel);

  @Nullable
  public TimeFramesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngagementTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementTimeframesBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeframes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementTimeframesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementTimeframesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment means no parent layout parameters are applied
    // to the root view.
    return ViewDataBinding.<FragmentEngagementTimeframesBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeframes, null, false, component);
  }

  public static FragmentEngagementTimeframesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngagementTimeframesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. bind returns the binding for an
    // already inflated view rather than creating views.
    return (FragmentEngagementTimeframesBinding)bind(component, view, R.layout.fragment_engagement_timeframes);
  }
}
