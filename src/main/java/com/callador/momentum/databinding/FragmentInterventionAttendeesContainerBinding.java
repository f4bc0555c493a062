/*
 * Defines the binding base for the attendees container layout: public references to its tab
 * layout, view pager, swipe-refresh view, background view and four frame containers, plus a
 * bindable AttendeesContainerViewModel. The static inflate and bind methods create an instance
 * from the fragment_intervention_attendees_container layout, and the overloads without a component
 * use DataBindingUtil's default component. Subclasses supply setViewModel and store the model in
 * mViewModel.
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
import com.callador.momentum.generic.custom_views.view_pager.ViewPagerWithSwipeStatus;
import com.callador.momentum.intervention.attendees.container_view.view_model.AttendeesContainerViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInterventionAttendeesContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundDetail;

  @NonNull
  public final FrameLayout containerAttendeeDetail;

  @NonNull
  public final FrameLayout containerInterventionDetail;

  @NonNull
  public final FrameLayout containerMarkerDetail;

  @NonNull
  public final FrameLayout containerUserStatus;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPagerWithSwipeStatus viewPager;

  /**
   * Read by getViewModel and set only by the subclass's setViewModel. It stays null until that
   * setter is called.
   */
  @Bindable
  protected AttendeesContainerViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged, and the view arguments are stored
   * as the public final fields.
   */
  protected FragmentInterventionAttendeesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundDetail, FrameLayout containerAttendeeDetail,
      FrameLayout containerInterventionDetail, FrameLayout containerMarkerDetail,
      FrameLayout containerUserStatus, SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout,
      TabLayout tabLayout, ViewPagerWithSwipeStatus viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDetail = backgroundDetail;
    this.containerAttendeeDetail = containerAttendeeDetail;
    this.containerInterventionDetail = containerInterventionDetail;
    this.containerMarkerDetail = containerMarkerDetail;
    this.containerUserStatus = containerUserStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Each concrete subclass decides how a new model is stored and when a rebind runs.
   */
  public abstract void setViewModel(AttendeesContainerViewModel viewModel);

  public AttendeesContainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy.
   */
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterventionAttendeesContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees_container, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as it is inflated.
   */
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterventionAttendeesContainerBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees_container, root, attachToRoot, component);
  }

  /**
   * Use this only on a view already inflated from this same layout. The cast fails if the binding
   * found is of another type.
   */
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterventionAttendeesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInterventionAttendeesContainerBinding)bind(component, view, R.layout.fragment_intervention_attendees_container);
  }
}
