/*
 * Holds typed references to the views of the time slot screen: an all-day switch, two
 * RecyclerViews and two included time layouts. It also holds two bindable variables, a
 * TimeSlotViewModel and a read-only flag, and offers static factories that inflate the
 * fragment_timeslot layout or attach to a view already inflated from it. Each factory without a
 * component passes DataBindingUtil's default component to the overload that takes one, which hands
 * the layout id to ViewDataBinding. Both setters are abstract and left to a subclass; the getters
 * return the stored fields, which stay null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeslot.view_model.TimeSlotViewModel;

public abstract class FragmentTimeslotBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allDaySwitch;

  @NonNull
  public final RecyclerView daysRecyclerView;

  /**
   * The start and end times share one included layout type; each has its own binding instance.
   */
  @NonNull
  public final LayoutTimeslotTimeBinding endTime;

  @NonNull
  public final RecyclerView recapRecyclerView;

  @NonNull
  public final LayoutTimeslotTimeBinding startTime;

  @Bindable
  protected TimeSlotViewModel mViewModel;

  /**
   * A Boolean object, so besides true and false it can be null, which is its value until
   * setIsReadOnly runs.
   */
  @Bindable
  protected Boolean mIsReadOnly;

  /**
   * _localFieldCount is the number of observable slots the subclass asks the base class to keep.
   */
  protected FragmentTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allDaySwitch, RecyclerView daysRecyclerView, LayoutTimeslotTimeBinding endTime,
      RecyclerView recapRecyclerView, LayoutTimeslotTimeBinding startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDaySwitch = allDaySwitch;
    this.daysRecyclerView = daysRecyclerView;
    this.endTime = endTime;
    this.recapRecyclerView = recapRecyclerView;
    this.startTime = startTime;
  }

  public abstract void setViewModel(@Nullable TimeSlotViewModel viewModel);

  @Nullable
  public TimeSlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable Boolean; the shown code stores no value for it, since the setter is abstract.
   */
  public abstract void setIsReadOnly(@Nullable Boolean isReadOnly);

  @Nullable
  public Boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  @NonNull
  public static FragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTimeslotBinding>inflateInternal(inflater, R.layout.fragment_timeslot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentTimeslotBinding>inflateInternal(inflater, R.layout.fragment_timeslot, null, false, component);
  }

  public static FragmentTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeslotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_timeslot, which is why that layout id
    // is passed along.
    return (FragmentTimeslotBinding)bind(component, view, R.layout.fragment_timeslot);
  }
}
