/*
 * Declares the typed handle for item_team_assembly_group: a public IndeterminateCheckBox reached
 * as a field, plus a bindable group model. The subclass implements setGroup and pushes the group's
 * state, name and counter into the views on each rebind. Static factories inflate the layout or
 * bind an already inflated root.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel;

public abstract class ItemTeamAssemblyGroupBinding extends ViewDataBinding {
  /**
   * Public so callers can reach it directly; the binding also writes the group's state into it.
   */
  @NonNull public final com.topjohnwu.widget.IndeterminateCheckBox checkbox;
  /**
   * Null until setGroup is called.
   */
  @Bindable protected AlertableResolversGroupDisplayModel mGroup;

  protected ItemTeamAssemblyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.topjohnwu.widget.IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setGroup(@Nullable AlertableResolversGroupDisplayModel group);

  @Nullable
  public AlertableResolversGroupDisplayModel getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemTeamAssemblyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTeamAssemblyGroupBinding>inflateInternal(inflater, R.layout.item_team_assembly_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamAssemblyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, so the caller must add the root to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemTeamAssemblyGroupBinding bind(@NonNull View view) {
    // Only for a root inflated from item_team_assembly_group.
    return (ItemTeamAssemblyGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_assembly_group);
  }
}
