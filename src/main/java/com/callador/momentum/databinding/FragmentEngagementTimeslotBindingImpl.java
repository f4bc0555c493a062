/*
 * Binds a TimeSlotViewModel to the timeslot layout: an all-day switch, start and end time labels,
 * and two lists that receive no values here. Three LiveData properties own dirty bits 0 to 2, the
 * view model owns bit 3 and a full refresh owns bit 4. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings then takes and clears the
 * bits, re-reads and re-observes the dirty properties, and writes the switch state, the
 * clickability of both time labels and their text.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentEngagementTimeslotBindingImpl extends FragmentEngagementTimeslotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Six slots are filled: 0 the NestedScrollView root, 1 to 3
        // the tagged start label, end label and switch, 4 and 5 the two lists found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daysRecyclerView, 4);
        sViewsWithIds.put(R.id.recapRecyclerView, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEngagementTimeslotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEngagementTimeslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, startTime, isAllDay and endTime, matching registration ids 0 to
        // 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.allDaySwitch.setTag(null);
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) lies inside masks 0x19, 0x1a and 0x1c, so it forces every bound
                // view to refresh; there are no included bindings to invalidate.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.engagement_management.timeslot.view_model.TimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.engagement_management.timeslot.view_model.TimeSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of every mask, so all three LiveData are re-read from the new
            // view model; a null view model leaves each value null or false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids given to updateLiveDataRegistration; any other id returns
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAllDay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel> ViewModelStartTime, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true; the other two handlers
        // follow the same rule for bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllDay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass marks a new
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.engagement_management.timeslot.view_model.TimeSlotViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAllDayGetValue = false;
        androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel> viewModelStartTime = null;
        androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel> viewModelEndTime = null;
        com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel viewModelEndTimeGetValue = null;
        com.callador.momentum.engagement_management.timeslot.display_model.TimeDisplayModel viewModelStartTimeGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllDay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValueViewModelCheckedViewModelUncheckedViewModelIsAllDayGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, plus 0x8, plus 0x1. A startTime change alone (0x1) matches only this
            // mask and the one that writes btnStartTime below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllDay
                        viewModelIsAllDay = viewModel.isAllDay();
                    }
                    updateLiveDataRegistration(1, viewModelIsAllDay);


                    // Without a LiveData the value becomes null, which safeUnbox then turns into
                    // false.
                    if (viewModelIsAllDay != null) {
                        // read viewModel.isAllDay.getValue()
                        viewModelIsAllDayGetValue = viewModelIsAllDay.getValue();
                    } else {
                        viewModelIsAllDayGetValue = null;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllDay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllDayGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllDay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValueViewModelCheckedViewModelUncheckedViewModelIsAllDayGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValue);
            // the time buttons are only usable when the slot is not all-day
            this.btnEndTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValueViewModelCheckedViewModelUncheckedViewModelIsAllDayGetValue);
            this.btnStartTime.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllDayGetValueViewModelCheckedViewModelUncheckedViewModelIsAllDayGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TimeSlotsBinding.setText gets the TimeDisplayModel as is, including null when the
            // view model, its LiveData or its value is missing.
            com.callador.momentum.generic.binding.TimeSlotsBinding.setText(this.btnEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.callador.momentum.generic.binding.TimeSlotsBinding.setText(this.btnStartTime, viewModelStartTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.isAllDay
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
