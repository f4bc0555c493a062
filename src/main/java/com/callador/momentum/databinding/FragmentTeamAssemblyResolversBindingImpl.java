/*
 * Binds an AlertableResolversViewModel to a layout with a select-all checkbox and a list, and
 * drives one output: the visibility flag of the inner LinearLayout at binding slot 1. Setting the
 * view model, or a change in any of its three observed Boolean LiveData values (error message,
 * empty message, loading), sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and recomputes the flag. The flag is true only when none of the
 * three values is true. The values are checked in a short-circuit order, so a later LiveData is
 * read and observed only when the earlier checks let the chain go on.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel;

public class FragmentTeamAssemblyResolversBindingImpl extends FragmentTeamAssemblyResolversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, put at fixed slots in the bindings
        // array: the checkbox at 2 and the list at 3. mapBindings fills the remaining slots, 0 and
        // 1, from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxSelectAll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * One bit per observable input and per derived condition, as listed in the flag mapping at the
     * end of the class. It starts as all ones, and the constructor's call to invalidateAll
     * replaces that with the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamAssemblyResolversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once into a four-slot array, indexes 0 to 3, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTeamAssemblyResolversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching ids 0, 1 and 2 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-located view has its marker tag cleared once it has been stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass while the view model is still null, so the initial visibility
        // is computed from null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the 'null' entry of the flag mapping, a full-rebind marker. It lies inside
            // the 0x1f mask, so every step of executeBindings runs. Plain assignment is enough
            // here because a full rebind covers all other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModelResolvers, so a caller setting variables by
        // id can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModelResolvers == variableId) {
            setViewModelResolvers((AlertableResolversViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelResolvers(@Nullable AlertableResolversViewModel ViewModelResolvers) {
        // The field is written before the dirty bit so the scheduled pass sees the new view model.
        // requestRebind only schedules executeBindings, so several setter calls in a row fold into
        // one pass.
        this.mViewModelResolvers = ViewModelResolvers;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelResolvers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 is
        // error message visibility, 1 is empty message visibility and 2 is loading. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResolversErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelResolversEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelResolversIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResolversErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversErrorMessageVisibility, int fieldId) {
        // LiveData changes arrive as BR._all. Only then is the error bit 0x1 set and true
        // returned, and that return value makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResolversEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversEmptyMessageVisibility, int fieldId) {
        // Same pattern, using the empty-message bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResolversIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResolversIsLoading, int fieldId) {
        // Same pattern, using the loading bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversErrorMessageVisibility = null;
        com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel viewModelResolvers = mViewModelResolvers;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversEmptyMessageVisibility = null;
        java.lang.Boolean viewModelResolversIsLoadingGetValue = null;
        java.lang.Boolean viewModelResolversResolversViewVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResolversIsLoading = null;
        java.lang.Boolean viewModelResolversErrorMessageVisibilityGetValue = null;
        boolean viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelResolversEmptyMessageVisibilityGetValue = null;
        boolean viewModelResolversEmptyMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = false;
        boolean viewModelResolversResolversViewVisibilityJavaLangBooleanFalse = false;
        boolean viewModelResolversIsLoadingViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = false;
        boolean viewModelResolversIsLoadingGetValueVIewVISIBLEGONE = false;

        // Any of the five input bits, 0x1 to 0x10, restarts the whole chain, because all three
        // values feed the same final flag. The error value comes first: a null view model,
        // LiveData or value unboxes to false, so the negated flag is then true.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.errorMessageVisibility
                    viewModelResolversErrorMessageVisibility = viewModelResolvers.getErrorMessageVisibility();
                }
                // Registering slot 0 on every pass keeps the observer on the current view model's
                // LiveData; passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelResolversErrorMessageVisibility);

                if (viewModelResolversErrorMessageVisibility != null) {
                    // read viewModelResolvers.errorMessageVisibility.getValue()
                    viewModelResolversErrorMessageVisibilityGetValue = viewModelResolversErrorMessageVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue())
                viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversErrorMessageVisibilityGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue())
                viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = !viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse;
            if ((dirtyFlags & 0x1fL) != 0) {
                // The branch result is recorded in the local bits only: 0x100 when no error is
                // shown, which lets the empty-message step below run, and 0x80 otherwise.
                if (viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only when the error value is not true. While an error is shown, the
        // empty-message LiveData is neither read nor re-registered in this pass, and its negated
        // flag keeps its initial false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.emptyMessageVisibility
                    viewModelResolversEmptyMessageVisibility = viewModelResolvers.getEmptyMessageVisibility();
                }
                updateLiveDataRegistration(1, viewModelResolversEmptyMessageVisibility);

                if (viewModelResolversEmptyMessageVisibility != null) {
                    // read viewModelResolvers.emptyMessageVisibility.getValue()
                    viewModelResolversEmptyMessageVisibilityGetValue = viewModelResolversEmptyMessageVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())
                viewModelResolversEmptyMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversEmptyMessageVisibilityGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())
                viewModelResolversEmptyMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = !viewModelResolversEmptyMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse;
        }

        // Combines the first two checks: true only when neither the error nor the empty message is
        // shown. Example: error false and empty true give true ? false : false, which is false.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue()) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())) : false
                viewModelResolversResolversViewVisibilityGetValue = ((viewModelResolversErrorMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse) ? (viewModelResolversEmptyMessageVisibilityGetValueViewModelResolversResolversViewVisibilityJavaLangBooleanFalse) : (false));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue()) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())) : false)
                viewModelResolversResolversViewVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversResolversViewVisibilityGetValue);
            if ((dirtyFlags & 0x1fL) != 0) {
                // 0x40 records that the first two checks passed and the loading value must be
                // read; 0x20 records the other case.
                if (viewModelResolversResolversViewVisibilityJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs only after both earlier checks passed, so the loading LiveData is observed only
        // while there is no error and no empty message.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelResolvers != null) {
                    // read viewModelResolvers.isLoading()
                    viewModelResolversIsLoading = viewModelResolvers.isLoading();
                }
                updateLiveDataRegistration(2, viewModelResolversIsLoading);

                if (viewModelResolversIsLoading != null) {
                    // read viewModelResolvers.isLoading().getValue()
                    viewModelResolversIsLoadingGetValue = viewModelResolversIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.isLoading().getValue())
                viewModelResolversIsLoadingViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolversIsLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.isLoading().getValue())
                viewModelResolversIsLoadingViewModelResolversResolversViewVisibilityJavaLangBooleanFalse = !viewModelResolversIsLoadingViewModelResolversResolversViewVisibilityJavaLangBooleanFalse;
        }

        // Final flag: true only when error, empty and loading are all not true. Example: all three
        // false gives true ? true : false, which is true; loading true instead gives false. With
        // no view model all three read as null, and the flag is also true.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue()) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())) : false) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.isLoading().getValue()) : false
                viewModelResolversIsLoadingGetValueVIewVISIBLEGONE = ((viewModelResolversResolversViewVisibilityJavaLangBooleanFalse) ? (viewModelResolversIsLoadingViewModelResolversResolversViewVisibilityJavaLangBooleanFalse) : (false));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // This is the only view update. mboundView0, the checkbox and the list get no values
            // from this binding.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelResolversIsLoadingGetValueVIewVISIBLEGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelResolvers.errorMessageVisibility
        flag 1 (0x2L): viewModelResolvers.emptyMessageVisibility
        flag 2 (0x4L): viewModelResolvers.isLoading()
        flag 3 (0x8L): viewModelResolvers
        flag 4 (0x10L): null
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue()) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())) : false
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue()) ? (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.emptyMessageVisibility.getValue())) : false
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue())
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResolvers.errorMessageVisibility.getValue())
    flag mapping end*/
}
