/*
 * Abstract binding for the item_intervention_creation_area layout that holds one
 * InterventionCreationAreaDisplayModel and exposes no views of its own. Each static inflate and
 * bind call passes R.layout.item_intervention_creation_area to the data binding runtime, which
 * picks the concrete subclass. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). setArea is abstract, and getArea returns whatever a
 * subclass last stored in mArea.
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
import com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel;

public abstract class ItemInterventionCreationAreaBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setArea stores a model. getArea returns it unchanged.
   */
  @Bindable
  protected InterventionCreationAreaDisplayModel mArea;

  /**
   * This binding has no view fields, so only the component, root and local field count reach
   * ViewDataBinding.
   */
  protected ItemInterventionCreationAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArea(@Nullable InterventionCreationAreaDisplayModel area);

  @Nullable
  public InterventionCreationAreaDisplayModel getArea() {
    return mArea;
  }

  @NonNull
  public static ItemInterventionCreationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root. Either way
    // the binding for the inflated layout is returned.
    return ViewDataBinding.<ItemInterventionCreationAreaBinding>inflateInternal(inflater, R.layout.item_intervention_creation_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionCreationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionCreationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere.
    return ViewDataBinding.<ItemInterventionCreationAreaBinding>inflateInternal(inflater, R.layout.item_intervention_creation_area, null, false, component);
  }

  public static ItemInterventionCreationAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionCreationAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for the root view of an item_intervention_creation_area layout, since
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ItemInterventionCreationAreaBinding)bind(component, view, R.layout.item_intervention_creation_area);
  }
}
