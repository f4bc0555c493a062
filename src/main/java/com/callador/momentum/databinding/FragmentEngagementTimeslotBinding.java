/*
 * Declares the view fields and the bindable view model of the timeslot layout, with factory
 * methods that inflate or bind R.layout.fragment_engagement_timeslot. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and both bind overloads in the base bind method, each with
 * that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;
import com.callador.momentum.engagement_management.timeslot.view_model.TimeSlotViewModel;

public abstract class FragmentEngagementTimeslotBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allDaySwitch;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final RecyclerView recapRecyclerView;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns it, and it is
   * null before any view model is set.
   */
  @Bindable
  protected TimeSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentEngagementTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allDaySwitch, TextView btnEndTime, TextView btnStartTime,
      RecyclerView daysRecyclerView, RecyclerView recapRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDaySwitch = allDaySwitch;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.daysRecyclerView = daysRecyclerView;
    this.recapRecyclerView = recapRecyclerView;
  }

  public abstract void setViewModel(@Nullable TimeSlotViewModel viewModel);

  @Nullable
  public TimeSlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEngagementTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementTimeslotBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeslot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentEngagementTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagementTimeslotBinding>inflateInternal(inflater, R.layout.fragment_engagement_timeslot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentEngagementTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementTimeslotBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEngagementTimeslotBinding)bind(component, view, R.layout.fragment_engagement_timeslot);
  }
}
