/*
 * Gives typed access to the views of the activity_intervention_creation_container layout: a
 * binding for a blocking-input overlay, a FrameLayout that holds user status content, and a
 * binding for the included toolbar. The static inflate overloads inflate the layout by its
 * resource id through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The concrete
 * ActivityInterventionCreationContainerBindingImpl fills the three final fields once, through the
 * protected constructor.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class ActivityInterventionCreationContainerBinding extends ViewDataBinding {
  /**
   * Holds the binding of the nested blocking layout, not a raw view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBlockingUserInputViewBinding blockingLayout;

  @NonNull
  public final FrameLayout containerUserStatus;

  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. The
   * Impl passes 1, for its one observed field, the toolbar binding with local id 0.
   */
  protected ActivityInterventionCreationContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBlockingUserInputViewBinding blockingLayout,
      FrameLayout containerUserStatus, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLayout = blockingLayout;
    this.containerUserStatus = containerUserStatus;
    this.includeToolbar = includeToolbar;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root is
   * used only for the layout params of the top view.
   */
  @NonNull
  public static ActivityInterventionCreationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intervention_creation_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInterventionCreationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only fixes the return type. The layout id decides which binding class is
    // built.
    return ViewDataBinding.<ActivityInterventionCreationContainerBinding>inflateInternal(inflater, R.layout.activity_intervention_creation_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and the top view gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityInterventionCreationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_intervention_creation_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInterventionCreationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterventionCreationContainerBinding>inflateInternal(inflater, R.layout.activity_intervention_creation_container, null, false, component);
  }

  /**
   * The view must be the root of this layout. Otherwise the cast in the overload below fails.
   */
  public static ActivityInterventionCreationContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInterventionCreationContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind with this layout id, then casts to this
    // abstract type.
    return (ActivityInterventionCreationContainerBinding)bind(component, view, R.layout.activity_intervention_creation_container);
  }
}
