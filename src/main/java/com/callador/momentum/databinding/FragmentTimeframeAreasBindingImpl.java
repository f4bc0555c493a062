/*
 * Binds a TimeFrameAreasViewModel to the areas layout, wiring seven Boolean LiveData properties to
 * a switch, a select button, a row container, two text views and a swipe-refresh layout. Setting
 * the view model, or a change in any observed LiveData, only sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, reads just the properties whose
 * masks match, and writes only the affected views. The select button and the switch row show only
 * when their own flag is true and both the empty and error messages are hidden, so those two views
 * also depend on both message flags.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Keeps the layout views that have no public field in the base binding, plus the dirty-bit state
 * that decides which properties executeBindings rereads.
 */
public class FragmentTimeframeAreasBindingImpl extends FragmentTimeframeAreasBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 7 of the bindings array, after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Row container whose visibility is the combined all-areas switch condition computed in
     * executeBindings.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view shown directly from emptyMessageVisibility.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Text view shown directly from errorMessageVisibility.
     */
    private final android.widget.TextView mboundView6;

    public FragmentTimeframeAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots for view indices 0 to 7, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeframeAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching localFieldId 0 to 6 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[3]
            );
        // Clearing the tags after mapping removes the binding markers from the tagged views; the
        // recycler view, found by id, is not touched here.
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x100, which every mask in executeBindings contains, so every view gets a value
        // on the first pass even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so pending single-property bits are replaced by 0x100; no update
     * is lost because every property mask includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only the stored bits 0 to 8 can make this true; the derived bits from 0x200 up live only in
     * executeBindings' local copy and are never written back.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every property mask, so the next pass rereads all seven LiveData from
            // the new, possibly null, view model and moves the observers onto them.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's own viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n, e.g. slot 4 sets 0x10; a true result makes the base class schedule a rebind, and
        // an unknown slot returns false.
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
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change reports, and ignores other ids. Bit 0x1
     * appears in masks 0x181, 0x199 and 0x1b1, so an empty-message change refreshes the empty text
     * view, the button visibility and the switch row.
     */
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x182, so this change touches only the button's enabled state.
     */
    private boolean onChangeViewModelIsSelectionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x184, so this change only re-sets the switch's checked state.
     */
    private boolean onChangeViewModelAreasAllSwitchValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreasAllSwitchValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x199, so this change recomputes the button's visibility but
     * not its enabled state.
     */
    private boolean onChangeViewModelIsSelectionButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in masks 0x190, 0x199 and 0x1b1, so an error-message change refreshes the
     * error text view, the button visibility and the switch row.
     */
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x1b1, which decides the switch row's visibility.
     */
    private boolean onChangeViewModelIsAreaAllSwitchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAreaAllSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x1c0, which drives the swipe-refresh layout.
     */
    private boolean onChangeViewModelIsAreasListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAreasListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads a property only when its mask matches, and each view is written under the
     * same mask as the values it uses, so the defaults of a skipped block never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectionButtonEnabled = null;
        java.lang.Boolean viewModelIsSelectionButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreasAllSwitchValue = null;
        java.lang.Boolean viewModelAreasAllSwitchValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreasAllSwitchValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectionButtonVisible = null;
        java.lang.Boolean viewModelIsSelectionButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAreaAllSwitchVisible = null;
        java.lang.Boolean viewModelIsAreaAllSwitchVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreaAllSwitchVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAreasListVisible = null;
        java.lang.Boolean viewModelIsAreasListVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreasListVisibleGetValue = false;
        // emptyMessageHidden and errorMessageHidden stay false unless their blocks run. The
        // ternaries below read them only when their left side is true, which is exactly when the
        // matching derived bit sent control into those blocks.
        boolean emptyMessageHidden = false;
        boolean selectionButtonVisibleAndEmptyMessageHidden = false;
        boolean areaAllSwitchVisibleAndEmptyMessageHidden = false;
        boolean errorMessageHidden = false;
        boolean btnSelectVisible = false;
        boolean areaAllSwitchRowVisible = false;
        // The whole pass works from this single snapshot of the view model.
        com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel viewModel = mViewModel;

        // 0x1ff covers the stored bits 0 to 8; the derived bits from 0x200 up are set only inside
        // this block and the condition blocks after it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the empty-message bit 0x1, the view model bit 0x80 and the invalidate
            // bit 0x100; masks 0x182, 0x184, 0x190 and 0x1c0 follow the same pattern for the other
            // single-property views.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the LiveData stays null, getValue is skipped, and
                    // safeUnbox turns the null Boolean into false, so the view receives false.
                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    // Registers the current LiveData under slot 0 so that its changes reach
                    // onChangeViewModelEmptyMessageVisibility; passing null drops the observer
                    // left from a previous view model.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectionButtonEnabled
                        viewModelIsSelectionButtonEnabled = viewModel.isSelectionButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSelectionButtonEnabled);


                    if (viewModelIsSelectionButtonEnabled != null) {
                        // read viewModel.isSelectionButtonEnabled.getValue()
                        viewModelIsSelectionButtonEnabledGetValue = viewModelIsSelectionButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectionButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectionButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areasAllSwitchValue
                        viewModelAreasAllSwitchValue = viewModel.getAreasAllSwitchValue();
                    }
                    updateLiveDataRegistration(2, viewModelAreasAllSwitchValue);


                    if (viewModelAreasAllSwitchValue != null) {
                        // read viewModel.areasAllSwitchValue.getValue()
                        viewModelAreasAllSwitchValueGetValue = viewModelAreasAllSwitchValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areasAllSwitchValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreasAllSwitchValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreasAllSwitchValueGetValue);
            }
            // 0x199 adds the empty bit 0x1 and the error bit 0x10 to the button's own bit 0x8,
            // because the button's visibility also depends on both messages.
            if ((dirtyFlags & 0x199L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectionButtonVisible
                        viewModelIsSelectionButtonVisible = viewModel.isSelectionButtonVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsSelectionButtonVisible);


                    if (viewModelIsSelectionButtonVisible != null) {
                        // read viewModel.isSelectionButtonVisible.getValue()
                        viewModelIsSelectionButtonVisibleGetValue = viewModelIsSelectionButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectionButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectionButtonVisibleGetValue);
                // Records which branch of the button condition applies: 0x400 when the button flag
                // is true, which later triggers the empty-message read, and 0x200 when it is
                // false.
                if((dirtyFlags & 0x199L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessageVisibility);


                    if (viewModelErrorMessageVisibility != null) {
                        // read viewModel.errorMessageVisibility.getValue()
                        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
            }
            // 0x1b1 covers the switch visibility bit 0x20 plus the empty and error bits that also
            // gate the switch row.
            if ((dirtyFlags & 0x1b1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAreaAllSwitchVisible
                        viewModelIsAreaAllSwitchVisible = viewModel.isAreaAllSwitchVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsAreaAllSwitchVisible);


                    if (viewModelIsAreaAllSwitchVisible != null) {
                        // read viewModel.isAreaAllSwitchVisible.getValue()
                        viewModelIsAreaAllSwitchVisibleGetValue = viewModelIsAreaAllSwitchVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAreaAllSwitchVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreaAllSwitchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAreaAllSwitchVisibleGetValue);
                // 0x10000 marks the switch as possibly visible, so the empty message is read
                // below; 0x8000 marks it hidden.
                if((dirtyFlags & 0x1b1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreaAllSwitchVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAreasListVisible
                        viewModelIsAreasListVisible = viewModel.isAreasListVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsAreasListVisible);


                    if (viewModelIsAreasListVisible != null) {
                        // read viewModel.isAreasListVisible.getValue()
                        viewModelIsAreasListVisibleGetValue = viewModelIsAreasListVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAreasListVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreasListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAreasListVisibleGetValue);
            }
       }
        // the empty message is only needed when the selection button or the all-areas switch is visible
        if ((dirtyFlags & 0x10400L) != 0) {

                // The read is repeated because the 0x181 block may have been skipped. For example,
                // when isSelectionButtonVisible alone changes, the dirty bits are 0x8, which
                // misses 0x181 but reaches this block through 0x400.
                if (viewModel != null) {
                    // read viewModel.emptyMessageVisibility
                    viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                }
                updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                if (viewModelEmptyMessageVisibility != null) {
                    // read viewModel.emptyMessageVisibility.getValue()
                    viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
                // Negated because both gated views need the empty message to be hidden.
                emptyMessageHidden = !androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue;
        }
        if ((dirtyFlags & 0x199L) != 0) {

                // Works as an AND: true only if the button flag is true and the empty message is
                // hidden. For example, button flag true and empty message shown gives false, and
                // the error read below is skipped.
                selectionButtonVisibleAndEmptyMessageHidden = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonVisibleGetValue ? emptyMessageHidden : false;
            // 0x1000 sends control into the error-message read below; 0x800 leaves
            // errorMessageHidden at false.
            if((dirtyFlags & 0x199L) != 0) {
                if(selectionButtonVisibleAndEmptyMessageHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1b1L) != 0) {

                // Same AND for the switch row: switch flag true and empty message hidden.
                areaAllSwitchVisibleAndEmptyMessageHidden = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreaAllSwitchVisibleGetValue ? emptyMessageHidden : false;
            if((dirtyFlags & 0x1b1L) != 0) {
                if(areaAllSwitchVisibleAndEmptyMessageHidden) {
                        // 0x4000 also enables the error read below; 0x2000 does not.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // the error message is only needed when one of the conditions above still holds
        if ((dirtyFlags & 0x5000L) != 0) {

                // Needed because the 0x190 block runs only for the error, view model or invalidate
                // bits. For example, dirty bits 0x1 alone skip 0x190 but reach this block through
                // 0x400 or 0x10000 followed by 0x1000 or 0x4000.
                if (viewModel != null) {
                    // read viewModel.errorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                updateLiveDataRegistration(4, viewModelErrorMessageVisibility);


                if (viewModelErrorMessageVisibility != null) {
                    // read viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorMessageVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
                // Negated for the same reason as emptyMessageHidden: the gated views need the
                // error hidden.
                errorMessageHidden = !androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue;
        }
        if ((dirtyFlags & 0x199L) != 0) {

                // The final button visibility is a three-way AND. Trace: button flag true, empty
                // false, error true sets 0x400, emptyMessageHidden becomes true, 0x1000 is set,
                // errorMessageHidden becomes false, so the button is hidden.
                btnSelectVisible = selectionButtonVisibleAndEmptyMessageHidden ? errorMessageHidden : false;
        }
        if ((dirtyFlags & 0x1b1L) != 0) {

                // Same three-way AND for the switch row: switch flag true, empty message hidden
                // and error hidden.
                areaAllSwitchRowVisible = areaAllSwitchVisibleAndEmptyMessageHidden ? errorMessageHidden : false;
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null or missing areasAllSwitchValue unboxes to false and leaves the switch
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allAreasSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelAreasAllSwitchValueGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A missing enabled flag unboxes to false and disables the button.
            this.btnSelect.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectionButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x199L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnSelect, btnSelectVisible);
        }
        if ((dirtyFlags & 0x1b1L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, areaAllSwitchRowVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The empty text view uses the raw flag, not the negated value that gates the button
            // and the switch row.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Only the list flag drives the swipe-refresh layout, and it goes through
            // setVisibilityButNotGone rather than setVisibility.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibilityButNotGone(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAreasListVisibleGetValue);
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
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSelectionButtonVisible is false
        flag 10 (0x400L): viewModel.isSelectionButtonVisible is true
        flag 11 (0x800L): viewModel.isSelectionButtonVisible && !viewModel.emptyMessageVisibility is false
        flag 12 (0x1000L): viewModel.isSelectionButtonVisible && !viewModel.emptyMessageVisibility is true
        flag 13 (0x2000L): viewModel.isAreaAllSwitchVisible && !viewModel.emptyMessageVisibility is false
        flag 14 (0x4000L): viewModel.isAreaAllSwitchVisible && !viewModel.emptyMessageVisibility is true
        flag 15 (0x8000L): viewModel.isAreaAllSwitchVisible is false
        flag 16 (0x10000L): viewModel.isAreaAllSwitchVisible is true
    flag mapping end*/
}
