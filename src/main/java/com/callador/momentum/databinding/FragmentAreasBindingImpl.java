/*
 * Binds an AreasViewModel's seven Boolean LiveData values to the areas screen: the all-areas
 * switch state, the select button's enabled state and visibility, the visibility of the
 * RelativeLayout mboundView1, the two message TextViews and the swipe-refresh container. Each
 * LiveData is observed under a local field id from 0 to 6, and a change to it sets bit 1 << id in
 * mDirtyFlags. setViewModel sets bit 7 and invalidateAll sets bit 8, and every update mask
 * contains both of those bits. executeBindings then takes and clears the flags, reads only the
 * values whose bits are set and touches only the views whose masks match.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * The constructor receives the views found by mapBindings and passes four of them up as the public
 * fields of FragmentAreasBinding.
 */
public class FragmentAreasBindingImpl extends FragmentAreasBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id instead of by tag, so the recycler view
     * lands in slot 7 and executeBindings never updates it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Root view of the layout (slot 0); it is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array: slots 0 to 6 come from
        // binding tags and slot 7 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, which matches the LiveData ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView) bindings[7]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[3]
            );
        // mapBindings found these views by their binding tags, so each tag is cleared once the
        // reference is held.
        this.allAreasSwitch.setTag(null);
        this.btnSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later find
        // it from that view.
        setRootTag(root);
        // Without this call the flags would still be all ones and no rebind would be scheduled, so
        // the first frame would show none of the view model's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x100 is in every mask (0x181, 0x182, 0x184,
                // 0x190, 0x199, 0x1b1, 0x1c0), so the next pass rereads and rebinds everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Other ids return false so the caller can tell
        // this layout lacks that variable, and a wrong object type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.availabilities.areas.view_model.AreasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.availabilities.areas.view_model.AreasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model causes all seven LiveData to be read
            // again and their observers to be registered again; a null view model unregisters them
            // all.
            mDirtyFlags |= 0x80L;
        }
        // Informs observers of the @Bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration, and the matching
        // dirty bit is 1 << id; for example, id 4 (errorMessageVisibility) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectionButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAreasAllSwitchValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectionButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAreaAllSwitchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAreasListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so the base class schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreasAllSwitchValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreasAllSwitchValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectionButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAreaAllSwitchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAreaAllSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAreasListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAreasListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.availabilities.areas.view_model.AreasViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        boolean safeUnboxViewModelEmptyMessageVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectionButtonEnabled = null;
        boolean safeUnboxViewModelIsSelectionButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreasAllSwitchValue = null;
        boolean safeUnboxViewModelAreasAllSwitchValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectionButtonVisible = null;
        boolean safeUnboxViewModelIsSelectionButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        boolean safeUnboxViewModelErrorMessageVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAreaAllSwitchVisible = null;
        boolean safeUnboxViewModelIsAreaAllSwitchVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAreasListVisible = null;
        boolean safeUnboxViewModelIsAreasListVisible = false;
        boolean notEmptyMessageVisibility = false;
        boolean selectionButtonVisibleAndNotEmpty = false;
        boolean areaAllSwitchVisibleAndNotEmpty = false;
        boolean notErrorMessageVisibility = false;

        // 0x1ff covers bits 0 to 8, which are the direct inputs; the higher, derived bits are set
        // only inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the LiveData stays null, its observer is dropped and
                    // safeUnbox(null) gives false, so every bound view receives false.
                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    // Registers an observer on this LiveData under id 0, replacing any earlier
                    // one, so that later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);

                    if (viewModelEmptyMessageVisibility != null) {
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset LiveData hides the
                    // empty message.
                    safeUnboxViewModelEmptyMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectionButtonEnabled
                        viewModelIsSelectionButtonEnabled = viewModel.isSelectionButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSelectionButtonEnabled);

                    safeUnboxViewModelIsSelectionButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectionButtonEnabled != null ? viewModelIsSelectionButtonEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areasAllSwitchValue
                        viewModelAreasAllSwitchValue = viewModel.getAreasAllSwitchValue();
                    }
                    updateLiveDataRegistration(2, viewModelAreasAllSwitchValue);

                    safeUnboxViewModelAreasAllSwitchValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreasAllSwitchValue != null ? viewModelAreasAllSwitchValue.getValue() : null);
            }

            // The select button's visibility combines three values, so this mask also includes the
            // empty-message bit 0x1 and the error-message bit 0x10.
            if ((dirtyFlags & 0x199L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectionButtonVisible
                        viewModelIsSelectionButtonVisible = viewModel.isSelectionButtonVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsSelectionButtonVisible);

                    safeUnboxViewModelIsSelectionButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectionButtonVisible != null ? viewModelIsSelectionButtonVisible.getValue() : null);

                    // Bit 0x400 records that the button may be visible, and it causes the
                    // empty-message check at 0x10400 to run; otherwise bit 0x200 is set.
                    if (safeUnboxViewModelIsSelectionButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessageVisibility);

                    if (viewModelErrorMessageVisibility != null) {
                        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                    }

                    safeUnboxViewModelErrorMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
            }

            // The visibility of mboundView1 combines isAreaAllSwitchVisible with the empty and
            // error values, so this mask includes 0x20, 0x1 and 0x10.
            if ((dirtyFlags & 0x1b1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAreaAllSwitchVisible
                        viewModelIsAreaAllSwitchVisible = viewModel.isAreaAllSwitchVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsAreaAllSwitchVisible);

                    safeUnboxViewModelIsAreaAllSwitchVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAreaAllSwitchVisible != null ? viewModelIsAreaAllSwitchVisible.getValue() : null);

                    // Bit 0x10000 has the same role as 0x400, for the all-areas switch.
                    if (safeUnboxViewModelIsAreaAllSwitchVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAreasListVisible
                        viewModelIsAreasListVisible = viewModel.isAreasListVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsAreasListVisible);

                    safeUnboxViewModelIsAreasListVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAreasListVisible != null ? viewModelIsAreasListVisible.getValue() : null);
            }
        }

        // the empty message is only needed when the selection button or the "all" switch is visible
        if ((dirtyFlags & 0x10400L) != 0) {

                // Reads the same LiveData again, or falls back to the earlier local when there is
                // no view model, so registration id 0 stays on the same object.
                androidx.lifecycle.LiveData<java.lang.Boolean> emptyMessageVisibility = viewModel != null ? viewModel.getEmptyMessageVisibility() : viewModelEmptyMessageVisibility;
                updateLiveDataRegistration(0, emptyMessageVisibility);

                safeUnboxViewModelEmptyMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(emptyMessageVisibility != null ? emptyMessageVisibility.getValue() : viewModelEmptyMessageVisibilityGetValue);
                // When neither visible bit is set this block is skipped, notEmptyMessageVisibility
                // stays false and both conjunctions below come out false.
                notEmptyMessageVisibility = !safeUnboxViewModelEmptyMessageVisibility;
        }

        if ((dirtyFlags & 0x199L) != 0) {
                // Example: selection visible = true and empty message = false give notEmpty =
                // true, so the conjunction is true and bit 0x1000 is set.
                selectionButtonVisibleAndNotEmpty = safeUnboxViewModelIsSelectionButtonVisible && notEmptyMessageVisibility;

                if (selectionButtonVisibleAndNotEmpty) {
                        // Bits 0x1000 and 0x4000 are the only ones that trigger the error-message
                        // read below.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }

        if ((dirtyFlags & 0x1b1L) != 0) {
                areaAllSwitchVisibleAndNotEmpty = safeUnboxViewModelIsAreaAllSwitchVisible && notEmptyMessageVisibility;

                if (areaAllSwitchVisibleAndNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }

        // the error message is only needed when one of the conditions above holds
        if ((dirtyFlags & 0x5000L) != 0) {

                if (viewModel != null) {
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                updateLiveDataRegistration(4, viewModelErrorMessageVisibility);

                // A null LiveData falls back to the value read earlier, and a null value unboxes
                // to false, so a missing error flag counts as "no error".
                safeUnboxViewModelErrorMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibility != null ? viewModelErrorMessageVisibility.getValue() : viewModelErrorMessageVisibilityGetValue);
                notErrorMessageVisibility = !safeUnboxViewModelErrorMessageVisibility;
        }

        // This parses as ((mask hit && conjunction) ? !error : false). Example: visible = true,
        // empty = false and error = true give false, so the button is hidden.
        boolean btnSelectVisible = (dirtyFlags & 0x199L) != 0 && selectionButtonVisibleAndNotEmpty ? notErrorMessageVisibility : false;
        // The same rule applied to the all-areas row: it is shown only when the switch is visible,
        // the empty message is hidden and the error message is hidden.
        boolean mboundView1Visible = (dirtyFlags & 0x1b1L) != 0 && areaAllSwitchVisibleAndNotEmpty ? notErrorMessageVisibility : false;

        if ((dirtyFlags & 0x184L) != 0) {
            // Runs only for the switch-value bit 0x4 or for a view-model or full reset, so
            // visibility changes do not touch the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allAreasSwitch, safeUnboxViewModelAreasAllSwitchValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.btnSelect.setEnabled(safeUnboxViewModelIsSelectionButtonEnabled);
        }
        if ((dirtyFlags & 0x199L) != 0) {
            // A mask hit whose conjunction was never computed passes false here, so any change to
            // one of the three inputs recomputes the visibility from scratch.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnSelect, btnSelectVisible);
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, mboundView1Visible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The empty-message TextView follows emptyMessageVisibility directly, regardless of
            // the selection button or the switch.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, safeUnboxViewModelEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The error-message TextView follows errorMessageVisibility directly.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, safeUnboxViewModelErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The list container uses a separate setter from the other views, and only
            // isAreasListVisible (0x40) or a full reset updates it.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibilityButNotGone(this.swipeRefreshLayout, safeUnboxViewModelIsAreasListVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.isSelectionButtonEnabled
        flag 2 (0x4L): viewModel.areasAllSwitchValue
        flag 3 (0x8L): viewModel.isSelectionButtonVisible
        flag 4 (0x10L): viewModel.errorMessageVisibility
        flag 5 (0x20L): viewModel.isAreaAllSwitchVisible
        flag 6 (0x40L): viewModel.isAreasListVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): !safeUnbox(viewModel.isSelectionButtonVisible.getValue())
        flag 10 (0x400L): safeUnbox(viewModel.isSelectionButtonVisible.getValue())
        flag 11 (0x800L): !(isSelectionButtonVisible && !emptyMessageVisibility)
        flag 12 (0x1000L): isSelectionButtonVisible && !emptyMessageVisibility
        flag 13 (0x2000L): !(isAreaAllSwitchVisible && !emptyMessageVisibility)
        flag 14 (0x4000L): isAreaAllSwitchVisible && !emptyMessageVisibility
        flag 15 (0x8000L): !safeUnbox(viewModel.isAreaAllSwitchVisible.getValue())
        flag 16 (0x10000L): safeUnbox(viewModel.isAreaAllSwitchVisible.getValue())
    flag mapping end*/
}
