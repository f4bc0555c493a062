/*
 * Connects the additional-info screen layout to an InterventionDetailMissionInformationViewModel.
 * It exposes the list and its pull-to-refresh wrapper as final fields and keeps the model in a
 * bindable field that the concrete subclass fills and reads when it updates the views. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. Some
 * inflate fresh views; the others attach to a view already inflated from that layout.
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

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel;

public abstract class FragmentInterventionDetailAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final UpdatableRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  /**
   * Null until setViewModel runs. The subclass writes it and reads it back each time it pushes
   * values to the views.
   */
  @Bindable
  protected InterventionDetailMissionInformationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The two views are taken
   * from the slots the subclass found while mapping the layout.
   */
  protected FragmentInterventionDetailAdditionalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UpdatableRecyclerView recyclerView,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the views at once.
   */
  public abstract void setViewModel(
      @Nullable InterventionDetailMissionInformationViewModel viewModel);

  @Nullable
  public InterventionDetailMissionInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionDetailAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentInterventionDetailAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionDetailAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionDetailAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container and the result is detached.
    return ViewDataBinding.<FragmentInterventionDetailAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_intervention_detail_additional_info, null, false, component);
  }

  public static FragmentInterventionDetailAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionDetailAdditionalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentInterventionDetailAdditionalInfoBinding)bind(component, view, R.layout.fragment_intervention_detail_additional_info);
  }
}
