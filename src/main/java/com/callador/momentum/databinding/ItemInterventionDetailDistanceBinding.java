/*
 * Declares the binding for a distance row layout and holds a distance view model whose setter the
 * concrete binding supplies. The static inflate overloads create the layout together with its
 * binding, and bind wraps a view that was already inflated from the same layout.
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
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel;

public abstract class ItemInterventionDetailDistanceBinding extends ViewDataBinding {
  @Bindable
  protected InterventionDetailDistanceViewModel mViewModel;

  protected ItemInterventionDetailDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model in mViewModel, which getViewModel then returns; with no
   * setter call it stays null.
   */
  public abstract void setViewModel(@Nullable InterventionDetailDistanceViewModel viewModel);

  @Nullable
  public InterventionDetailDistanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInterventionDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component from DataBindingUtil makes this overload equivalent to the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailDistanceBinding>inflateInternal(inflater, R.layout.item_intervention_detail_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemInterventionDetailDistanceBinding>inflateInternal(inflater, R.layout.item_intervention_detail_distance, null, false, component);
  }

  public static ItemInterventionDetailDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailDistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the distance row layout.
    return (ItemInterventionDetailDistanceBinding)bind(component, view, R.layout.item_intervention_detail_distance);
  }
}
