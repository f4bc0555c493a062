/*
 * Declares the typed handle for the item_interventions_filter layout. It exposes the switch view
 * and a nullable FilterDisplayModel, and leaves setFilter and the view updates to a concrete
 * subclass. Instances come from the inflate overloads, which inflate the layout and bind it, or
 * from bind for a view already inflated from it. The overloads without a component pass the
 * default data binding component on to the deprecated ones that take it.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.intervention.filters.display_model.FilterDisplayModel;

import com.callador.momentum.R;

public abstract class ItemInterventionsFilterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchEnabled;

  @Bindable
  protected FilterDisplayModel mFilter;

  protected ItemInterventionsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnabled = switchEnabled;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind. A null model binds an
   * unchecked switch and passes a null name.
   */
  public abstract void setFilter(@Nullable FilterDisplayModel filter);

  @Nullable
  public FilterDisplayModel getFilter() {
    return mFilter;
  }

  @NonNull
  public static ItemInterventionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; either way the binding
    // for it is returned.
    return ViewDataBinding.<ItemInterventionsFilterBinding>inflateInternal(inflater, R.layout.item_interventions_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left unattached.
    return ViewDataBinding.<ItemInterventionsFilterBinding>inflateInternal(inflater, R.layout.item_interventions_filter, null, false, component);
  }

  public static ItemInterventionsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_interventions_filter.
    return (ItemInterventionsFilterBinding)bind(component, view, R.layout.item_interventions_filter);
  }
}
