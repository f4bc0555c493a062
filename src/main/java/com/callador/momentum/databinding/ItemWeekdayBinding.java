/*
 * Typed binding for the item_weekday layout. Its one named view, btnWeekDay, is a MaterialButton
 * exposed as a public field, alongside a bindable week-day model and a read-only flag. The
 * subclass passes the button in through the constructor and implements both setters. The static
 * inflate and bind helpers fill in DataBindingUtil's default component and hand
 * R.layout.item_weekday to ViewDataBinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemWeekdayBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final MaterialButton btnWeekDay;

  @Bindable
  protected WeekDayDisplayModel mWeekDay;

  /**
   * Boxed Boolean, so it may be null; the subclass treats null as not read-only.
   */
  @Bindable
  protected Boolean mIsReadOnly;

  protected ItemWeekdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWeekDay = btnWeekDay;
  }

  public abstract void setWeekDay(WeekDayDisplayModel weekDay);

  public WeekDayDisplayModel getWeekDay() {
    return mWeekDay;
  }

  public abstract void setIsReadOnly(Boolean isReadOnly);

  public Boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  /**
   * Inflates into root or detached depending on attachToRoot, using the default component.
   */
  public static ItemWeekdayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekdayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWeekdayBinding>inflateInternal(inflater, R.layout.item_weekday, root, attachToRoot, component);
  }

  public static ItemWeekdayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekdayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemWeekdayBinding>inflateInternal(inflater, R.layout.item_weekday, null, false, component);
  }

  public static ItemWeekdayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for this view and layout id to this type.
   */
  @Deprecated
  public static ItemWeekdayBinding bind(View view, Object component) {
    return (ItemWeekdayBinding)bind(component, view, R.layout.item_weekday);
  }
}
