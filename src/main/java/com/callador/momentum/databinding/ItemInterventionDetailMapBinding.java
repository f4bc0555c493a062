/*
 * Declares the four views and the view model slot of the intervention map layout, together with
 * the static ways to obtain a binding for it. A binding comes either from inflating
 * item_intervention_detail_map, with or without a parent and a component, or from binding a view
 * already inflated from it. A subclass fills the view fields through the protected constructor and
 * implements setViewModel, while getViewModel returns the stored field.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemInterventionDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAttendees;

  @NonNull
  public final View btnMap;

  @NonNull
  public final MaterialButton btnPoi;

  @NonNull
  public final FrameLayout mapContainer;

  @Bindable
  protected InterventionDetailMissionInformationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * view arguments are stored once and never reassigned.
   */
  protected ItemInterventionDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAttendees, View btnMap, MaterialButton btnPoi, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttendees = btnAttendees;
    this.btnMap = btnMap;
    this.btnPoi = btnPoi;
    this.mapContainer = mapContainer;
  }

  public abstract void setViewModel(
      @Nullable InterventionDetailMissionInformationViewModel viewModel);

  @Nullable
  public InterventionDetailMissionInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailMapBinding>inflateInternal(inflater, R.layout.item_intervention_detail_map, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailMapBinding>inflateInternal(inflater, R.layout.item_intervention_detail_map, null, false, component);
  }

  /**
   * For a view already inflated from item_intervention_detail_map; the binding found for that
   * layout is cast to this type.
   */
  public static ItemInterventionDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionDetailMapBinding)bind(component, view, R.layout.item_intervention_detail_map);
  }
}
