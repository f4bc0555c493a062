/*
 * Exposes the collaborators list and its swipe-refresh container from
 * fragment_intervention_collaborators as typed fields, and holds a nullable CollaboratorsViewModel
 * whose setter is abstract. Instances come from inflate, which builds the view tree, or from bind,
 * which wraps a tree already built from this layout. The subclass decides what setting the view
 * model updates.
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
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.collaborators.view_model.CollaboratorsViewModel;

public abstract class FragmentInterventionCollaboratorsBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerViewCollaborators;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable protected CollaboratorsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots ViewDataBinding reserves for this instance; both
   * views are stored once in final fields.
   */
  protected FragmentInterventionCollaboratorsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewCollaborators, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCollaborators = recyclerViewCollaborators;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CollaboratorsViewModel viewModel);

  @Nullable
  public CollaboratorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionCollaboratorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInterventionCollaboratorsBinding>inflateInternal(inflater, R.layout.fragment_intervention_collaborators, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is requested, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view's tree was inflated from fragment_intervention_collaborators.
   */
  public static FragmentInterventionCollaboratorsBinding bind(@NonNull View view) {
    return (FragmentInterventionCollaboratorsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_collaborators);
  }
}
