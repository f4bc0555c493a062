/*
 * Binding for fragment_dashboard_widget_app_logo, which exposes no views or variables. It only
 * offers the inflate and bind entry points, which route through the ViewDataBinding base with the
 * default component.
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

public abstract class FragmentDashboardWidgetAppLogoBinding extends ViewDataBinding {

  /**
   * The local field count is passed through unchanged; the concrete class supplies zero.
   */
  protected FragmentDashboardWidgetAppLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDashboardWidgetAppLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDashboardWidgetAppLogoBinding>inflateInternal(inflater, R.layout.fragment_dashboard_widget_app_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardWidgetAppLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root's layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardWidgetAppLogoBinding bind(@NonNull View view) {
    // Works only on a view tree inflated from fragment_dashboard_widget_app_logo.
    return (FragmentDashboardWidgetAppLogoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_widget_app_logo);
  }
}
