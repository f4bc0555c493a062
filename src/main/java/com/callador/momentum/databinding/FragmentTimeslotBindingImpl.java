/*
 * Binds the time slot form to a TimeSlotViewModel and a read-only flag. Five LiveData values, the
 * start and end hours and minutes plus the all-day state, are observed in slots 0 to 4. They feed
 * two included time layouts, the all-day switch and the visibility of the container that holds
 * those layouts. The read-only flag disables the switch and both time buttons. The includes are
 * child bindings, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them, and each pass pushes values into them before running their own bindings.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.callador.momentum.availabilities.timeslot.view_model.TimeSlotViewModel;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class FragmentTimeslotBindingImpl extends FragmentTimeslotBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots. Index 2 is the LinearLayout holding two copies of
    // layout_timeslot_time, whose bindings take indices 3 and 4, and the two id-only recycler
    // views take indices 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, new String[] {"layout_timeslot_time", "layout_timeslot_time"}, new int[] {3, 4}, new int[] {R.layout.layout_timeslot_time, R.layout.layout_timeslot_time});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.daysRecyclerView, 5);
    sViewsWithIds.put(R.id.recapRecyclerView, 6);
  }
  @NonNull private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView2;

  public FragmentTimeslotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTimeslotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (LayoutTimeslotTimeBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (LayoutTimeslotTimeBinding) bindings[3]);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    // Ties each include to this binding so that a rebind requested by either child is routed here.
    setContainedBinding(this.startTime);
    setContainedBinding(this.endTime);
    this.mboundView0.setTag(null);
    this.allDaySwitch.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The children are invalidated too, so a full refresh also redraws both time layouts.
    startTime.invalidateAll();
    endTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, because executeBindings runs the
    // children.
    if (startTime.hasPendingBindings()) {
      return true;
    }
    if (endTime.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.isReadOnly == variableId) {
      setIsReadOnly((Boolean) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((TimeSlotViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsReadOnly(@Nullable Boolean isReadOnly) {
    this.mIsReadOnly = isReadOnly;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.isReadOnly);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TimeSlotViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children need the owner too, or their own LiveData values are not observed.
    startTime.setLifecycleOwner(lifecycleOwner);
    endTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      Boolean isReadOnly = mIsReadOnly;
      TimeSlotViewModel viewModel = mViewModel;
      // A null isReadOnly unboxes to false, so the controls stay enabled unless true is set.
      boolean readOnly = safeUnbox(isReadOnly);
      boolean allDay = liveTrue(4, viewModel == null ? null : viewModel.isAllDay());
      // The titles are looked up from resources on every pass: start_time for one include and
      // end_time for the other.
      this.startTime.setTitle(getRoot().getResources().getString(R.string.start_time));
      this.startTime.setHours(live(0, viewModel == null ? null : viewModel.getStartTimeHours()));
      this.startTime.setMinutes(live(1, viewModel == null ? null : viewModel.getStartTimeMinutes()));
      this.endTime.setTitle(getRoot().getResources().getString(R.string.end_time));
      this.endTime.setHours(live(2, viewModel == null ? null : viewModel.getEndTimeHours()));
      this.endTime.setMinutes(live(3, viewModel == null ? null : viewModel.getEndTimeMinutes()));
      // The switch is only set from the model here; nothing in this binding writes its state back.
      CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, allDay);
      this.allDaySwitch.setEnabled(!readOnly);
      // Example: allDay true passes false for the container of both time layouts, and allDay
      // false, including the case of a null view model, passes true.
      VisibilityBinding.setVisibility(this.mboundView2, !allDay);
      this.startTime.btnTime.setEnabled(!readOnly);
      this.endTime.btnTime.setEnabled(!readOnly);
    }
    // Runs after the values above have been handed to the children, so they render them in this
    // same pass. It runs even when this binding had nothing dirty, to flush the children's own
    // changes.
    executeBindingsOn(startTime);
    executeBindingsOn(endTime);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
