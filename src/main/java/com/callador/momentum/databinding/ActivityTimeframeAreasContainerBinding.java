/*
 * Gives typed access to the activity_timeframe_areas_container layout: an included toolbar binding
 * plus a bindable slot for a TimeFrameAreasViewModel. The concrete binding implements
 * setViewModel, and getViewModel reads back the protected field that the setter stores. The static
 * inflate overloads inflate the layout by its resource id through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. Any overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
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
import com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel;

public abstract class ActivityTimeframeAreasContainerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeToolbar;

  @Bindable
  protected TimeFrameAreasViewModel mViewModel;

  protected ActivityTimeframeAreasContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeToolbar) {
    // The Impl passes 1 here, for its single observed field, the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  /**
   * Left to the concrete binding, which decides whether storing a new view model marks anything
   * dirty.
   */
  public abstract void setViewModel(@Nullable TimeFrameAreasViewModel viewModel);

  @Nullable
  public TimeFrameAreasViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the result is added to root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityTimeframeAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_timeframe_areas_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTimeframeAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeframeAreasContainerBinding>inflateInternal(inflater, R.layout.activity_timeframe_areas_container, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the view itself.
   */
  @NonNull
  public static ActivityTimeframeAreasContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_timeframe_areas_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTimeframeAreasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeframeAreasContainerBinding>inflateInternal(inflater, R.layout.activity_timeframe_areas_container, null, false, component);
  }

  /**
   * The view must be the root of this layout. Otherwise the cast in the overload below fails.
   */
  public static ActivityTimeframeAreasContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTimeframeAreasContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves by layout id through ViewDataBinding's static bind, then casts.
    return (ActivityTimeframeAreasContainerBinding)bind(component, view, R.layout.activity_timeframe_areas_container);
  }
}
