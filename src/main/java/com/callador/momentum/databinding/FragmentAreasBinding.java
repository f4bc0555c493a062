/*
 * Declares the data-binding contract for the fragment_areas layout. It exposes a switch, a button,
 * an UpdatableRecyclerView and a SwipeRefreshLayoutPrimaryColorTint, along with an AreasViewModel
 * variable that a concrete subclass applies to the views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_areas layout ID. The
 * library then returns the class that it maps to that layout. The overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.areas.view_model.AreasViewModel;
import com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAreasBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allAreasSwitch;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final UpdatableRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  @Bindable
  protected AreasViewModel mViewModel;

  /**
   * The view arguments are stored as final public fields. _localFieldCount tells the base class
   * how many observable slots the subclass will use.
   */
  protected FragmentAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allAreasSwitch, MaterialButton btnSelect, UpdatableRecyclerView recyclerView,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAreasSwitch = allAreasSwitch;
    this.btnSelect = btnSelect;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AreasViewModel viewModel);

  @Nullable
  public AreasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to the root to the library call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_areas and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAreasBinding>inflateInternal(inflater, R.layout.fragment_areas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentAreasBinding>inflateInternal(inflater, R.layout.fragment_areas, null, false, component);
  }

  public static FragmentAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is chosen by the layout ID, and the cast assumes the view came from
    // fragment_areas.
    return (FragmentAreasBinding)bind(component, view, R.layout.fragment_areas);
  }
}
