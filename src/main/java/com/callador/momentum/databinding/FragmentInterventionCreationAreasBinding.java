/*
 * Exposes the previous and next buttons, the updatable list and its swipe-refresh container from
 * fragment_intervention_creation_areas as typed fields, and holds a nullable
 * InterventionCreationAreasViewModel. inflate builds the view tree, and bind wraps one already
 * built from this layout; both use the default binding component. setViewModel is abstract, so the
 * subclass decides how the view model reaches the views.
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
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.creation.areas.view_model.InterventionCreationAreasViewModel;

public abstract class FragmentInterventionCreationAreasBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnNext;
  @NonNull public final com.google.android.material.button.MaterialButton btnPrevious;
  @NonNull public final com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * Null until setViewModel runs; getViewModel hands it back unchanged.
   */
  @Bindable protected InterventionCreationAreasViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the four views are
   * stored once in final fields.
   */
  protected FragmentInterventionCreationAreasBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnNext, com.google.android.material.button.MaterialButton btnPrevious, com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InterventionCreationAreasViewModel viewModel);

  @Nullable
  public InterventionCreationAreasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionCreationAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentInterventionCreationAreasBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_areas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionCreationAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only when the view came from fragment_intervention_creation_areas.
   */
  public static FragmentInterventionCreationAreasBinding bind(@NonNull View view) {
    return (FragmentInterventionCreationAreasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_creation_areas);
  }
}
