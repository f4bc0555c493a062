/*
 * Base type for the intervention-markers fragment layout, exposing its recycler view and
 * swipe-refresh container as public fields and holding the InterventionMarkersViewModel variable.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_intervention_markers using DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and the view wiring.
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
import com.callador.momentum.intervention.markers.view_model.InterventionMarkersViewModel;

public abstract class FragmentInterventionMarkersBinding extends ViewDataBinding {
  @NonNull public final com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  @Bindable protected InterventionMarkersViewModel mViewModel;

  protected FragmentInterventionMarkersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InterventionMarkersViewModel viewModel);

  @Nullable
  public InterventionMarkersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionMarkersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInterventionMarkersBinding>inflateInternal(inflater, R.layout.fragment_intervention_markers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to views that are already inflated, so view must come from
   * fragment_intervention_markers for the cast to hold.
   */
  public static FragmentInterventionMarkersBinding bind(@NonNull View view) {
    return (FragmentInterventionMarkersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_markers);
  }
}
