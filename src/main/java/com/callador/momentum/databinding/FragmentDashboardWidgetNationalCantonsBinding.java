/*
 * Typed access to fragment_dashboard_widget_national_cantons: the cantonsGridView field plus a
 * slot for a DashboardWidgetSimpleItem. inflate and bind create the binding through the
 * ViewDataBinding base with the default component. The subclass implements setWidget, so that
 * assigning a widget schedules its icon and title to be pushed into the card's views.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.dashboard.widgets.model.DashboardWidgetSimpleItem;

public abstract class FragmentDashboardWidgetNationalCantonsBinding extends ViewDataBinding {
  /**
   * The only view with an id; the concrete class takes it from slot 3 of its bindings array.
   */
  @NonNull public final android.widget.GridView cantonsGridView;
  /**
   * getWidget returns whatever setWidget last stored here, including null.
   */
  @Bindable protected DashboardWidgetSimpleItem mWidget;

  protected FragmentDashboardWidgetNationalCantonsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.GridView cantonsGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantonsGridView = cantonsGridView;
  }

  /**
   * Implementations store into mWidget and request a rebind; the concrete class here does both.
   */
  public abstract void setWidget(@Nullable DashboardWidgetSimpleItem widget);

  @Nullable
  public DashboardWidgetSimpleItem getWidget() {
    return mWidget;
  }

  @NonNull
  public static FragmentDashboardWidgetNationalCantonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDashboardWidgetNationalCantonsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_widget_national_cantons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardWidgetNationalCantonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardWidgetNationalCantonsBinding bind(@NonNull View view) {
    // Attaches to a tree inflated from this layout; the cast fails for any other binding type.
    return (FragmentDashboardWidgetNationalCantonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_widget_national_cantons);
  }
}
