/*
 * Binds a TimeFrameViewModel's LiveData fields to the time-frame detail layout. The bound values
 * are the weekday text, the group text and the areas button visibility, the areas text, the save
 * button's enabled state, and start time, end time and all-day on an included time-slot layout.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and each LiveData
 * observer sets its own bit through onFieldChange. executeBindings then takes and clears the
 * flags, rereads only the sources whose bits are set, writes them into views, and finally runs the
 * included binding. mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentEngagementTimeframeBindingImpl extends FragmentEngagementTimeframeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the binding array that mapBindings fills. The view in slot 1 hosts
        // the included time-slot layout, whose binding object lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_time_slot_start_end_time"},
            new int[] {7},
            new int[] {R.layout.layout_time_slot_start_end_time});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by resource id rather than by binding tag and go into slots 8
        // and 9. Unlike the tagged views, their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.btnGroups, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.callador.momentum.databinding.LayoutTimeSlotStartEndTimeBinding mboundView7;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentEngagementTimeframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEngagementTimeframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, meaning the LiveData properties
        // registered under ids 0 to 4 and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The views have been located by their tags during mapping, so the tags are reset to null
        // afterwards.
        this.btnAreas.setTag(null);
        this.btnSave.setTag(null);
        this.btnTimeSlots.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.callador.momentum.databinding.LayoutTimeSlotStartEndTimeBinding) bindings[7];
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) appears in every section mask used by executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70), so setting it alone makes every section rerun. Plain
                // assignment is therefore enough here.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the included binding's flags
            // are still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false to tell the caller the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 (flag 5) is part of every section mask. A new view model therefore rereads all
            // five LiveData properties and re-registers their observers, for example 0x20 & 0x61 =
            // 0x20, which is non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner. LiveData-backed bindings only
        // observe changes while a lifecycle owner is set.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 days, 1 timeSlot, 2 areas,
        // 3 isSaveButtonEnabled, 4 group. Returning true requests a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDays((androidx.lifecycle.LiveData<java.util.List<com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeSlot((androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAreas((androidx.lifecycle.LiveData<java.util.List<ch.callador.core.engagement_management.timeframe.model.TimeFrameArea>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGroup((androidx.lifecycle.LiveData<ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDays(androidx.lifecycle.LiveData<java.util.List<com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel>> ViewModelDays, int fieldId) {
        // A LiveData value change arrives as BR._all, which marks days dirty with bit 0x1. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSlot(androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotDisplayModel> ViewModelTimeSlot, int fieldId) {
        // A time-slot change sets bit 0x2, which selects the 0x62 sections that feed the included
        // layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreas(androidx.lifecycle.LiveData<java.util.List<ch.callador.core.engagement_management.timeframe.model.TimeFrameArea>> ViewModelAreas, int fieldId) {
        // An areas change sets bit 0x4, which selects the 0x64 sections for the areas text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        // A save-enabled change sets bit 0x8, which selects the 0x68 sections for btnSave.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup(androidx.lifecycle.LiveData<ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup> ViewModelGroup, int fieldId) {
        // A group change sets bit 0x10, which selects the 0x70 sections for the group text and the
        // areas button visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving mid-bind then sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel>> viewModelDays = null;
        boolean viewModelTimeSlotAllDay = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveButtonEnabled = null;
        androidx.lifecycle.LiveData<ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup> viewModelGroup = null;
        androidx.lifecycle.LiveData<com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotDisplayModel> viewModelTimeSlot = null;
        ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup viewModelGroupGetValue = null;
        boolean viewModelIsSaveButtonEnabledSafeUnboxViewModelIsSaveButtonEnabledGetValue = false;
        java.util.List<com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel> viewModelDaysGetValue = null;
        java.util.List<ch.callador.core.engagement_management.timeframe.model.TimeFrameArea> viewModelAreasGetValue = null;
        com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotDisplayModel viewModelTimeSlotGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ch.callador.core.engagement_management.timeframe.model.TimeFrameArea>> viewModelAreas = null;
        boolean viewModelGroupGetValueNotNull = false;

        com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeSlotStartTimeGetValue = null;
        java.lang.String viewModelTimeSlotEndTime = null;

        // 0x7f covers flags 0 to 6. With no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines days (0x1), viewModel (0x20) and all (0x40). For example, if only
            // areas changed (dirty = 0x4), 0x4 & 0x61 = 0 and this section is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.days
                        viewModelDays = viewModel.getDays();
                    }
                    // Observes the current days LiveData under local id 0, replacing whatever
                    // LiveData was registered there before.
                    updateLiveDataRegistration(0, viewModelDays);


                    if (viewModelDays != null) {
                        // read viewModel.days.getValue()
                        viewModelDaysGetValue = viewModelDays.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeSlot
                        viewModelTimeSlot = viewModel.getTimeSlot();
                    }
                    updateLiveDataRegistration(1, viewModelTimeSlot);


                    if (viewModelTimeSlot != null) {
                        // read viewModel.timeSlot.getValue()
                        viewModelTimeSlotGetValue = viewModelTimeSlot.getValue();
                    }


                    // With a null time-slot value, the start and end times stay null and allDay
                    // stays false, and those defaults are pushed to the included layout.
                    if (viewModelTimeSlotGetValue != null) {
                        // read viewModel.timeSlot.getValue().allDay
                        viewModelTimeSlotAllDay = viewModelTimeSlotGetValue.isAllDay();
                        // read viewModel.timeSlot.getValue().endTime
                        viewModelTimeSlotEndTime = viewModelTimeSlotGetValue.getEndTime();
                        // read viewModel.timeSlot.getValue().startTime
                        viewModelTimeSlotStartTimeGetValue = viewModelTimeSlotGetValue.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areas
                        viewModelAreas = viewModel.getAreas();
                    }
                    updateLiveDataRegistration(2, viewModelAreas);


                    if (viewModelAreas != null) {
                        // read viewModel.areas.getValue()
                        viewModelAreasGetValue = viewModelAreas.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsSaveButtonEnabled);


                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled.getValue()
                        viewModelIsSaveButtonEnabledSafeUnboxViewModelIsSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.getGroup();
                    }
                    updateLiveDataRegistration(4, viewModelGroup);


                    if (viewModelGroup != null) {
                        // read viewModel.group.getValue()
                        viewModelGroupGetValue = viewModelGroup.getValue();
                    }


                    // read viewModel.group.getValue() != null
                    viewModelGroupGetValueNotNull = (viewModelGroupGetValue) != (null);
            }
        }
        // The writing phase reuses the same masks, so each view is updated only when one of its
        // sources or the view model changed.
        if ((dirtyFlags & 0x61L) != 0) {

            com.callador.momentum.generic.binding.TimeFrameBinding.setWeekDaysShortNameText(this.mboundView2, viewModelDaysGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSave.setEnabled(viewModelIsSaveButtonEnabledSafeUnboxViewModelIsSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The three time-slot values are set on the included binding, which schedules its own
            // rebind.
            this.mboundView7.setStartTime(viewModelTimeSlotStartTimeGetValue);
            this.mboundView7.setEndTime(viewModelTimeSlotEndTime);
            this.mboundView7.setIsAllDay(viewModelTimeSlotAllDay);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.callador.momentum.generic.binding.TimeFrameBinding.setTimeFrameSelectedAreasText(this.mboundView5, viewModelAreasGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnAreas, viewModelGroupGetValueNotNull);
            com.callador.momentum.generic.binding.TimeFrameBinding.setTimeFrameSelectedGroupText(this.mboundView3, viewModelGroupGetValue);
        }
        // Runs the included binding's pending work now, after the new start, end and all-day
        // values have been handed to it.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.days
        flag 1 (0x2L): viewModel.timeSlot
        flag 2 (0x4L): viewModel.areas
        flag 3 (0x8L): viewModel.isSaveButtonEnabled
        flag 4 (0x10L): viewModel.group
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
