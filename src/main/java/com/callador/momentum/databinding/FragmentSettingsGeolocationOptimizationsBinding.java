/*
 * Typed handle on the geolocation optimizations settings layout. It exposes three row containers
 * as fields and holds the bound view model, while a subclass supplies the concrete behaviour.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads attach to a view that is already inflated. The overloads that take no
 * component argument fill in DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel;

public abstract class FragmentSettingsGeolocationOptimizationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAutoStart;

  @NonNull
  public final LinearLayout btnBatteryOptimization;

  @NonNull
  public final LinearLayout btnDataBackgroundRestriction;

  /**
   * Written only through the subclass's setViewModel, so it stays null until a view model is
   * supplied, and getViewModel can then return null.
   */
  @Bindable
  protected SettingsOptimizationsViewModel mViewModel;

  protected FragmentSettingsGeolocationOptimizationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAutoStart, LinearLayout btnBatteryOptimization,
      LinearLayout btnDataBackgroundRestriction) {
    // The local field count sizes the base class's table of observed values; the subclass passes
    // 8, one slot per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoStart = btnAutoStart;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.btnDataBackgroundRestriction = btnDataBackgroundRestriction;
  }

  public abstract void setViewModel(@Nullable SettingsOptimizationsViewModel viewModel);

  @Nullable
  public SettingsOptimizationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsGeolocationOptimizationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // when false root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGeolocationOptimizationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsGeolocationOptimizationsBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation_optimizations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsGeolocationOptimizationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGeolocationOptimizationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attach gives the root view no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsGeolocationOptimizationsBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation_optimizations, null, false, component);
  }

  public static FragmentSettingsGeolocationOptimizationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGeolocationOptimizationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout through the base class and
    // narrows it to this type.
    return (FragmentSettingsGeolocationOptimizationsBinding)bind(component, view, R.layout.fragment_settings_geolocation_optimizations);
  }
}
