/*
 * Pushes an area display model into one list row: its name goes to a text view and its selected
 * flag checks a radio button. setArea or setVariable stores the model, marks a dirty bit and
 * schedules a rebind. executeBindings later takes and clears the bits and writes the views. The
 * dirty bits are the only state shared between the two paths, and each access to them is
 * synchronized on this instance.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ItemInterventionCreationAreaBindingImpl extends ItemInterventionCreationAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInterventionCreationAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a three-slot array with the tagged
        // views, indexed 0 to 2. The private constructor's casts depend on that indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterventionCreationAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forcing a refresh here makes the first binding pass write both views even if setArea is
        // never called, leaving an unchecked button and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the area variable id is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.area == variableId) {
            setArea((com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArea(@Nullable com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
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
            // Taking and clearing the bits together under the lock lets a setter that runs during
            // this pass mark work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel area = mArea;

        String areaName = null;
        boolean areaSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null area both outputs keep their defaults, so the radio button gets
                // false and the text view gets a null name.
                if (area != null) {
                    // read area.name
                    areaName = area.getName();
                    // read area.selected
                    areaSelected = area.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, areaSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, areaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): null
    flag mapping end*/
}
