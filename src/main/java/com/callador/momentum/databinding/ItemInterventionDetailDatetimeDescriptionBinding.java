/*
 * Declares the binding for a detail row showing a date-time, a description and a test marker, and
 * holds the three bindable inputs that the concrete binding renders. Each input has an abstract
 * setter implemented by the concrete class and a getter that returns the stored field. The static
 * inflate overloads create the layout with its binding, and bind wraps a view already inflated
 * from that layout.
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

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.R;

public abstract class ItemInterventionDetailDatetimeDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected StringPair mDatetime;

  /**
   * This is a boxed Boolean, so it may be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsTest;

  @Bindable
  protected StringPair mDescription;

  protected ItemInterventionDetailDatetimeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the concrete binding can mark its own dirty bit and schedule a rebind
   * as well as storing the value.
   */
  public abstract void setDatetime(@Nullable StringPair datetime);

  @Nullable
  public StringPair getDatetime() {
    return mDatetime;
  }

  public abstract void setIsTest(@Nullable Boolean isTest);

  @Nullable
  public Boolean getIsTest() {
    return mIsTest;
  }

  public abstract void setDescription(@Nullable StringPair description);

  @Nullable
  public StringPair getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemInterventionDetailDatetimeDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_datetime_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailDatetimeDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_datetime_description, null, false, component);
  }

  public static ItemInterventionDetailDatetimeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailDatetimeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the date-time description layout.
    return (ItemInterventionDetailDatetimeDescriptionBinding)bind(component, view, R.layout.item_intervention_detail_datetime_description);
  }
}
