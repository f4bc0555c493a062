/*
 * Abstract binding for the item_intervention layout that exposes the included
 * chip_intervention_status binding and holds the InterventionDisplayModel shown by the row. Each
 * static inflate and bind call passes R.layout.item_intervention to the data binding runtime,
 * which picks the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setIntervention is left to the subclass, which stores the
 * model in mIntervention for getIntervention to return.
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
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel;

public abstract class ItemInterventionBinding extends ViewDataBinding {
  /**
   * This field is the binding of the included chip layout, not a View. The subclass passes
   * invalidation, pending checks, lifecycle owner and execution on to it.
   */
  @NonNull
  public final ChipInterventionStatusBinding chipInterventionStatus;

  /**
   * Null until setIntervention runs. getIntervention returns it unchanged.
   */
  @Bindable
  protected InterventionDisplayModel mIntervention;

  /**
   * The chip binding arrives already created by the subclass's view scan.
   */
  protected ItemInterventionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipInterventionStatusBinding chipInterventionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipInterventionStatus = chipInterventionStatus;
  }

  public abstract void setIntervention(@Nullable InterventionDisplayModel intervention);

  @Nullable
  public InterventionDisplayModel getIntervention() {
    return mIntervention;
  }

  @NonNull
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionBinding>inflateInternal(inflater, R.layout.item_intervention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, without layout params
    // from a parent.
    return ViewDataBinding.<ItemInterventionBinding>inflateInternal(inflater, R.layout.item_intervention, null, false, component);
  }

  public static ItemInterventionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_intervention layout. ViewDataBinding.bind
    // chooses the binding class from that layout id.
    return (ItemInterventionBinding)bind(component, view, R.layout.item_intervention);
  }
}
