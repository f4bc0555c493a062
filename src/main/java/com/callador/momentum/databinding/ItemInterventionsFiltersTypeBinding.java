/*
 * Declares the typed handle for the item_interventions_filters_type layout. It exposes the
 * layout's RecyclerView and name TextView for direct use and carries no bound variable. Instances
 * come from the inflate overloads, which inflate the layout and bind it, or from bind for a view
 * already inflated from it. The default data binding component is used when none is passed.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

public abstract class ItemInterventionsFiltersTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  protected ItemInterventionsFiltersTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemInterventionsFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionsFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and returns its binding
    // in both cases.
    return ViewDataBinding.<ItemInterventionsFiltersTypeBinding>inflateInternal(inflater, R.layout.item_interventions_filters_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionsFiltersTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionsFiltersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view stays unattached.
    return ViewDataBinding.<ItemInterventionsFiltersTypeBinding>inflateInternal(inflater, R.layout.item_interventions_filters_type, null, false, component);
  }

  public static ItemInterventionsFiltersTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionsFiltersTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_interventions_filters_type.
    return (ItemInterventionsFiltersTypeBinding)bind(component, view, R.layout.item_interventions_filters_type);
  }
}
