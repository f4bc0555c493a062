/*
 * Declares the public binding type for the time-frame groups layout, exposing the recycler view
 * and the swipe-refresh layout as fields and holding the bound view model. Its static inflate and
 * bind factories create a binding either by inflating fragment_timeframe_groups or by attaching to
 * an existing view. setViewModel is left to FragmentTimeframeGroupsBindingImpl, which also
 * performs the rebinding.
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
import com.callador.momentum.engagement_management.timeframe.groups.view_model.TimeFrameGroupsViewModel;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;

public abstract class FragmentTimeframeGroupsBinding extends ViewDataBinding {
  @Bindable
  protected TimeFrameGroupsViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  protected FragmentTimeframeGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    // _localFieldCount is the number of LiveData slots the implementation observes, which is 4 in
    // FragmentTimeframeGroupsBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TimeFrameGroupsViewModel viewModel);

  @Nullable
  public TimeFrameGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeframeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeframeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeframeGroupsBinding>inflateInternal(inflater, R.layout.fragment_timeframe_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeframeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeframeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and attachToRoot is forced to false.
    return ViewDataBinding.<FragmentTimeframeGroupsBinding>inflateInternal(inflater, R.layout.fragment_timeframe_groups, null, false, component);
  }

  public static FragmentTimeframeGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeframeGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_timeframe_groups, so the view passed in must come
    // from that layout.
    return (FragmentTimeframeGroupsBinding)bind(component, view, R.layout.fragment_timeframe_groups);
  }
}
