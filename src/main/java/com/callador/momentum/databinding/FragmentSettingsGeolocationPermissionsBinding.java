/*
 * Typed handle on the geolocation permissions settings layout. It exposes two row containers and
 * holds the bound view model, with setViewModel left to a subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload attaches to an
 * existing view. The overloads that take no component use DataBindingUtil's default one.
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
import com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel;

public abstract class FragmentSettingsGeolocationPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGeolocationPermissionsSettings;

  @NonNull
  public final LinearLayout btnGpsSettings;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as it is.
   */
  @Bindable
  protected SettingsGeolocationPermissionsViewModel mViewModel;

  protected FragmentSettingsGeolocationPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGeolocationPermissionsSettings,
      LinearLayout btnGpsSettings) {
    // The local field count sizes the base class's table of observed values, one slot per value
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeolocationPermissionsSettings = btnGeolocationPermissionsSettings;
    this.btnGpsSettings = btnGpsSettings;
  }

  public abstract void setViewModel(@Nullable SettingsGeolocationPermissionsViewModel viewModel);

  @Nullable
  public SettingsGeolocationPermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsGeolocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGeolocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsGeolocationPermissionsBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsGeolocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGeolocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attach gives the root view no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsGeolocationPermissionsBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation_permissions, null, false, component);
  }

  public static FragmentSettingsGeolocationPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGeolocationPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout through the base class and
    // narrows it to this type.
    return (FragmentSettingsGeolocationPermissionsBinding)bind(component, view, R.layout.fragment_settings_geolocation_permissions);
  }
}
