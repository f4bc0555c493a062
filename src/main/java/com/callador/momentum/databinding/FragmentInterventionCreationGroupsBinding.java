/*
 * Exposes the previous and confirm buttons, the updatable list and its swipe-refresh container
 * from fragment_intervention_creation_groups as typed fields, and holds a nullable
 * InterventionCreationGroupsViewModel. inflate builds the view tree and bind wraps one already
 * built from that layout; both go through the default binding component. setViewModel is abstract,
 * so which views the view model drives is decided by the subclass.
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
import com.callador.momentum.intervention.creation.groups.view_model.InterventionCreationGroupsViewModel;

public abstract class FragmentInterventionCreationGroupsBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnConfirm;
  @NonNull public final com.google.android.material.button.MaterialButton btnPrevious;
  @NonNull public final com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable protected InterventionCreationGroupsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; each view is kept
   * in a final field.
   */
  protected FragmentInterventionCreationGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnConfirm, com.google.android.material.button.MaterialButton btnPrevious, com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnPrevious = btnPrevious;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InterventionCreationGroupsViewModel viewModel);

  @Nullable
  public InterventionCreationGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root immediately; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentInterventionCreationGroupsBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionCreationGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller inserts the returned root view.
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view's tree was inflated from fragment_intervention_creation_groups.
   */
  public static FragmentInterventionCreationGroupsBinding bind(@NonNull View view) {
    return (FragmentInterventionCreationGroupsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_creation_groups);
  }
}
