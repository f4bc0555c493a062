/*
 * Binding for fragment_dashboard_widget_login that exposes its btnLogin view as a typed field.
 * Instances come from inflating the layout or from attaching to an inflated view, both through the
 * ViewDataBinding base with the default component.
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

public abstract class FragmentDashboardWidgetLoginBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the element with id btnLogin must be one for the concrete class's
   * cast to succeed.
   */
  @NonNull public final android.widget.LinearLayout btnLogin;

  protected FragmentDashboardWidgetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentDashboardWidgetLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach choice straight to the base inflater with this layout's
    // resource id.
    return ViewDataBinding.<FragmentDashboardWidgetLoginBinding>inflateInternal(inflater, R.layout.fragment_dashboard_widget_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardWidgetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardWidgetLoginBinding bind(@NonNull View view) {
    return (FragmentDashboardWidgetLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_widget_login);
  }
}
