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

public abstract class LayoutTimeSlotStartEndTimeBinding extends ViewDataBinding {
  @Bindable protected String mEndTime;
  @Bindable protected Boolean mIsAllDay;
  @Bindable protected String mStartTime;

  protected LayoutTimeSlotStartEndTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setIsAllDay(@Nullable Boolean isAllDay);

  @Nullable
  public Boolean getIsAllDay() {
    return mIsAllDay;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  @NonNull
  public static LayoutTimeSlotStartEndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTimeSlotStartEndTimeBinding>inflateInternal(inflater, R.layout.layout_time_slot_start_end_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTimeSlotStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTimeSlotStartEndTimeBinding bind(@NonNull View view) {
    return (LayoutTimeSlotStartEndTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_time_slot_start_end_time);
  }
}
