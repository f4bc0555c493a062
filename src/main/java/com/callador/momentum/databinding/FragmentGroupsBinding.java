/*
 * Exposes the groups screen's selection button, updatable recycler view and swipe-refresh layout,
 * and holds the GroupsViewModel that drives its bindings. The subclass's setViewModel writes the
 * @Bindable field mViewModel, marks the binding dirty and requests a rebind. After that, the empty
 * and error messages and the button's enabled state and visibility follow the view model's
 * LiveData. Instances are made by inflating fragment_groups or by bind on a view inflated from it.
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
import com.callador.momentum.availabilities.groups.view_model.GroupsViewModel;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class FragmentGroupsBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnSelect;
  @NonNull public final com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * Null until setViewModel is called; until then the bindings treat every LiveData as absent.
   */
  @Bindable protected GroupsViewModel mViewModel;

  protected FragmentGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSelect, com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable GroupsViewModel viewModel);

  @Nullable
  public GroupsViewModel getViewModel() {
    // Returns the field as last set, without triggering a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  public static FragmentGroupsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_groups.
    return (FragmentGroupsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_groups);
  }
}
