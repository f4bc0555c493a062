/*
 * Declares the typed handle for the activity_alert_resolvers_container layout: three public final
 * fields hold the nested blocking-input binding, the FrameLayout containerUserStatus and the
 * included toolbar binding, and static inflate and bind methods build or look up an instance.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAlertResolversContainerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBlockingUserInputViewBinding blockingLayout;

  @NonNull
  public final FrameLayout containerUserStatus;

  @NonNull
  public final ToolbarBinding includeToolbar;

  protected ActivityAlertResolversContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBlockingUserInputViewBinding blockingLayout,
      FrameLayout containerUserStatus, ToolbarBinding includeToolbar) {
    // The local field count sizes the base class's table of observed objects; the subclass passes
    // 1, the slot it uses for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLayout = blockingLayout;
    this.containerUserStatus = containerUserStatus;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAlertResolversContainerBinding>inflateInternal(inflater, R.layout.activity_alert_resolvers_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertResolversContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached for the
    // caller to add.
    return ViewDataBinding.<ActivityAlertResolversContainerBinding>inflateInternal(inflater, R.layout.activity_alert_resolvers_container, null, false, component);
  }

  public static ActivityAlertResolversContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertResolversContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlertResolversContainerBinding)bind(component, view, R.layout.activity_alert_resolvers_container);
  }
}
