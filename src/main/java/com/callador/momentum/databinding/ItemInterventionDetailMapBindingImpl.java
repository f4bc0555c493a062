/*
 * Drives the visibility of the map item's buttons from two Boolean LiveData values of the mission
 * information view model: a POI flag and an attendees flag. Setting the view model or an emission
 * from either LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings reads the
 * values, turning null into false, and passes the POI flag to btnPoi, the attendees flag to
 * btnAttendees and their AND to a third view. Beyond its four stored bits, it uses bits 0x10 and
 * 0x20, which exist only in the local copy, to record which branch of that AND was taken.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemInterventionDetailMapBindingImpl extends ItemInterventionDetailMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 4);
        sViewsWithIds.put(R.id.btnMap, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The view at index 2, which receives the combined flag and so depends on both LiveData
     * values.
     */
    @NonNull
    private final android.view.View mboundView2;

    public ItemInterventionDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped: 0 root ConstraintLayout, 1 btnPoi, 2 mboundView2, 3 btnAttendees, 4
        // mapContainer, 5 btnMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for showPoiButton and 1 for showAttendeesButton.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnAttendees.setTag(null);
        this.btnPoi.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-invalidation bit and lies in the masks 0xf, 0xe and 0xd, so all three
     * visibilities are set on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x4 lies in 0xf, 0xe and 0xd, so a new view model re-reads both LiveData values and updates
     * all three views.
     */
    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to the POI LiveData (bit 0x1) and slot 1 to the attendees LiveData (bit 0x2); in
     * both handlers only a BR._all change marks the bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPoiButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAttendeesButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPoiButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPoiButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttendeesButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAttendeesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPoiButton = null;
        boolean showAttendeesButtonGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPoiButton = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAttendeesButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAttendeesButton = false;
        com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAttendeesButtonGet = null;
        java.lang.Boolean viewModelShowPoiButtonGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Any dirty bit leads to reading showPoiButton, because mboundView2's flag depends on
            // it whichever value changed.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPoiButton
                        viewModelShowPoiButton = viewModel.getShowPoiButton();
                    }
                    updateLiveDataRegistration(0, viewModelShowPoiButton);


                    if (viewModelShowPoiButton != null) {
                        // read viewModel.showPoiButton.getValue()
                        viewModelShowPoiButtonGet = viewModelShowPoiButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPoiButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxShowPoiButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPoiButtonGet);
                    // safeUnbox has turned a null Boolean, from a missing view model, LiveData or
                    // value, into false. The branch bit is then recorded: 0x20 when the POI flag
                    // is true, so the attendees value is still needed, and 0x10 when it is false.
                    if((dirtyFlags & 0xfL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxShowPoiButton) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
            // Mask 0xe leaves out 0x1, so a POI-only emission skips this read. The 0x20 branch
            // below then fetches the attendees value when the POI flag is true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAttendeesButton
                        viewModelShowAttendeesButton = viewModel.getShowAttendeesButton();
                    }
                    updateLiveDataRegistration(1, viewModelShowAttendeesButton);


                    if (viewModelShowAttendeesButton != null) {
                        // read viewModel.showAttendeesButton.getValue()
                        viewModelShowAttendeesButtonGet = viewModelShowAttendeesButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAttendeesButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxShowAttendeesButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAttendeesButtonGet);
            }
        }
        // Example: a POI emission with value true gives 0x1 | 0x20 = 0x21. The attendees value is
        // read here so mboundView2 gets the AND, while btnAttendees is not rewritten because 0x21
        // & 0xe is 0.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAttendeesButton
                    viewModelShowAttendeesButton = viewModel.getShowAttendeesButton();
                }
                updateLiveDataRegistration(1, viewModelShowAttendeesButton);


                if (viewModelShowAttendeesButton != null) {
                    // read viewModel.showAttendeesButton.getValue()
                    viewModelShowAttendeesButtonGet = viewModelShowAttendeesButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAttendeesButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxShowAttendeesButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAttendeesButtonGet);
        }

        if (((dirtyFlags & 0xfL) != 0)) {

            // Evaluates POI AND attendees. POI true with attendees false gives false, and when POI
            // is false the attendees value is never consulted.
            showAttendeesButtonGet = ((dirtyFlags & 0xfL) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxShowPoiButton) ? (androidxDatabindingViewDataBindingSafeUnboxShowAttendeesButton) : false : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnAttendees, androidxDatabindingViewDataBindingSafeUnboxShowAttendeesButton);
        }
        // 0xd = 0x8 | 0x4 | 0x1 leaves out the attendees bit, so an attendees-only emission does
        // not touch btnPoi.
        if ((dirtyFlags & 0xdL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnPoi, androidxDatabindingViewDataBindingSafeUnboxShowPoiButton);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, showAttendeesButtonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPoiButton
        flag 1 (0x2L): viewModel.showAttendeesButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
