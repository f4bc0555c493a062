/*
 * Connects the fragment_intervention_detail_mission_information layout to Java code. Public fields
 * hold the layout's views, and `layoutMap` holds the binding of the included map item. The view
 * model is stored in a @Bindable field, which the concrete subclass fills through its
 * `setViewModel` implementation. Static factories either inflate the layout or wrap a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to the deprecated overload, and that overload does the actual work.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel;

public abstract class FragmentInterventionDetailMissionInformationBinding extends ViewDataBinding {
  /**
   * This is the binding of the included map item, not a plain view, so its root view is reached
   * through `getRoot()`. It is watched as a contained binding, so changes inside it reach this
   * binding.
   */
  @NonNull
  public final ItemInterventionDetailMapBinding layoutMap;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scrollContent;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  @Bindable
  protected InterventionDetailMissionInformationViewModel mViewModel;

  /**
   * The view arguments must already be resolved from the inflated tree. `_localFieldCount` sizes
   * the base class's table of observed fields.
   */
  protected FragmentInterventionDetailMissionInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ItemInterventionDetailMapBinding layoutMap,
      NestedScrollView nestedScroll, RecyclerView recyclerView, RelativeLayout scrollContent,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMap = layoutMap;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.scrollContent = scrollContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InterventionDetailMissionInformationViewModel viewModel);

  /**
   * Returns null until a model has been set, and again after null is set.
   */
  @Nullable
  public InterventionDetailMissionInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and `attachToRoot` false, the parent supplies the root's layout params but the
   * view is not added to it.
   */
  @NonNull
  public static FragmentInterventionDetailMissionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailMissionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterventionDetailMissionInformationBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_mission_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionDetailMissionInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailMissionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root's XML layout params take effect only once the view
    // is added to a container.
    return ViewDataBinding.<FragmentInterventionDetailMissionInformationBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_mission_information, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from
   * fragment_intervention_detail_mission_information. The result of the base `bind` is cast to
   * this type.
   */
  public static FragmentInterventionDetailMissionInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionDetailMissionInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInterventionDetailMissionInformationBinding)bind(component, view, R.layout.fragment_intervention_detail_mission_information);
  }
}
