/*
 * Typed access to fragment_emergency_numbers: a RecyclerView, a SwipeRefreshLayoutPrimaryColorTint
 * and an EmergencyNumbersViewModel slot. Instances come from inflating the layout or from
 * attaching to an inflated view, both through the ViewDataBinding base with the default component.
 * Rebinding the views from the model is left to whichever subclass implements setViewModel.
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
import com.callador.momentum.emergency_numbers.list.view_model.EmergencyNumbersViewModel;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class FragmentEmergencyNumbersBinding extends ViewDataBinding {
  /**
   * Final and non-null, so callers can set an adapter or layout manager on it without a null
   * check.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Typed as the custom SwipeRefreshLayoutPrimaryColorTint, so the layout element with this id
   * must be that class or a subclass of it.
   */
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * getViewModel reads this field, so a setViewModel implementation has to write it for the getter
   * to return the model.
   */
  @Bindable protected EmergencyNumbersViewModel mViewModel;

  /**
   * Only stores the views it is given; locating them and choosing the local field count is up to
   * the caller.
   */
  protected FragmentEmergencyNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Accepts null, which clears the model held by the binding.
   */
  public abstract void setViewModel(@Nullable EmergencyNumbersViewModel viewModel);

  @Nullable
  public EmergencyNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEmergencyNumbersBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are ignored
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentEmergencyNumbersBinding bind(@NonNull View view) {
    // Attaches to an existing view tree; the cast assumes it was inflated from
    // fragment_emergency_numbers.
    return (FragmentEmergencyNumbersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emergency_numbers);
  }
}
