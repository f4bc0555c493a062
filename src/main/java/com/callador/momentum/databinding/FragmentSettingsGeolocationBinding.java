/*
 * Gives typed access to the fragment_settings_geolocation layout, exposing three FrameLayout
 * containers, for engagement-management settings, location permissions and optimizations, as final
 * fields. No variables are declared, so nothing is bound to these views by this class. Callers
 * inflate or bind through the static methods and then work with the containers directly, and every
 * factory method goes through the Data Binding library's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentSettingsGeolocationBinding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout containerEngagementManagementSettings;
  @NonNull public final android.widget.FrameLayout containerLocationPermissions;
  @NonNull public final android.widget.FrameLayout containerOptimizations;

  /**
   * All three parameters share the FrameLayout type, so argument order alone decides which
   * container each field gets.
   */
  protected FragmentSettingsGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerEngagementManagementSettings, android.widget.FrameLayout containerLocationPermissions, android.widget.FrameLayout containerOptimizations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEngagementManagementSettings = containerEngagementManagementSettings;
    this.containerLocationPermissions = containerLocationPermissions;
    this.containerOptimizations = containerOptimizations;
  }

  @NonNull
  public static FragmentSettingsGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_settings_geolocation and builds its binding.
    return ViewDataBinding.<FragmentSettingsGeolocationBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_settings_geolocation.
   */
  public static FragmentSettingsGeolocationBinding bind(@NonNull View view) {
    return (FragmentSettingsGeolocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_geolocation);
  }
}
