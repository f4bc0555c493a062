/*
 * Declares the typed handle for the activity_areas_container layout: one public field for the
 * included toolbar binding and a bindable AreasViewModel, with static inflate and bind methods
 * that pass this layout id to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import com.callador.momentum.availabilities.areas.view_model.AreasViewModel;

public abstract class ActivityAreasContainerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Last view model handed to setViewModel; getViewModel returns it unchanged, and null before any
   * call.
   */
  @Bindable
  protected AreasViewModel mViewModel;

  protected ActivityAreasContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeToolbar) {
    // The subclass passes 1 here, the single observed slot it uses for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable AreasViewModel viewModel);

  @Nullable
  public AreasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreasContainerBinding>inflateInternal(inflater, R.layout.activity_areas_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreasContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ActivityAreasContainerBinding>inflateInternal(inflater, R.layout.activity_areas_container, null, false, component);
  }

  public static ActivityAreasContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreasContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ActivityAreasContainerBinding)bind(component, view, R.layout.activity_areas_container);
  }
}
