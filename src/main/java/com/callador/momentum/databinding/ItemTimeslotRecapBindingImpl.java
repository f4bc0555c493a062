/*
 * Binds a TimeSlotRecapDisplayModel to a row made of a LinearLayout and two TextViews, showing its
 * day in the first and its hours in the second. The setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes only what they mark to the views. The constructor calls invalidateAll, so the first pass
 * runs even before a model is set.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ItemTimeslotRecapBindingImpl extends ItemTimeslotRecapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTimeslotRecapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the three tagged views of the layout into an array indexed 0 to 2, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeslotRecapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured; setRootTag then marks the root so it can
        // be matched to this binding later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and replaces any pending bits, since the next
                // pass redraws everything anyway.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.timeSlotRecap; any other id leaves the binding unchanged and
        // returns false.
        if (BR.timeSlotRecap == variableId) {
            setTimeSlotRecap((com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeSlotRecap(@Nullable com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel TimeSlotRecap) {
        this.mTimeSlotRecap = TimeSlotRecap;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR-ing keeps bits from earlier calls that are
            // not yet bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlotRecap);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeSlotRecapHours = null;
        java.lang.String timeSlotRecapDay = null;
        com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel timeSlotRecap = mTimeSlotRecap;

        // Mask 0x3 covers both the model bit and the full-refresh bit; with a null model, day and
        // hours stay null and null is passed to both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (timeSlotRecap != null) {
                    // read timeSlotRecap.hours
                    timeSlotRecapHours = timeSlotRecap.getHours();
                    // read timeSlotRecap.day
                    timeSlotRecapDay = timeSlotRecap.getDay();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeSlotRecapDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeSlotRecapHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlotRecap
        flag 1 (0x2L): null
    flag mapping end*/
}
