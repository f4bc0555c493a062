/*
 * Binds one refuse-action button to a nullable AttendeesActionDisplayModel, following the same
 * steps as the accept button. The setter stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then applies the model's enabled flag and label and passes the model to a
 * visibility adapter. invalidateAll sets bit 0x2, so the pass queued by the constructor writes the
 * button even before a model is set.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel;

public class ItemAttendeesActionRefuseBindingImpl extends ItemAttendeesActionRefuseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAttendeesActionRefuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough, since the root view of this layout is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttendeesActionRefuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing discards a pending 0x1. Nothing is lost, because 0x2
                // & 0x3 is non-zero and the pass rereads mAttendeesAction anyway.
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
        // Ids this layout does not declare fall through to false. A non-model value throws
        // ClassCastException at the cast.
        if (BR.attendeesAction == variableId) {
            setAttendeesAction((AttendeesActionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendeesAction(@Nullable AttendeesActionDisplayModel AttendeesAction) {
        this.mAttendeesAction = AttendeesAction;
        synchronized(this) {
            // The model is stored before the bit is set, so the pass that sees 0x1 reads the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendeesAction);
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
            // Zeroing inside the same lock keeps a concurrent setter's bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendeesActionDisplayModel attendeesAction = mAttendeesAction;
        java.lang.String attendeesActionLabel = null;
        boolean attendeesActionEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the label null and enabled false, so the button ends up
                // disabled with no text.
                if (attendeesAction != null) {
                    // read attendeesAction.label
                    attendeesActionLabel = attendeesAction.getLabel();
                    // read attendeesAction.enabled
                    attendeesActionEnabled = attendeesAction.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setEnabled(attendeesActionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, attendeesActionLabel);
            // Passing the model itself, including null, lets the adapter base visibility on the
            // whole action rather than on one field.
            com.callador.momentum.generic.binding.ImageViewBinding.setVisibilityByAttendeesActionsDisplayModel(this.button, attendeesAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendeesAction
        flag 1 (0x2L): null
    flag mapping end*/
}
