/*
 * Gives typed handles on the fragment_on_boarding layout: a skip button, a TabLayout of dots and a
 * ViewPagerWithSwipeStatus, plus one bindable Boolean that drives the skip button's visibility.
 * Callers inflate or bind through the static methods and then call setSkipButtonVisible. The
 * concrete subclass stores the value, marks the binding dirty and schedules a rebind.
 * getSkipButtonVisible returns the last stored value, which may be null.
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
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton skipButton;
  @NonNull public final com.google.android.material.tabs.TabLayout tabDots;
  @NonNull public final com.callador.momentum.generic.custom_views.view_pager.ViewPagerWithSwipeStatus viewPager;
  /**
   * Written only by the subclass setter; null is allowed and is read as false when the value is
   * applied.
   */
  @Bindable protected Boolean mSkipButtonVisible;

  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton skipButton, com.google.android.material.tabs.TabLayout tabDots, com.callador.momentum.generic.custom_views.view_pager.ViewPagerWithSwipeStatus viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this, and it also notifies listeners of BR.skipButtonVisible
   * and requests a rebind.
   */
  public abstract void setSkipButtonVisible(@Nullable Boolean skipButtonVisible);

  @Nullable
  public Boolean getSkipButtonVisible() {
    return mSkipButtonVisible;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_on_boarding; attachToRoot adds the view to root only when it is
    // true.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_on_boarding.
    return (FragmentOnBoardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding);
  }
}
