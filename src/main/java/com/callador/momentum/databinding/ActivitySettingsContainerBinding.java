/*
 * Gives typed access to the toolbar included in the settings container layout. Instances are
 * created by inflating activity_settings_container or by binding an existing root view, both
 * through ViewDataBinding with the default binding component. No variables are declared, so the
 * toolbar binding is the only thing exposed.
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

public abstract class ActivitySettingsContainerBinding extends ViewDataBinding {
  @NonNull public final ToolbarBinding includeToolbar;

  protected ActivitySettingsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root, which must then be non-null.
    return ViewDataBinding.<ActivitySettingsContainerBinding>inflateInternal(inflater, R.layout.activity_settings_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsContainerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_settings_container layout for the cast to
    // succeed.
    return (ActivitySettingsContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_container);
  }
}
