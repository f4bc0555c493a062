package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTimeSlotStartEndTimeBindingImpl extends LayoutTimeSlotStartEndTimeBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.TextView mboundView0;

  public LayoutTimeSlotStartEndTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutTimeSlotStartEndTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.endTime == variableId) {
      setEndTime((String) variable);
    } else if (BR.isAllDay == variableId) {
      setIsAllDay((Boolean) variable);
    } else if (BR.startTime == variableId) {
      setStartTime((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEndTime(@Nullable String endTime) {
    this.mEndTime = endTime;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.endTime);
    super.requestRebind();
  }

  @Override
  public void setIsAllDay(@Nullable Boolean isAllDay) {
    this.mIsAllDay = isAllDay;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.isAllDay);
    super.requestRebind();
  }

  @Override
  public void setStartTime(@Nullable String startTime) {
    this.mStartTime = startTime;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.startTime);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      String endTime = mEndTime;
      Boolean isAllDay = mIsAllDay;
      String startTime = mStartTime;
      TextViewBindingAdapter.setText(this.mboundView0, safeUnbox(isAllDay) ? getRoot().getResources().getString(R.string.all_day) : startTime + " - " + endTime);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
