/*
 * Declares the typed handle for the activity_app_configuration layout, with public fields for the
 * nested splash-error binding, the included splash binding and the splashContent ConstraintLayout,
 * plus the bindable mViewModel. Callers obtain it through the static inflate or bind methods, each
 * of which passes this layout id to ViewDataBinding. They then hand in a ConfigurationViewModel
 * through setViewModel, whose subclass implementation drives the rebinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel;

public abstract class ActivityAppConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSplashErrorBinding errorLayout;

  @NonNull
  public final ActivitySplashBinding include;

  @NonNull
  public final ConstraintLayout splashContent;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it as is, which is null
   * until one is set.
   */
  @Bindable
  protected ConfigurationViewModel mViewModel;

  protected ActivityAppConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSplashErrorBinding errorLayout, ActivitySplashBinding include,
      ConstraintLayout splashContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.include = include;
    this.splashContent = splashContent;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation that does not store the value there
   * leaves the getter returning the old one.
   */
  public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);

  @Nullable
  public ConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument variant below, differing only in
    // the parent and attach arguments they pass.
    return ViewDataBinding.<ActivityAppConfigurationBinding>inflateInternal(inflater, R.layout.activity_app_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppConfigurationBinding>inflateInternal(inflater, R.layout.activity_app_configuration, null, false, component);
  }

  public static ActivityAppConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppConfigurationBinding)bind(component, view, R.layout.activity_app_configuration);
  }
}
