/*
 * Declares the typed binding for the team assembly groups layout, with one RecyclerView handle and
 * a bindable AlertableResolversGroupsViewModel variable. Static factories inflate or attach the
 * layout. A subclass implements setViewModel, which stores into mViewModel for getViewModel to
 * return.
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
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel;

public abstract class FragmentTeamAssemblyGroupsBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Protected so the subclass setter can assign it. getViewModel returns it unchanged, and it
   * stays null until a view model is set.
   */
  @Bindable protected AlertableResolversGroupsViewModel mViewModel;

  protected FragmentTeamAssemblyGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AlertableResolversGroupsViewModel viewModel);

  @Nullable
  public AlertableResolversGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamAssemblyGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTeamAssemblyGroupsBinding>inflateInternal(inflater, R.layout.fragment_team_assembly_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamAssemblyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to add the view to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an already inflated groups layout.
   */
  public static FragmentTeamAssemblyGroupsBinding bind(@NonNull View view) {
    return (FragmentTeamAssemblyGroupsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_assembly_groups);
  }
}
