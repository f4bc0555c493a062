/*
 * Binds one String variable, the intervention status, to the root Chip. setInterventionStatus
 * stores it, sets bit 0x1 and requests a rebind; executeBindings then passes the same string to
 * TextViewBinding.setText and ChipBinding.setColor. invalidateAll sets bit 0x2 from the
 * constructor, so the first pass applies the current value, even null, before any setter has run.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ChipInterventionStatusBindingImpl extends ChipInterventionStatusBinding {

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
    private final com.google.android.material.chip.Chip mboundView0;

    public ChipInterventionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped, and the root Chip itself sits at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipInterventionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the status is a plain String, not an observable, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, covered by the 0x3 mask in executeBindings.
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
        // Only the intervention status id is accepted; any other id returns false, and a
        // non-String value throws ClassCastException.
        if (BR.interventionStatus == variableId) {
            setInterventionStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterventionStatus(@Nullable java.lang.String InterventionStatus) {
        // The reference is stored before the lock and read once at the start of the next
        // executeBindings pass.
        this.mInterventionStatus = InterventionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interventionStatus);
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
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interventionStatus = mInterventionStatus;
        // Either bit is enough, so the text and the color are always written together from the
        // same string, and a null status is passed to both as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView0, interventionStatus);
            com.callador.momentum.generic.binding.ChipBinding.setColor(this.mboundView0, interventionStatus);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interventionStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
