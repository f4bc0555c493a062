/*
 * Declares the typed binding for the team assembly resolvers layout. It exposes a select-all
 * checkbox and a RecyclerView, plus a bindable AlertableResolversViewModel variable named
 * viewModelResolvers. The layout is inflated or attached through the static factories. A subclass
 * implements setViewModelResolvers, and the getter only returns the stored field.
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
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel;

public abstract class FragmentTeamAssemblyResolversBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Null until setViewModelResolvers stores a value; the getter returns it as is.
   */
  @Bindable protected AlertableResolversViewModel mViewModelResolvers;

  protected FragmentTeamAssemblyResolversBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelResolvers(@Nullable AlertableResolversViewModel viewModelResolvers);

  @Nullable
  public AlertableResolversViewModel getViewModelResolvers() {
    return mViewModelResolvers;
  }

  @NonNull
  public static FragmentTeamAssemblyResolversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies the layout parameters for
    // the inflated view without adding it.
    return ViewDataBinding.<FragmentTeamAssemblyResolversBinding>inflateInternal(inflater, R.layout.fragment_team_assembly_resolvers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamAssemblyResolversBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentTeamAssemblyResolversBinding bind(@NonNull View view) {
    return (FragmentTeamAssemblyResolversBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_assembly_resolvers);
  }
}
