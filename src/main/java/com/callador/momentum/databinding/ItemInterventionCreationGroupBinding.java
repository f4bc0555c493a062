/*
 * Declares the binding for a selectable group row. It exposes the row's indeterminate checkbox and
 * holds the group display model, whose setter is left to the concrete binding. The static inflate
 * overloads create the layout and its binding together, while bind attaches a binding to a view
 * already inflated from the same layout.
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
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel;
import com.topjohnwu.widget.IndeterminateCheckBox;

public abstract class ItemInterventionCreationGroupBinding extends ViewDataBinding {
  @NonNull
  public final IndeterminateCheckBox checkbox;

  @Bindable
  protected InterventionCreationGroupDisplayModel mGroup;

  protected ItemInterventionCreationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implementations must store the model in mGroup so that getGroup returns it and the row is
   * rebound.
   */
  public abstract void setGroup(@Nullable InterventionCreationGroupDisplayModel group);

  @Nullable
  public InterventionCreationGroupDisplayModel getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component from DataBindingUtil, so
    // both routes inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionCreationGroupBinding>inflateInternal(inflater, R.layout.item_intervention_creation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add the binding's root view
    // to a container itself.
    return ViewDataBinding.<ItemInterventionCreationGroupBinding>inflateInternal(inflater, R.layout.item_intervention_creation_group, null, false, component);
  }

  public static ItemInterventionCreationGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionCreationGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the group row layout.
    return (ItemInterventionCreationGroupBinding)bind(component, view, R.layout.item_intervention_creation_group);
  }
}
