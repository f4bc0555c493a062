/*
 * Gives typed access to the toolbar included in the geolocation settings container layout.
 * Instances are created by inflating activity_settings_geolocation_container, or by binding a root
 * view already inflated from it, through ViewDataBinding with the default binding component. No
 * layout variables are declared, so the toolbar binding is the whole public surface.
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

public abstract class ActivitySettingsGeolocationContainerBinding extends ViewDataBinding {
  @NonNull public final ToolbarBinding includeToolbar;

  protected ActivitySettingsGeolocationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivitySettingsGeolocationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the hierarchy is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<ActivitySettingsGeolocationContainerBinding>inflateInternal(inflater, R.layout.activity_settings_geolocation_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsGeolocationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsGeolocationContainerBinding bind(@NonNull View view) {
    // Casts the library's result, so the view must come from
    // activity_settings_geolocation_container.
    return (ActivitySettingsGeolocationContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_geolocation_container);
  }
}
