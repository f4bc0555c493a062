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
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class LayoutTimeslotTimeBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout btnTime;
  @Bindable protected String mHours;
  @Bindable protected String mMinutes;
  @Bindable protected String mTitle;

  protected LayoutTimeslotTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime = btnTime;
  }

  public abstract void setHours(@Nullable String hours);

  @Nullable
  public String getHours() {
    return mHours;
  }

  public abstract void setMinutes(@Nullable String minutes);

  @Nullable
  public String getMinutes() {
    return mMinutes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutTimeslotTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTimeslotTimeBinding>inflateInternal(inflater, R.layout.layout_timeslot_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTimeslotTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTimeslotTimeBinding bind(@NonNull View view) {
    return (LayoutTimeslotTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_timeslot_time);
  }
}
