/*
 * Concrete binding for item_intervention that turns an InterventionDisplayModel into text,
 * visibility and colour on eleven views and the included status chip. The constructor takes twelve
 * entries from mapBindings, where index 11 is the chip binding, registers the chip as a contained
 * binding and calls invalidateAll. setIntervention sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, reads every model property, and
 * records which strings are non-null as branch bits in its local copy. It then shows each text
 * view only when its string is non-null and non-empty. Invalidation, pending checks, lifecycle
 * owner and execution are all passed on to the chip binding so it stays in step with the row.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel;

public class ItemInterventionBindingImpl extends ItemInterventionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 12 slots. setIncludes places chip_intervention_status at index 11 under
        // the root at index 0, so mapBindings stores a child binding, not a View, in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"chip_intervention_status"},
            new int[] {11},
            new int[] {R.layout.chip_intervention_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemInterventionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same count of 12 as the includes table: indices 0 to 10 are views and index 11 is
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemInterventionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the chip binding that onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.callador.momentum.databinding.ChipInterventionStatusBinding) bindings[11]
            );
        // Registers the chip binding as contained in this one.
        setContainedBinding(this.chipInterventionStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so a later bind() on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it also lets executeBindings apply the primary
                // colour tint to the test label. The assignment replaces any pending bits.
                mDirtyFlags = 0x4L;
        }
        // The chip is invalidated as well so its first pass happens together with the row's.
        chipInterventionStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chip counts as pending for the row, so a caller waiting on this
        // binding also waits for the chip.
        if (chipInterventionStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intervention == variableId) {
            setIntervention((com.callador.momentum.intervention.list.display_model.InterventionDisplayModel) variable);
        }
        else {
            // Any id other than BR.intervention returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntervention(@Nullable InterventionDisplayModel Intervention) {
        this.mIntervention = Intervention;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. Together with 0x4 it forms the 0x6 mask that
            // gates all model-driven work in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.intervention);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The chip gets the same owner, so both bindings follow one lifecycle.
        this.chipInterventionStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chip binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeChipInterventionStatus((com.callador.momentum.databinding.ChipInterventionStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipInterventionStatus(ChipInterventionStatusBinding ChipInterventionStatus, int fieldId) {
        // Only a whole-object change of the chip (BR._all) sets bit 0x1; a change to a single
        // field returns false. Bit 0x1 is outside the 0x6 mask, so on its own it reaches only
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setIntervention call made
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interventionUserStatusColor = null;
        java.lang.String interventionGroupsAndUserStatus = null;
        boolean interventionTest = false;
        java.lang.String interventionTitle = null;
        java.lang.String interventionPlace = null;
        java.lang.String interventionEstimatedTime = null;
        java.lang.String interventionDistance = null;
        java.lang.String interventionArea = null;
        boolean interventionTitleJavaLangStringNull = false;
        java.lang.String interventionDate = null;
        boolean interventionGroupsAndUserStatusJavaLangStringNull = false;
        boolean interventionPlaceJavaLangStringNull = false;
        java.lang.String interventionStatus = null;
        boolean interventionDateJavaLangStringNull = false;
        com.callador.momentum.intervention.list.display_model.InterventionDisplayModel intervention = mIntervention;
        boolean interventionEstimatedTimeJavaLangStringNull = false;
        boolean interventionDistanceJavaLangStringNull = false;
        boolean interventionAreaJavaLangStringNull = false;

        // This block runs when the model changed (0x2) or a full pass is due (0x4). A null model
        // leaves every string null and test false, so every non-null check below is false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (intervention != null) {
                    // read intervention.userStatusColor
                    interventionUserStatusColor = intervention.getUserStatusColor();
                    // read intervention.groupsAndUserStatus
                    interventionGroupsAndUserStatus = intervention.getGroupsAndUserStatus();
                    // read intervention.test
                    interventionTest = intervention.isTest();
                    // read intervention.title
                    interventionTitle = intervention.getTitle();
                    // read intervention.place
                    interventionPlace = intervention.getPlace();
                    // read intervention.estimatedTime
                    interventionEstimatedTime = intervention.getEstimatedTime();
                    // read intervention.distance
                    interventionDistance = intervention.getDistance();
                    // read intervention.area
                    interventionArea = intervention.getArea();
                    // read intervention.date
                    interventionDate = intervention.getDate();
                    // read intervention.status
                    interventionStatus = intervention.getStatus();
                }


                // read intervention.groupsAndUserStatus != null
                interventionGroupsAndUserStatusJavaLangStringNull = (interventionGroupsAndUserStatus) != (null);
                // read intervention.title != null
                interventionTitleJavaLangStringNull = (interventionTitle) != (null);
                // read intervention.place != null
                interventionPlaceJavaLangStringNull = (interventionPlace) != (null);
                // read intervention.estimatedTime != null
                interventionEstimatedTimeJavaLangStringNull = (interventionEstimatedTime) != (null);
                // read intervention.distance != null
                interventionDistanceJavaLangStringNull = (interventionDistance) != (null);
                // read intervention.area != null
                interventionAreaJavaLangStringNull = (interventionArea) != (null);
                // read intervention.date != null
                interventionDateJavaLangStringNull = (interventionDate) != (null);
            // Each non-null result becomes one of two bits in the local copy only. For example, a
            // non-null title sets 0x4000 and a null one sets 0x2000. These bits are never written
            // back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionGroupsAndUserStatusJavaLangStringNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionTitleJavaLangStringNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionPlaceJavaLangStringNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionEstimatedTimeJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionDistanceJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionAreaJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(interventionDateJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // emptiness checks, evaluated only for the non-null branches
        boolean interventionGroupsAndUserStatusNotEmpty = false;
        // Example: groupsAndUserStatus "" sets 0x10000, but this check gives false, so the label
        // is hidden. A null value sets 0x8000 instead, and this check is skipped.
        if ((dirtyFlags & 0x10000L) != 0) {
            interventionGroupsAndUserStatusNotEmpty = !"".equals(interventionGroupsAndUserStatus);
        }
        boolean interventionPlaceNotEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            interventionPlaceNotEmpty = !"".equals(interventionPlace);
        }
        boolean interventionDistanceNotEmpty = false;
        if ((dirtyFlags & 0x400L) != 0) {
            interventionDistanceNotEmpty = !"".equals(interventionDistance);
        }
        boolean interventionTitleNotEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            interventionTitleNotEmpty = !"".equals(interventionTitle);
        }
        boolean interventionEstimatedTimeNotEmpty = false;
        if ((dirtyFlags & 0x10L) != 0) {
            interventionEstimatedTimeNotEmpty = !"".equals(interventionEstimatedTime);
        }
        boolean interventionAreaNotEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            interventionAreaNotEmpty = !"".equals(interventionArea);
        }
        boolean interventionDateNotEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
            interventionDateNotEmpty = !"".equals(interventionDate);
        }

        boolean interventionEstimatedTimeVisible = false;
        boolean interventionDateVisible = false;
        boolean interventionAreaVisible = false;
        boolean interventionDistanceVisible = false;
        boolean interventionPlaceVisible = false;
        boolean interventionTitleVisible = false;
        boolean interventionGroupsAndUserStatusVisible = false;
        // Same 0x6 gate as above, so the branch bits read below were set in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // a field is shown when it is non-null and non-empty
            interventionEstimatedTimeVisible = interventionEstimatedTimeJavaLangStringNull ? interventionEstimatedTimeNotEmpty : false;
            // Trace for date: "" gives non-null true and non-empty false, so it is hidden. Null
            // gives false without the emptiness check. Any other text gives true, so it is shown.
            interventionDateVisible = interventionDateJavaLangStringNull ? interventionDateNotEmpty : false;
            interventionAreaVisible = interventionAreaJavaLangStringNull ? interventionAreaNotEmpty : false;
            interventionDistanceVisible = interventionDistanceJavaLangStringNull ? interventionDistanceNotEmpty : false;
            interventionPlaceVisible = interventionPlaceJavaLangStringNull ? interventionPlaceNotEmpty : false;
            interventionTitleVisible = interventionTitleJavaLangStringNull ? interventionTitleNotEmpty : false;
            interventionGroupsAndUserStatusVisible = interventionGroupsAndUserStatusJavaLangStringNull ? interventionGroupsAndUserStatusNotEmpty : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The status string goes to the chip binding. The chip's own views are updated when
            // executeBindingsOn runs at the end of this method.
            this.chipInterventionStatus.setInterventionStatus(interventionStatus);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, interventionDateVisible);
            // The date view's visibility is set first. setDateString then receives the raw date
            // together with the two format strings, from and to, read from resources.
            TextViewBinding.setDateString(this.mboundView1, interventionDate,
                    this.mboundView1.getResources().getString(R.string.intervention_from_date_format),
                    this.mboundView1.getResources().getString(R.string.intervention_to_date_format));
            // The groups line gets its text, its visibility and a text colour taken from the
            // model's userStatusColor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, interventionGroupsAndUserStatus);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView10, interventionGroupsAndUserStatusVisible);
            com.callador.momentum.generic.binding.TextViewBinding.setTextColor(this.mboundView10, interventionUserStatusColor);
            // The test label is shown or hidden from the boolean alone, and no text is set here.
            // Its tint is applied only in the 0x4 pass below.
            VisibilityBinding.setVisibility(this.mboundView2, interventionTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, interventionTitle);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, interventionTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, interventionPlace);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, interventionPlaceVisible);
            // Estimated time and distance each sit inside a LinearLayout (views 5 and 7). The
            // layout's visibility is toggled while the text goes to the inner TextView (views 6
            // and 8). The other fields toggle the TextView itself.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, interventionEstimatedTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, interventionEstimatedTime);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView7, interventionDistanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, interventionDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, interventionArea);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView9, interventionAreaVisible);
        }
        // The tint comes from a colour resource that does not depend on the model, so it is
        // applied only on the full pass started by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBinding.setBackgroundColorTintWithAdaptiveTextColor(this.mboundView2, getColorFromResource(mboundView2, R.color.colorPrimary));
        }
        // The chip's pending bindings run at the end of every pass, including passes where the row
        // itself had nothing to update.
        executeBindingsOn(chipInterventionStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chipInterventionStatus
        flag 1 (0x2L): intervention
        flag 2 (0x4L): null
        flag 3 (0x8L) / flag 4 (0x10L): intervention.estimatedTime == null / != null
        flag 5 (0x20L) / flag 6 (0x40L): intervention.date == null / != null
        flag 7 (0x80L) / flag 8 (0x100L): intervention.area == null / != null
        flag 9 (0x200L) / flag 10 (0x400L): intervention.distance == null / != null
        flag 11 (0x800L) / flag 12 (0x1000L): intervention.place == null / != null
        flag 13 (0x2000L) / flag 14 (0x4000L): intervention.title == null / != null
        flag 15 (0x8000L) / flag 16 (0x10000L): intervention.groupsAndUserStatus == null / != null
    flag mapping end*/
}
