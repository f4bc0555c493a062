/*
 * Abstract binding for the fragment_attendee_detail layout. It holds the phone TextView, the
 * actions LinearLayout and the actions RecyclerView along with a bindable AttendeeDetailViewModel,
 * and its static inflate and bind factories return a concrete instance for that layout.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.intervention.attendees.detail.attendee.view_model.AttendeeDetailViewModel;

public abstract class FragmentAttendeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final LinearLayout layoutAttendeesActions;

  @NonNull
  public final RecyclerView recyclerViewActions;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until it is set.
   */
  @Bindable
  protected AttendeeDetailViewModel mViewModel;

  protected FragmentAttendeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPhone, LinearLayout layoutAttendeesActions, RecyclerView recyclerViewActions) {
    // The local field count is passed up so the base class can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.layoutAttendeesActions = layoutAttendeesActions;
    this.recyclerViewActions = recyclerViewActions;
  }

  public abstract void setViewModel(@Nullable AttendeeDetailViewModel viewModel);

  @Nullable
  public AttendeeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttendeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAttendeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attendee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<FragmentAttendeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attendee_detail, null, false, component);
  }

  @NonNull
  public static FragmentAttendeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_attendee_detail.
    return (FragmentAttendeeDetailBinding)bind(component, view, R.layout.fragment_attendee_detail);
  }
}
