/*
 * Binds one week-day button. Its text comes from the day's short name, its text color and
 * background tint switch on whether the day is selected, and its alpha drops to 0.5 in read-only
 * mode. Each setter ORs a bit into mDirtyFlags (0x1 week day, 0x2 read-only, 0x4 full refresh) and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the properties whose inputs are marked.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemWeekdayBindingImpl extends ItemWeekdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWeekdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is mapped, at index 0, and the private constructor passes it to the
        // superclass as btnWeekDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWeekdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.btnWeekDay.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass styles the button before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks 0x5 and 0x6, so every property is reapplied.
                mDirtyFlags = 0x4L;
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
        if (BR.weekDay == variableId) {
            setWeekDay((com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel) variable);
        }
        else if (BR.isReadOnly == variableId) {
            setIsReadOnly((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1; notifyPropertyChanged tells any property listener that
     * weekDay changed before the rebind is requested.
     */
    public void setWeekDay(@Nullable com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel WeekDay) {
        this.mWeekDay = WeekDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weekDay);
        super.requestRebind();
    }
    public void setIsReadOnly(@Nullable java.lang.Boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReadOnly);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a setter called during binding keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel weekDay = mWeekDay;
        java.lang.Boolean isReadOnly = mIsReadOnly;
        int weekDaySelectedViewColorAndroidColorWhiteViewColorAndroidColorBlack = 0;
        boolean weekDaySelected = false;
        com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel weekDayShortName = null;
        float isReadOnlyViewAlpha = 0.0f;
        int weekDaySelectedViewColorColorPrimaryViewColorAndroidColorWhite = 0;
        boolean isReadOnly1 = false;

        // 0x5 matches on a week-day change or a full refresh; a null model counts as not selected,
        // with a null short name.
        if ((dirtyFlags & 0x5L) != 0) {

                if (weekDay != null) {
                    // read weekDay.selected
                    weekDaySelected = weekDay.getSelected();
                    // read weekDay.shortName
                    weekDayShortName = weekDay.getShortName();
                }
                // Example: a selected day gets white text on a colorPrimary tint, and an
                // unselected one gets black text on a white tint; both colors are resolved from
                // the button's resources.
                if((dirtyFlags & 0x5L) != 0) {
                    if(weekDaySelected) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                // read weekDay.selected ? @android:color/white : @android:color/black
                weekDaySelectedViewColorAndroidColorWhiteViewColorAndroidColorBlack = ((weekDaySelected) ? (getColorFromResource(btnWeekDay, android.R.color.white)) : (getColorFromResource(btnWeekDay, android.R.color.black)));
                // read weekDay.selected ? @color/colorPrimary : @android:color/white
                weekDaySelectedViewColorColorPrimaryViewColorAndroidColorWhite = ((weekDaySelected) ? (getColorFromResource(btnWeekDay, R.color.colorPrimary)) : (getColorFromResource(btnWeekDay, android.R.color.white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null flag skips the unboxing and stays false, so null means the button is not
                // read-only.
                if (isReadOnly != null) {
                    // read isReadOnly
                    isReadOnly1 = isReadOnly.booleanValue();
                }
                // Example: isReadOnly TRUE gives alpha 0.5, while FALSE or null gives 1.0.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isReadOnly1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isReadOnly ? 0.5 : 1.0
                isReadOnlyViewAlpha = ((isReadOnly1) ? (0.5f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Text, text color and tint are recomputed together, since each depends only on the
            // week-day model.
            com.callador.momentum.generic.binding.TimeFrameBinding.setWeekDayShortNameText(this.btnWeekDay, weekDayShortName);
            this.btnWeekDay.setTextColor(weekDaySelectedViewColorAndroidColorWhiteViewColorAndroidColorBlack);
            com.callador.momentum.generic.binding.TextViewBinding.setBackgroundColorTintWithAdaptiveTextColor(this.btnWeekDay, weekDaySelectedViewColorColorPrimaryViewColorAndroidColorWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // setAlpha needs API 11 or later, hence the SDK check.
                if (getBuildSdkInt() >= 11) {

                            this.btnWeekDay.setAlpha(isReadOnlyViewAlpha);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekDay
        flag 1 (0x2L): isReadOnly
        flag 2 (0x4L): null
        flag 3 (0x8L): isReadOnly ? 0.5 : 1.0 (true)
        flag 4 (0x10L): isReadOnly ? 0.5 : 1.0 (false)
        flag 5 (0x20L): weekDay.selected (false)
        flag 6 (0x40L): weekDay.selected (true)
        flag 7 (0x80L): weekDay.selected (false)
        flag 8 (0x100L): weekDay.selected (true)
    flag mapping end*/
}
