/*
 * Gives typed access to the views of the fragment_engagement_timeframe layout: three LinearLayout
 * entries for areas, groups and time slots, two MaterialButtons for save and delete, and a
 * bindable TimeFrameViewModel. The five view fields are final and are set once, through the
 * protected constructor, by a concrete subclass that also implements setViewModel. The static
 * inflate overloads inflate the layout by its resource id through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. Each overload without a component
 * argument falls back to DataBindingUtil.getDefaultComponent().
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEngagementTimeframeBinding extends ViewDataBinding {
  /**
   * The btn-prefixed fields differ in type. btnAreas, btnGroups and btnTimeSlots are
   * LinearLayouts, while btnDelete and btnSave are MaterialButtons, so only View-level APIs apply
   * to all five.
   */
  @NonNull
  public final LinearLayout btnAreas;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final LinearLayout btnGroups;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout btnTimeSlots;

  @Bindable
  protected TimeFrameViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names. A caller passing them
   * positionally must keep the two LinearLayout and MaterialButton slots apart.
   */
  protected FragmentEngagementTimeframeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAreas, MaterialButton btnDelete, LinearLayout btnGroups,
      MaterialButton btnSave, LinearLayout btnTimeSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAreas = btnAreas;
    this.btnDelete = btnDelete;
    this.btnGroups = btnGroups;
    this.btnSave = btnSave;
    this.btnTimeSlots = btnTimeSlots;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel and may schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TimeFrameViewModel viewModel);

  @Nullable
  public TimeFrameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout joins root. When it is false, root only
   * provides layout params.
   */
  @NonNull
  public static FragmentEngagementTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_engagement_timeframe, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEngagementTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id selects the binding that is built.
    return ViewDataBinding.<FragmentEngagementTimeframeBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeframe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentEngagementTimeframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_engagement_timeframe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEngagementTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementTimeframeBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeframe, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the cast below fails.
   */
  public static FragmentEngagementTimeframeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEngagementTimeframeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id through ViewDataBinding's static bind, then casts it.
    return (FragmentEngagementTimeframeBinding)bind(component, view, R.layout.fragment_engagement_timeframe);
  }
}
