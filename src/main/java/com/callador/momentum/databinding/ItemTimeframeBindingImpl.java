/*
 * Binds a TimeFrameDisplayModel to a row that includes a layout_time_slot_start_end_time child
 * binding. Start time, end time and the all-day flag are forwarded to that child's setters. Days,
 * group and areas go to three text views in this row. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the child, and executeBindings ends by running the child's
 * bindings. Together these keep the included view in step with this row.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemTimeframeBindingImpl extends ItemTimeframeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: inside the view at index 1, the include tagged
        // layout_time_slot_start_end_time becomes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_time_slot_start_end_time"},
            new int[] {5},
            new int[] {R.layout.layout_time_slot_start_end_time});
        sViewsWithIds = new SparseIntArray();
        // btnDelete is found by its id and stored in slot 6, and the constructor leaves its tag
        // untouched.
        sViewsWithIds.put(R.id.btnDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.callador.momentum.databinding.LayoutTimeSlotStartEndTimeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTimeframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimeframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.callador.momentum.databinding.LayoutTimeSlotStartEndTimeBinding) bindings[5];
        // Registers the included binding as contained in this one, so its rebinds are coordinated
        // with this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the start and end time
        // views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeFrame == variableId) {
            setTimeFrame((com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFrame(@Nullable com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel TimeFrame) {
        this.mTimeFrame = TimeFrame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeFrame);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its own observations follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeFrameAreas = null;
        java.lang.String timeFrameGroup = null;
        java.lang.String timeFrameStartTime = null;
        java.lang.String timeFrameEndTime = null;
        boolean timeFrameIsAllDay = false;
        com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel timeFrame = mTimeFrame;
        java.util.List<com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel> timeFrameDays = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null timeFrame leaves null strings, a null days list and false for all-day;
                // these are still pushed to the child and the text views.
                if (timeFrame != null) {
                    // read timeFrame.areas
                    timeFrameAreas = timeFrame.getAreas();
                    // read timeFrame.isAllDay
                    timeFrameIsAllDay = timeFrame.isAllDay();
                    // read timeFrame.days
                    timeFrameDays = timeFrame.getDays();
                    // read timeFrame.group
                    timeFrameGroup = timeFrame.getGroup();
                    // read timeFrame.startTime
                    timeFrameStartTime = timeFrame.getStartTime();
                    // read timeFrame.endTime
                    timeFrameEndTime = timeFrame.getEndTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child's variables are set here and then applied by executeBindingsOn below, in
            // the same pass.
            this.mboundView11.setStartTime(timeFrameStartTime);
            this.mboundView11.setEndTime(timeFrameEndTime);
            this.mboundView11.setIsAllDay(timeFrameIsAllDay);
            com.callador.momentum.generic.binding.TimeFrameBinding.setWeekDaysShortNameText(this.mboundView2, timeFrameDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeFrameGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeFrameAreas);
        }
        // Runs on every pass, outside the flag check, so work pending only in the child is still
        // executed.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeFrame
        flag 1 (0x2L): null
    flag mapping end*/
}
