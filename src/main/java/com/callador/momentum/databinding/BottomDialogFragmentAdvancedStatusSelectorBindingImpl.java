/*
 * Keeps the advanced status selector dialog's views in step with two view models: the loading
 * LiveData of the status-change model and four Boolean LiveData values of the selection model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the inputs whose
 * bits are set, and writes visibility, enabled state and alpha to the views. The constructor calls
 * invalidateAll, so the first pass sets every view, and the flag mapping comment at the end of the
 * class gives the meaning of each bit.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class BottomDialogFragmentAdvancedStatusSelectorBindingImpl extends BottomDialogFragmentAdvancedStatusSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views found by ID alone, and
        // mapBindings locates every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.view.View mboundView7;

    public BottomDialogFragmentAdvancedStatusSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 view slots, with slot 0
        // holding the root ConstraintLayout; the private constructor then takes views out of that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentAdvancedStatusSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, 0 to 4, which match the cases in
        // onFieldChange; slots 6, 2, 4 and 0 become the public send button, the two containers and
        // the main layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared once each view has been taken from the bindings array, because
        // mapBindings has already used them to find the views.
        this.btnSend.setTag(null);
        this.containerNextStatus.setTag(null);
        this.containerTransports.setTag(null);
        this.mainLayout.setTag(null);
        // Views at slots 1, 3, 5 and 7 have bound expressions but no public field, so they are
        // kept privately for executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every LiveData and sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit, and each field-based mask in executeBindings contains it,
                // so this one bit forces every read and write; it replaces the current bits
                // instead of adding to them.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or LiveData change has not been applied to the views
            // yet; the all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.changeStatusViewModel == variableId) {
            setChangeStatusViewModel((com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel) variable);
        }
        else if (BR.selectionViewModel == variableId) {
            setSelectionViewModel((com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeStatusViewModel(@Nullable com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel ChangeStatusViewModel) {
        // The reference is stored before the lock and read once at the start of executeBindings;
        // bit 0x20 is part of masks 0xeb and 0xa2, so the loading state, the send button
        // visibility and the progress views are recomputed.
        this.mChangeStatusViewModel = ChangeStatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changeStatusViewModel);
        super.requestRebind();
    }
    @Override
    public void setSelectionViewModel(@Nullable com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel SelectionViewModel) {
        // Bit 0x40 is part of every selection mask and of 0xeb, so replacing this model recomputes
        // every view it drives, including the send button visibility.
        this.mSelectionViewModel = SelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the transports list flag, 1 loading, 2 transports enabled, 3 the status list flag and 4
        // send enabled; a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionViewModelShowTransportsList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChangeStatusViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectionViewModelTransportsListEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSelectionViewModelShowStatusList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSelectionViewModelIsSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionViewModelShowTransportsList(androidx.lifecycle.LiveData<java.lang.Boolean> SelectionViewModelShowTransportsList, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1; bit 0x1 is part of masks 0xeb,
        // 0xdd, 0xc1 and 0xc9, so the transports container, the status labels and the send button
        // all follow it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeStatusViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ChangeStatusViewModelIsLoading, int fieldId) {
        // Bit 0x2 feeds masks 0xeb and 0xa2, so a loading change updates the send button
        // visibility and the two loading views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionViewModelTransportsListEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SelectionViewModelTransportsListEnabled, int fieldId) {
        // Bit 0x4 feeds masks 0xdd and 0xc4, which only reach the alpha of the second status
        // label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionViewModelShowStatusList(androidx.lifecycle.LiveData<java.lang.Boolean> SelectionViewModelShowStatusList, int fieldId) {
        // Bit 0x8 feeds masks 0xeb, 0xdd, 0xc9 and 0xc8, because the status list flag drives its
        // container, the labels and the send button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionViewModelIsSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SelectionViewModelIsSendButtonEnabled, int fieldId) {
        // Bit 0x10 feeds masks 0xdd and 0xd0, which only reach the enabled state of the send
        // button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If a model is null its LiveData stays null, and every value derived from it falls back
        // to false through safeUnbox, which maps a null Boolean to false.
        com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel changeStatusViewModel = mChangeStatusViewModel;
        com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel selectionViewModel = mSelectionViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> changeStatusViewModelIsLoading = null;
        boolean changeStatusViewModelIsLoadingValue = false;
        boolean notChangeStatusViewModelIsLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionViewModelShowTransportsList = null;
        java.lang.Boolean selectionViewModelShowTransportsListGetValue = null;
        boolean selectionViewModelShowTransportsListValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionViewModelTransportsListEnabled = null;
        boolean selectionViewModelTransportsListEnabledValue = false;
        float selectionViewModelTransportsListEnabledAlpha = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionViewModelShowStatusList = null;
        java.lang.Boolean selectionViewModelShowStatusListGetValue = null;
        boolean selectionViewModelShowStatusListValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionViewModelIsSendButtonEnabled = null;
        boolean selectionViewModelIsSendButtonEnabledValue = false;
        boolean showStatusListWhenNotLoading = false;
        boolean btnSendVisible = false;
        boolean statusLabelsVisible = false;

        // 0xeb covers both models, the loading flag, both list flags and the all bit, because the
        // send button visibility depends on all of them.
        if ((dirtyFlags & 0xebL) != 0) {
                if (changeStatusViewModel != null) {
                    // read changeStatusViewModel.isLoading
                    changeStatusViewModelIsLoading = changeStatusViewModel.isLoading();
                }
                // Observation slot 1 is pointed at the current LiveData, or at null when there is
                // no model, so onFieldChange hears changes only from the current source.
                updateLiveDataRegistration(1, changeStatusViewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(changeStatusViewModel.isLoading.getValue())
                changeStatusViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(changeStatusViewModelIsLoading != null ? changeStatusViewModelIsLoading.getValue() : null);
            // The derived bit 0x2000 marks the not-loading case and makes the block below read the
            // status list again; 0x1000 marks loading.
            notChangeStatusViewModelIsLoadingValue = !changeStatusViewModelIsLoadingValue;
            if ((dirtyFlags & 0xebL) != 0) {
                if(notChangeStatusViewModelIsLoadingValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xdd is set when any selection LiveData, the selection model itself or the all bit
        // changed.
        if ((dirtyFlags & 0xddL) != 0) {
            // 0xc1 limits this read to changes of the transports list flag, the selection model or
            // the all bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (selectionViewModel != null) {
                    // read selectionViewModel.showTransportsList
                    selectionViewModelShowTransportsList = selectionViewModel.getShowTransportsList();
                }
                updateLiveDataRegistration(0, selectionViewModelShowTransportsList);

                if (selectionViewModelShowTransportsList != null) {
                    // read selectionViewModel.showTransportsList.getValue()
                    selectionViewModelShowTransportsListGetValue = selectionViewModelShowTransportsList.getValue();
                }

                // A null LiveData value gives false, which hides the transports container.
                selectionViewModelShowTransportsListValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelShowTransportsListGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (selectionViewModel != null) {
                    // read selectionViewModel.transportsListEnabled
                    selectionViewModelTransportsListEnabled = selectionViewModel.getTransportsListEnabled();
                }
                updateLiveDataRegistration(2, selectionViewModelTransportsListEnabled);

                // The alpha follows from this value: true gives 1.0, while false or a null value
                // gives 0.4 for the second status label.
                selectionViewModelTransportsListEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelTransportsListEnabled != null ? selectionViewModelTransportsListEnabled.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(selectionViewModelTransportsListEnabledValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read selectionViewModel.transportsListEnabled.getValue() ? 1.0f : 0.4f
                selectionViewModelTransportsListEnabledAlpha = ((selectionViewModelTransportsListEnabledValue) ? (1.0f) : (0.4f));
            }
            // 0xc9 also includes the transports list bit, because the status labels need both the
            // status list flag and the transports list flag.
            if ((dirtyFlags & 0xc9L) != 0) {
                if (selectionViewModel != null) {
                    // read selectionViewModel.showStatusList
                    selectionViewModelShowStatusList = selectionViewModel.getShowStatusList();
                }
                updateLiveDataRegistration(3, selectionViewModelShowStatusList);

                if (selectionViewModelShowStatusList != null) {
                    // read selectionViewModel.showStatusList.getValue()
                    selectionViewModelShowStatusListGetValue = selectionViewModelShowStatusList.getValue();
                }

                selectionViewModelShowStatusListValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelShowStatusListGetValue);
                if ((dirtyFlags & 0xc9L) != 0) {
                    // Bit 0x8000 marks the status list as shown, which makes the transports list
                    // be read again before the status labels are computed.
                    if(selectionViewModelShowStatusListValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xd0 limits this read to changes of the send-enabled flag, the selection model or
            // the all bit.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (selectionViewModel != null) {
                    // read selectionViewModel.isSendButtonEnabled
                    selectionViewModelIsSendButtonEnabled = selectionViewModel.isSendButtonEnabled();
                }
                updateLiveDataRegistration(4, selectionViewModelIsSendButtonEnabled);

                selectionViewModelIsSendButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelIsSendButtonEnabled != null ? selectionViewModelIsSendButtonEnabled.getValue() : null);
            }
        }
        // the status list only matters while not loading
        if ((dirtyFlags & 0x2000L) != 0) {
                // Reached only when not loading; if the LiveData is null here, the value read
                // earlier in this pass is reused.
                if (selectionViewModel != null) {
                    selectionViewModelShowStatusList = selectionViewModel.getShowStatusList();
                }
                updateLiveDataRegistration(3, selectionViewModelShowStatusList);

                selectionViewModelShowStatusListValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelShowStatusList != null ? selectionViewModelShowStatusList.getValue() : selectionViewModelShowStatusListGetValue);
            if ((dirtyFlags & 0xc9L) != 0) {
                if(selectionViewModelShowStatusListValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // showStatusListWhenNotLoading is true only when not loading and the status list flag is
        // true; for example, loading true gives false whatever the status list flag holds.
        if ((dirtyFlags & 0xebL) != 0) {
            if(notChangeStatusViewModelIsLoadingValue) {
                    showStatusListWhenNotLoading = selectionViewModelShowStatusListValue;
            }
            else {
                    showStatusListWhenNotLoading = false;
            }
            if ((dirtyFlags & 0xebL) != 0) {
                // Bit 0x200 marks the true case and, like 0x8000, causes the transports list to be
                // read again below.
                if(showStatusListWhenNotLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the transports list is read again when the send button or the status labels depend on it
        if ((dirtyFlags & 0x8200L) != 0) {
                // 0x8200 is set when the status list is shown or shown while not loading, since
                // only then do the send button and the labels need the transports flag.
                if (selectionViewModel != null) {
                    selectionViewModelShowTransportsList = selectionViewModel.getShowTransportsList();
                }
                updateLiveDataRegistration(0, selectionViewModelShowTransportsList);

                selectionViewModelShowTransportsListValue = androidx.databinding.ViewDataBinding.safeUnbox(selectionViewModelShowTransportsList != null ? selectionViewModelShowTransportsList.getValue() : selectionViewModelShowTransportsListGetValue);
        }
        if ((dirtyFlags & 0xebL) != 0 && showStatusListWhenNotLoading) {
                // Example: not loading, status list shown and transports shown gives a visible
                // send button; if any of the three is false it stays false and the button is
                // hidden.
                btnSendVisible = selectionViewModelShowTransportsListValue;
        }
        // The status labels are visible only when both the status list flag and the transports
        // list flag are true.
        if ((dirtyFlags & 0xc9L) != 0 && selectionViewModelShowStatusListValue) {
                statusLabelsVisible = selectionViewModelShowTransportsListValue;
        }

        if ((dirtyFlags & 0xebL) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnSend, btnSendVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The enabled state is written separately from the visibility, so a hidden button
            // still keeps its last enabled value.
            this.btnSend.setEnabled(selectionViewModelIsSendButtonEnabledValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The next-status container follows the status list flag alone, without the loading
            // state.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.containerNextStatus, selectionViewModelShowStatusListValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.containerTransports, selectionViewModelShowTransportsListValue);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // Both text labels take the same boolean, so they are always shown or hidden together.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, statusLabelsVisible);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, statusLabelsVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms skip the alpha
            // change.
            if(getBuildSdkInt() >= 11) {

                this.mboundView3.setAlpha(selectionViewModelTransportsListEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The progress bar and the plain View at slot 7 are both shown only while the loading
            // value is true.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, changeStatusViewModelIsLoadingValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView7, changeStatusViewModelIsLoadingValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionViewModel.showTransportsList
        flag 1 (0x2L): changeStatusViewModel.isLoading
        flag 2 (0x4L): selectionViewModel.transportsListEnabled
        flag 3 (0x8L): selectionViewModel.showStatusList
        flag 4 (0x10L): selectionViewModel.isSendButtonEnabled
        flag 5 (0x20L): changeStatusViewModel
        flag 6 (0x40L): selectionViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !changeStatusViewModel.isLoading.getValue() ? selectionViewModel.showStatusList.getValue() : false == false
        flag 9 (0x200L): !changeStatusViewModel.isLoading.getValue() ? selectionViewModel.showStatusList.getValue() : false == true
        flag 10 (0x400L): selectionViewModel.transportsListEnabled.getValue() == false
        flag 11 (0x800L): selectionViewModel.transportsListEnabled.getValue() == true
        flag 12 (0x1000L): changeStatusViewModel.isLoading.getValue() == true
        flag 13 (0x2000L): changeStatusViewModel.isLoading.getValue() == false
        flag 14 (0x4000L): selectionViewModel.showStatusList.getValue() == false
        flag 15 (0x8000L): selectionViewModel.showStatusList.getValue() == true
    flag mapping end*/
}
