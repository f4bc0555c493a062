/*
 * Declares the data-binding contract for the fragment_alert_resolvers layout: three views with IDs
 * and an AlertResolversViewModel variable. A concrete subclass supplies setViewModel and the work
 * that copies view model values into the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The data binding
 * library uses that ID to decide which concrete class to create. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAlertResolversBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAlertResolvers;

  @NonNull
  public final FrameLayout containerGroups;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  @Bindable
  protected AlertResolversViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 3
   * for its three LiveData values.
   */
  protected FragmentAlertResolversBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAlertResolvers, FrameLayout containerGroups,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertResolvers = btnAlertResolvers;
    this.containerGroups = containerGroups;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that the views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable AlertResolversViewModel viewModel);

  @Nullable
  public AlertResolversViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding that the library maps
    // to it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAlertResolversBinding>inflateInternal(inflater, R.layout.fragment_alert_resolvers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertResolversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, the same way the one-argument
    // overload does.
    return ViewDataBinding.<FragmentAlertResolversBinding>inflateInternal(inflater, R.layout.fragment_alert_resolvers, null, false, component);
  }

  public static FragmentAlertResolversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertResolversBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout ID, and the cast assumes the view was
    // inflated from fragment_alert_resolvers.
    return (FragmentAlertResolversBinding)bind(component, view, R.layout.fragment_alert_resolvers);
  }
}
