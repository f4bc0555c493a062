/*
 * Declares the typed binding for the intervention detail container layout. It exposes the
 * user-status container, the refreshable area, the tab strip and the pager as final fields. It
 * holds two bindable models: the container view model and a change-status model, which the
 * concrete subclass reads when it updates the views. All static factories end in
 * ViewDataBinding.inflateInternal or bind with this layout id. Callers can set the two models in
 * either order; each setter schedules its own rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel;
import com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInterventionDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerUserStatus;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setChangeStatusViewModel runs. In the subclass it supplies the loading flag for the
   * progress bar and for the user-status visibility.
   */
  @Bindable
  protected ChangeStatusViewModel mChangeStatusViewModel;

  /**
   * Null until setViewModel runs. In the subclass it supplies the error and user-status values and
   * is also handed to the included user-status binding.
   */
  @Bindable
  protected InterventionDetailContainerViewModel mViewModel;

  /**
   * The four views come from slots the subclass resolved while mapping. _localFieldCount is the
   * number of LiveData fields it observes.
   */
  protected FragmentInterventionDetailContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerUserStatus,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerUserStatus = containerUserStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the views at once.
   */
  public abstract void setChangeStatusViewModel(
      @Nullable ChangeStatusViewModel changeStatusViewModel);

  @Nullable
  public ChangeStatusViewModel getChangeStatusViewModel() {
    return mChangeStatusViewModel;
  }

  /**
   * Like setChangeStatusViewModel, this stores the model and defers the view updates to the next
   * binding pass.
   */
  public abstract void setViewModel(
      @Nullable InterventionDetailContainerViewModel viewModel);

  @Nullable
  public InterventionDetailContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot false keeps the tree detached while still using root for layout
    // parameters.
    return ViewDataBinding.<FragmentInterventionDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentInterventionDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_container, null, false, component);
  }

  public static FragmentInterventionDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionDetailContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentInterventionDetailContainerBinding)bind(component, view, R.layout.fragment_intervention_detail_container);
  }
}
