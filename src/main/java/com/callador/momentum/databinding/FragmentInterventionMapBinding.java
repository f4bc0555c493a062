/*
 * Connects the fragment_intervention_map layout to Java code. Public fields hold its four image
 * buttons and the map container. Two @Bindable view-model fields, attendees and air obstacles, are
 * filled by the concrete subclass through its setters. Static factories inflate the layout or wrap
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the inflation or the binding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel;
import com.callador.momentum.intervention.attendees.map.view_model.AttendeesMapViewModel;

public abstract class FragmentInterventionMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAirObstacles;

  @NonNull
  public final ImageButton btnCenterOnMe;

  @NonNull
  public final ImageButton btnNavigator;

  @NonNull
  public final ImageButton btnRefresh;

  /**
   * The container is exposed as a plain frame layout. The bindings shown here set no property on
   * it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @Bindable
  protected AttendeesMapViewModel mAttendeesViewModel;

  @Bindable
  protected AirObstaclesMapViewModel mAirObstaclesViewModel;

  /**
   * `_localFieldCount` sizes the base class's table of observed fields. The view arguments must
   * already belong to the inflated tree.
   */
  protected FragmentInterventionMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAirObstacles, ImageButton btnCenterOnMe,
      ImageButton btnNavigator, ImageButton btnRefresh, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAirObstacles = btnAirObstacles;
    this.btnCenterOnMe = btnCenterOnMe;
    this.btnNavigator = btnNavigator;
    this.btnRefresh = btnRefresh;
    this.mapContainer = mapContainer;
  }

  public abstract void setAttendeesViewModel(@Nullable AttendeesMapViewModel attendeesViewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public AttendeesMapViewModel getAttendeesViewModel() {
    return mAttendeesViewModel;
  }

  public abstract void setAirObstaclesViewModel(@Nullable AirObstaclesMapViewModel airObstaclesViewModel);

  /**
   * Returns null until a model is set, and again after null is set.
   */
  @Nullable
  public AirObstaclesMapViewModel getAirObstaclesViewModel() {
    return mAirObstaclesViewModel;
  }

  /**
   * With a parent and `attachToRoot` false, the parent supplies layout params but the view is not
   * added to it.
   */
  @NonNull
  public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterventionMapBinding>inflateInternal(inflater, R.layout.fragment_intervention_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterventionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's XML layout params take effect only once the view
    // is placed in a container.
    return ViewDataBinding.<FragmentInterventionMapBinding>inflateInternal(inflater, R.layout.fragment_intervention_map, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_intervention_map. The base `bind`
   * result is cast to this type.
   */
  public static FragmentInterventionMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterventionMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInterventionMapBinding)bind(component, view, R.layout.fragment_intervention_map);
  }
}
