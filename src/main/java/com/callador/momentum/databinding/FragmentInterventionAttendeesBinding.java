/*
 * Exposes the views of the fragment_intervention_attendees layout as typed fields and holds two
 * bindable variables, a nullable Boolean flag and an AttendeesViewModel. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * already built from that same layout. Both paths use the default binding component. The two
 * setters are abstract, so the concrete subclass decides which views a newly set value reaches.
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

public abstract class FragmentInterventionAttendeesBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageButton btnMoreAttendeesActions;
  @NonNull public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll;
  @NonNull public final android.widget.LinearLayout layoutAttendeesActions;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerViewActions;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerViewAttendees;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  /**
   * Stays null until setActionsOnAttendeesEnabled runs, so readers of getActionsOnAttendeesEnabled
   * must handle null rather than assume false.
   */
  @Bindable protected Boolean mActionsOnAttendeesEnabled;
  @Bindable protected com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel mViewModel;

  /**
   * Only subclasses construct this. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve, and each view argument is stored once in a final field.
   */
  protected FragmentInterventionAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnMoreAttendeesActions, com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll, android.widget.LinearLayout layoutAttendeesActions, androidx.recyclerview.widget.RecyclerView recyclerViewActions, androidx.recyclerview.widget.RecyclerView recyclerViewAttendees, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreAttendeesActions = btnMoreAttendeesActions;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.layoutAttendeesActions = layoutAttendeesActions;
    this.recyclerViewActions = recyclerViewActions;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActionsOnAttendeesEnabled(@Nullable Boolean actionsOnAttendeesEnabled);

  @Nullable
  public Boolean getActionsOnAttendeesEnabled() {
    return mActionsOnAttendeesEnabled;
  }

  public abstract void setViewModel(@Nullable com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel viewModel);

  @Nullable
  public com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentInterventionAttendeesBinding>inflateInternal(inflater, R.layout.fragment_intervention_attendees, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view whose tree came from fragment_intervention_attendees; the cast assumes the
   * binding found for it is of this type.
   */
  public static FragmentInterventionAttendeesBinding bind(@NonNull View view) {
    return (FragmentInterventionAttendeesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_attendees);
  }
}
