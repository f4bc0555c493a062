/*
 * Exposes the activity_groups_container layout: the included toolbar's own binding and a bindable
 * GroupsViewModel. The concrete class implements setViewModel. getViewModel returns whatever was
 * last set, or null before any set.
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

public abstract class ActivityGroupsContainerBinding extends ViewDataBinding {
  @NonNull public final ToolbarBinding includeToolbar;
  @Bindable protected GroupsViewModel mViewModel;

  protected ActivityGroupsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable GroupsViewModel viewModel);

  @Nullable
  public GroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGroupsContainerBinding>inflateInternal(inflater, R.layout.activity_groups_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGroupsContainerBinding bind(@NonNull View view) {
    // view must be the root of an activity_groups_container layout; the result is cast to this
    // type.
    return (ActivityGroupsContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_groups_container);
  }
}
