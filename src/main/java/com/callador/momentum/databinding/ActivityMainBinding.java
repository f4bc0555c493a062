/*
 * Exposes typed references to the main screen's bottom navigation bar, frame container and
 * included toolbar binding. It creates instances either by inflating the activity_main layout or
 * by binding an existing root view. Both paths go through ViewDataBinding with the default binding
 * component, and the concrete subclass fills the fields.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  @NonNull public final android.widget.FrameLayout container;
  @NonNull public final ToolbarBinding includeToolbar;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots it must track, which is 0 for this layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.widget.FrameLayout container, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false yields a detached hierarchy that the caller must add to
    // a window or parent itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main layout for the cast to succeed.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
