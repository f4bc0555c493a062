/*
 * Typed access to fragment_dashboard_widget_simple_item: the button field and a slot for a
 * DashboardWidgetSimpleItem. The static inflate and bind methods route through the ViewDataBinding
 * base with the default component. The subclass implements setWidget, so that a new widget leads
 * to its icon and title being written into the card on the next rebind.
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

public abstract class FragmentDashboardWidgetSimpleItemBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the layout element with id button must be one for the concrete
   * class's cast to succeed.
   */
  @NonNull public final android.widget.LinearLayout button;
  /**
   * Holds the last value passed to setWidget; getWidget returns it unchanged, null included.
   */
  @Bindable protected DashboardWidgetSimpleItem mWidget;

  protected FragmentDashboardWidgetSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The concrete class stores into mWidget, raises its dirty flag, notifies listeners and requests
   * a rebind.
   */
  public abstract void setWidget(@Nullable DashboardWidgetSimpleItem widget);

  @Nullable
  public DashboardWidgetSimpleItem getWidget() {
    return mWidget;
  }

  @NonNull
  public static FragmentDashboardWidgetSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDashboardWidgetSimpleItemBinding>inflateInternal(inflater, R.layout.fragment_dashboard_widget_simple_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardWidgetSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardWidgetSimpleItemBinding bind(@NonNull View view) {
    // Attaches to a tree inflated from fragment_dashboard_widget_simple_item rather than inflating
    // one.
    return (FragmentDashboardWidgetSimpleItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_widget_simple_item);
  }
}
