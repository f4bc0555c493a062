/*
 * Exposes the next button and the map's FrameLayout container from
 * fragment_intervention_creation_map as typed fields, and holds a nullable
 * InterventionCreationMapViewModel whose setter is abstract. inflate builds the view tree from
 * that layout, and bind wraps a tree already built from it, both with the default binding
 * component.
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
import com.callador.momentum.intervention.creation.map.view_model.InterventionCreationMapViewModel;

public abstract class FragmentInterventionCreationMapBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnNext;
  @NonNull public final android.widget.FrameLayout mapContainer;
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable protected InterventionCreationMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; both views are
   * kept in final fields.
   */
  protected FragmentInterventionCreationMapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnNext, android.widget.FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.mapContainer = mapContainer;
  }

  public abstract void setViewModel(@Nullable InterventionCreationMapViewModel viewModel);

  @Nullable
  public InterventionCreationMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionCreationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentInterventionCreationMapBinding>inflateInternal(inflater, R.layout.fragment_intervention_creation_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionCreationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller attaches the returned root view.
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from fragment_intervention_creation_map.
   */
  public static FragmentInterventionCreationMapBinding bind(@NonNull View view) {
    return (FragmentInterventionCreationMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_creation_map);
  }
}
