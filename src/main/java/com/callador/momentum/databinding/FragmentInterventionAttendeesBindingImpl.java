/*
 * Binds the views of the attendees fragment to an AttendeesViewModel and a nullable Boolean that
 * enables actions on attendees. Each setter and each LiveData callback sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes those bits, recomputes only the values whose
 * inputs changed, and writes them into the views. The bits are the only state shared across
 * threads, and every access to them is guarded by synchronized(this). The constructor calls
 * invalidateAll as its last step, so the first binding pass fills every view.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionAttendeesBindingImpl extends FragmentInterventionAttendeesBinding {

    /**
     * Always null because the layout includes no other layouts; it is passed to mapBindings only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 9 to 12 of the bindings array so these views can be found
        // by id. Slots 0 to 8 hold views that carry binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerViewAttendees, 10);
        sViewsWithIds.put(R.id.recyclerViewActions, 11);
        sViewsWithIds.put(R.id.btnMoreAttendeesActions, 12);
    }
    /**
     * The fields named mboundView hold views that take expressions but have no public field; only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * The 13 is the size of the bindings array that mapBindings fills, so indices 0 to 12 line up
     * with the slot numbers used below.
     */
    public FragmentInterventionAttendeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six LiveData slots (0 to 5) that executeBindings passes to
        // updateLiveDataRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[9]
            );
        // Tags are cleared once the views have been collected, so the tags are not read again as
        // binding markers.
        this.checkBoxSelectAll.setTag(null);
        this.layoutAttendeesActions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding before the first pass.
        setRootTag(root);
        // This must come last so that every view field is assigned before the full rebind it
        // schedules.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100. That bit is part of every mask in executeBindings, so the next pass
     * recomputes and rewrites every view. The assignment replaces any pending bits rather than
     * adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or LiveData change until executeBindings clears the bits.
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

    /**
     * Dispatches on the BR id and returns false for ids this layout does not use. A variable of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionsOnAttendeesEnabled == variableId) {
            setActionsOnAttendeesEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 feeds only two things: the layoutAttendeesActions visibility (mask 0x140) and the
     * visibility of the actions row (mask 0x1ca). safeUnbox turns null into false, so a null flag
     * disables actions.
     */
    public void setActionsOnAttendeesEnabled(@Nullable Boolean ActionsOnAttendeesEnabled) {
        this.mActionsOnAttendeesEnabled = ActionsOnAttendeesEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionsOnAttendeesEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in every mask that reads the view model. Swapping the model therefore
     * re-reads all six LiveData and re-points every observer slot at the new model's LiveData.
     */
    public void setViewModel(@Nullable com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is emptyMessage, 1
     * isLoading, 2 collapsedResourceRequest, 3 emptyMessageVisibility, 4 detailedResourceRequest
     * and 5 selectAllStatus. Each handler sets bit 1 shifted left by that slot number, for example
     * 0x20 for slot 5.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCollapsedResourceRequest((androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestCollapsedDisplayModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailedResourceRequest((androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestDetailedDisplayModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectAllStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit and returns true. Any other field id is
     * ignored, and the method returns false to report that no rebind is needed.
     */
    private boolean onChangeViewModelEmptyMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x1ca. A loading change can therefore alter only the visibility
     * of the actions row.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapsedResourceRequest(androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestCollapsedDisplayModel> ViewModelCollapsedResourceRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailedResourceRequest(androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestDetailedDisplayModel> ViewModelDetailedResourceRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectAllStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and schedules a new pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // view model and flag.
        java.lang.Boolean actionsOnAttendeesEnabled = mActionsOnAttendeesEnabled;
        com.callador.momentum.intervention.attendees.list.attendees.view_model.AttendeesViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestDetailedDisplayModel> viewModelDetailedResourceRequest = null;
        com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestDetailedDisplayModel viewModelDetailedResourceRequestGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAllStatus = null;
        boolean viewModelSelectAllStatusGetValueBoolean = false;
        java.lang.String viewModelCollapsedResourceRequestFormattedCreationTime = null;
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestCollapsedDisplayModel> viewModelCollapsedResourceRequest = null;
        com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestCollapsedDisplayModel viewModelCollapsedResourceRequestGetValue = null;
        boolean viewModelCollapsedResourceRequestNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        boolean viewModelEmptyMessageVisibilityGetValueBoolean = false;
        java.lang.String viewModelDetailedResourceRequestFormattedCreationTime = null;
        java.lang.String viewModelDetailedResourceRequestStatus = null;
        boolean viewModelDetailedResourceRequestNotNull = false;
        boolean actionsOnAttendeesEnabledBoolean = false;
        boolean actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot = false;
        boolean viewModelIsLoadingGetValueNot = false;
        boolean attendeesActionsVisible = false;

        // Mask 0x1ca covers 0x100, the view model, the flag, emptyMessageVisibility and isLoading,
        // which are all the inputs of the actions-row visibility. Bit 0x1000 or 0x800 then records
        // which arm of the && was taken, so later steps read only what they need.
        if ((dirtyFlags & 0x1caL) != 0) {
                actionsOnAttendeesEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(actionsOnAttendeesEnabled);
            if((dirtyFlags & 0x1caL) != 0) {
                // 0x1000: actions enabled, 0x800: actions disabled
                if(actionsOnAttendeesEnabledBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x1bd groups every view-model LiveData except isLoading. isLoading is read further
        // down, and only when the short-circuit reaches it.
        if ((dirtyFlags & 0x1bdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    // Points observer slot 0 at the current LiveData so that later changes reach
                    // case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelEmptyMessage);


                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessageGetValue = viewModelEmptyMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapsedResourceRequest
                        viewModelCollapsedResourceRequest = viewModel.getCollapsedResourceRequest();
                    }
                    updateLiveDataRegistration(2, viewModelCollapsedResourceRequest);


                    if (viewModelCollapsedResourceRequest != null) {
                        // read viewModel.collapsedResourceRequest.getValue()
                        viewModelCollapsedResourceRequestGetValue = viewModelCollapsedResourceRequest.getValue();
                    }


                    // A null value leaves the creation time null and makes the NotNull flag false,
                    // which hides mboundView1.
                    if (viewModelCollapsedResourceRequestGetValue != null) {
                        // read viewModel.collapsedResourceRequest.getValue().getFormattedCreationTime()
                        viewModelCollapsedResourceRequestFormattedCreationTime = viewModelCollapsedResourceRequestGetValue.getFormattedCreationTime();
                    }
                    viewModelCollapsedResourceRequestNotNull = (viewModelCollapsedResourceRequestGetValue) != (null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }
                    // safeUnbox maps a null value to false, so a missing visibility value hides
                    // the empty message.
                    viewModelEmptyMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailedResourceRequest
                        viewModelDetailedResourceRequest = viewModel.getDetailedResourceRequest();
                    }
                    updateLiveDataRegistration(4, viewModelDetailedResourceRequest);


                    if (viewModelDetailedResourceRequest != null) {
                        // read viewModel.detailedResourceRequest.getValue()
                        viewModelDetailedResourceRequestGetValue = viewModelDetailedResourceRequest.getValue();
                    }


                    // The card's visibility follows whether a detailed request is present. When
                    // none is present, the status and creation time stay null.
                    viewModelDetailedResourceRequestNotNull = (viewModelDetailedResourceRequestGetValue) != (null);
                    if (viewModelDetailedResourceRequestGetValue != null) {
                        // read viewModel.detailedResourceRequest.getValue().getStatus()
                        viewModelDetailedResourceRequestStatus = viewModelDetailedResourceRequestGetValue.getStatus();
                        // read viewModel.detailedResourceRequest.getValue().getFormattedCreationTime()
                        viewModelDetailedResourceRequestFormattedCreationTime = viewModelDetailedResourceRequestGetValue.getFormattedCreationTime();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllStatus
                        viewModelSelectAllStatus = viewModel.getSelectAllStatus();
                    }
                    // A missing LiveData or a null value both unbox to false, which leaves the
                    // select-all checkbox unchecked.
                    updateLiveDataRegistration(5, viewModelSelectAllStatus);


                // read safeUnbox(viewModel.selectAllStatus.getValue())
                viewModelSelectAllStatusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllStatus != null ? viewModelSelectAllStatus.getValue() : null);
            }
        }
        // Runs only when the flag is true, because the second operand of the && is needed only
        // then. The LiveData is fetched again here because the 0x188 block may not have run in
        // this pass. If the LiveData is null, the value falls back to any value read earlier.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMessageVisibility
                    viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                }
                updateLiveDataRegistration(3, viewModelEmptyMessageVisibility);


                viewModelEmptyMessageVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibility != null ? viewModelEmptyMessageVisibility.getValue() : viewModelEmptyMessageVisibilityGetValue);
                // read !viewModel.emptyMessageVisibility.getValue()
                actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot = !viewModelEmptyMessageVisibilityGetValueBoolean;
        }

        // A false flag forces the partial result to false. Bit 0x400 (isLoading needed) or 0x200
        // (not needed) is then recorded from that partial result.
        if((dirtyFlags & 0x1caL) != 0) {
            // read actionsOnAttendeesEnabled && !viewModel.emptyMessageVisibility.getValue()
            if(!actionsOnAttendeesEnabledBoolean) {
                    actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot = false;
            }
            if((dirtyFlags & 0x1caL) != 0) {
                // 0x400: loading state needed, 0x200: not needed
                if(actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // Outside mask 0x1ca the partial result is never used, so it is just reset.
            actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot = false;
        }
        // isLoading is observed and read only when the flag is true and the empty message is
        // hidden. Otherwise slot 1 is left untouched in this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // Example: with the flag true, the empty message hidden and isLoading true, the partial
        // result is true and !isLoading is false, so the row is hidden. If isLoading is false, the
        // row is shown. With the flag false, the row is hidden no matter what isLoading holds.
        if ((dirtyFlags & 0x1caL) != 0) {
                // read actionsOnAttendeesEnabled && !viewModel.emptyMessageVisibility.getValue() && !viewModel.isLoading.getValue()
                attendeesActionsVisible = actionsOnAttendeesEnabledViewModelEmptyMessageVisibilityGetValueNot ? viewModelIsLoadingGetValueNot : false;
        }

        // Views are written only after all values are computed. Each write uses the same mask as
        // its computation, so a view is left untouched when none of its inputs changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelectAll, viewModelSelectAllStatusGetValueBoolean);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Depends only on the flag. It does not depend on the empty-message and loading
            // conditions that govern mboundView5.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.layoutAttendeesActions, actionsOnAttendeesEnabledBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both the text and the visibility of mboundView1 come from the collapsed request. A
            // null request gives a hidden view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCollapsedResourceRequestFormattedCreationTime);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelCollapsedResourceRequestNotNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, viewModelDetailedResourceRequestNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailedResourceRequestFormattedCreationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailedResourceRequestStatus);
        }
        if ((dirtyFlags & 0x1caL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, attendeesActionsVisible);
        }
        // Text and visibility of mboundView8 use separate masks (0x181 and 0x188), so either can
        // change without rewriting the other.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEmptyMessageGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView8, viewModelEmptyMessageVisibilityGetValueBoolean);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
