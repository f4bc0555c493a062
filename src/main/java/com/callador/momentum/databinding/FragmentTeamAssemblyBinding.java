/*
 * Declares the binding for the fragment_team_assembly layout: four view references plus a bindable
 * TeamAssemblyViewModel, with static factories that produce a binding either by inflating the
 * layout or by binding an existing view. The inflate overloads pass the layout id to
 * inflateInternal, and bind casts the binding returned for an existing view. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;
import com.callador.momentum.intervention.team_assembly.view_model.TeamAssemblyViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: setViewModel is left to the concrete subclass.
 */
public abstract class FragmentTeamAssemblyBinding extends ViewDataBinding {
  public final MaterialButton btnAlertResolvers;

  public final FrameLayout containerGroups;

  public final AppCompatEditText edtNotes;

  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  /**
   * Read by getViewModel. It has no setter here, so only subclasses write it.
   */
  @Bindable
  protected TeamAssemblyViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views are whatever the
   * subclass found in the inflated layout.
   */
  protected FragmentTeamAssemblyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAlertResolvers, FrameLayout containerGroups, AppCompatEditText edtNotes,
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertResolvers = btnAlertResolvers;
    this.containerGroups = containerGroups;
    this.edtNotes = edtNotes;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TeamAssemblyViewModel viewModel);

  @Nullable
  public TeamAssemblyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root. A non-null
   * root also supplies its layout parameters.
   */
  @NonNull
  public static FragmentTeamAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAssemblyBinding>inflateInternal(inflater, R.layout.fragment_team_assembly, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentTeamAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAssemblyBinding>inflateInternal(inflater, R.layout.fragment_team_assembly, null, false, component);
  }

  @NonNull
  public static FragmentTeamAssemblyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from fragment_team_assembly. The deprecated component
   * overloads stay public for callers that pass their own component.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamAssemblyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamAssemblyBinding)bind(component, view, R.layout.fragment_team_assembly);
  }
}
