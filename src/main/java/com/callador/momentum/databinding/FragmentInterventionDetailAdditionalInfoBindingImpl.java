/*
 * Fills the additional-info layout from its view model: one TextView takes both its text and its
 * visibility from two LiveData values on the model. Bits in mDirtyFlags record what changed: each
 * observed LiveData, the model itself, and an "everything" bit. The setter and the change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the affected values, and pushes them through TextViewBinding and
 * VisibilityBinding. LiveData subscriptions use local ids 0 and 1, and onFieldChange maps them
 * back to flags.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionDetailAdditionalInfoBindingImpl extends FragmentInterventionDetailAdditionalInfoBinding {

    /**
     * The layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for slots 2 and 3. Slots 0 and 1, the root and
     * the message TextView, are reached through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInterventionDetailAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed, under local ids 0 and 1. Slot 3 becomes
        // recyclerView and slot 2 becomes swipeRefreshLayout.
        super(bindingComponent, root, 2
            , (com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView) bindings[3]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the "everything" bit so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits that were pending are dropped, but 0x8 is in
                // both masks tested later (0xd = 0x1|0x4|0x8 for visibility, 0xe = 0x2|0x4|0x8 for
                // text), so both views are refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new model re-reads both LiveData values and
            // moves both subscriptions to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so a visibility change re-applies visibility
                    // without touching the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so only the text is re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValueBoxedViewModelEmptyMessageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyMessageResourceNameGetValue = null;

        // 0xf covers all four flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel the flags hold 0x4, and 0x4 & 0xd = 0x4, so visibility
            // is read. A text-only change, 0x2, gives 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    // Replaces whatever was registered under id 0. With no model the LiveData is
                    // null and nothing stays observed on that id.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                    // A missing model, LiveData or value ends as false through safeUnbox, so
                    // VisibilityBinding always gets a primitive.
                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValueBoxedViewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read Boolean.valueOf(viewModel.emptyMessageVisibility.getValue())
                    viewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValueBoxedViewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageResourceName
                        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
                    }
                    // Registration 1 follows the same rule as id 0. A missing model or value
                    // leaves the text argument null.
                    updateLiveDataRegistration(1, viewModelEmptyMessageResourceName);


                    if (viewModelEmptyMessageResourceName != null) {
                        // read viewModel.emptyMessageResourceName.getValue()
                        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
                    }
            }
        }
        // The same masks as in the read phase decide which view properties are written, so values
        // skipped above are never pushed.
        if ((dirtyFlags & 0xeL) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView1, viewModelEmptyMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelEmptyMessageVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.emptyMessageResourceName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
