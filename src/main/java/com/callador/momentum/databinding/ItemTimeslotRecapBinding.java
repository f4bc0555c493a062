/*
 * Typed binding for the item_timeslot_recap layout, holding one bindable time-slot recap model.
 * The inflate and bind helpers without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, and those give R.layout.item_timeslot_recap to
 * ViewDataBinding. Setting the model is left to a subclass.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel;

public abstract class ItemTimeslotRecapBinding extends ViewDataBinding {
  /**
   * Model shown by the row; a subclass's setter writes it and getTimeSlotRecap reads it back.
   */
  @Bindable
  protected TimeSlotRecapDisplayModel mTimeSlotRecap;

  protected ItemTimeslotRecapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimeSlotRecap(TimeSlotRecapDisplayModel timeSlotRecap);

  public TimeSlotRecapDisplayModel getTimeSlotRecap() {
    return mTimeSlotRecap;
  }

  /**
   * Inflates the layout into root when attachToRoot is true, otherwise returns it detached.
   */
  public static ItemTimeslotRecapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeslotRecapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTimeslotRecapBinding>inflateInternal(inflater, R.layout.item_timeslot_recap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing null and false to inflateInternal.
   */
  public static ItemTimeslotRecapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeslotRecapBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTimeslotRecapBinding>inflateInternal(inflater, R.layout.item_timeslot_recap, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTimeslotRecapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeslotRecapBinding bind(View view, Object component) {
    return (ItemTimeslotRecapBinding)bind(component, view, R.layout.item_timeslot_recap);
  }
}
