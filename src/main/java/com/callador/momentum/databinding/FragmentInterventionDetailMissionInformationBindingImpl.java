/*
 * Maps the mission-information layout's views, including three nested bindings: the status chip,
 * the date-time/description item and the map item. It keeps these in step with the view model.
 * Setting the view model, or a new value from its intervention LiveData, sets bits in
 * `mDirtyFlags` and requests a rebind. `executeBindings` then takes and clears those bits, reads
 * the current display model, and derives what the nested bindings show and whether the map, chip
 * and date-time block are visible. Each pass ends by running the nested bindings' pending work.
 * `invalidateAll`, `hasPendingBindings` and `setLifecycleOwner` also reach all three nested
 * bindings.
 */
package com.callador.momentum.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel;
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel;

public class FragmentInterventionDetailMissionInformationBindingImpl extends FragmentInterventionDetailMissionInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are listed per parent slot. The view in slot 1 holds the status chip (slot 5).
        // The view in slot 2 holds the date-time item (slot 3) and the map item (slot 4).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"chip_intervention_status"},
            new int[] {5},
            new int[] {R.layout.chip_intervention_status});
        sIncludes.setIncludes(2, 
            new String[] {"item_intervention_detail_datetime_description", "item_intervention_detail_map"},
            new int[] {3, 4},
            new int[] {R.layout.item_intervention_detail_datetime_description,
                R.layout.item_intervention_detail_map});
        // Only the nested scroll view and the recycler view are found by id, into slots 6 and 7.
        // The root, the scroll content and the linear layout in slots 0 to 2 are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final ChipInterventionStatusBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ItemInterventionDetailDatetimeDescriptionBinding mboundView21;

    public FragmentInterventionDetailMissionInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root's view tree once and fills an 8-slot array. The private
        // constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailMissionInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the map binding and slot 1 is the
        // view model's intervention LiveData, matching the cases in `onFieldChange`.
        super(bindingComponent, root, 2
            , (com.callador.momentum.databinding.ItemInterventionDetailMapBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[0]
            );
        // Each nested binding is registered as contained, so a rebind it requests is routed
        // through this binding rather than scheduled on its own.
        setContainedBinding(this.layoutMap);
        this.mboundView1 = (com.callador.momentum.databinding.ChipInterventionStatusBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clearing the tags removes the markers that `mapBindings` used to find these views, so
        // the views keep no stray tag.
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.callador.momentum.databinding.ItemInterventionDetailDatetimeDescriptionBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.scrollContent.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass before any model is set. With a null model, that pass hides the
        // chip, the map and the date-time block and gives them null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning it replaces the initial all-ones value,
                // and it falls inside both masks that `executeBindings` tests for model work, 0xe
                // and 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        layoutMap.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any nested binding still has unapplied changes. The
     * flag is read under the same lock that setters and observer callbacks use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (layoutMap.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only `BR.viewModel`. Any other id returns false, so generic callers can tell the
     * variable does not belong to this layout.
     */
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

    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as replaced. It lies in both 0xe and 0xc, so the next
            // pass reloads the intervention and hands the model to the map binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nested bindings get the same owner because LiveData observed by data binding only delivers
     * values while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        layoutMap.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. `localFieldId` is the slot used at
     * registration, and a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMap((com.callador.momentum.databinding.ItemInterventionDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIntervention((androidx.lifecycle.LiveData<com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMap(com.callador.momentum.databinding.ItemInterventionDetailMapBinding LayoutMap, int fieldId) {
        // Only a whole-object change (`BR._all`) sets 0x1. No mask in `executeBindings` tests 0x1;
        // such a change is handled by the nested `executeBindingsOn` calls at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervention(androidx.lifecycle.LiveData<com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel> ViewModelIntervention, int fieldId) {
        // LiveData reports each new value as `BR._all`, so every emission sets 0x2 and reruns the
        // intervention-based bindings.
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
        // The bits are copied and cleared under the lock. Changes that arrive during the pass then
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterventionDetailMissionInformationViewModel viewModel = mViewModel;
        // Starts true so that, when a creation time exists, the block stays visible without
        // consulting the title.
        boolean viewModelInterventionDescription = true;
        boolean datetimeDescriptionVisible = false;
        LiveData<InterventionDetailDisplayModel> viewModelIntervention = null;
        InterventionDetailDisplayModel viewModelInterventionValue = null;
        StringPair viewModelInterventionCreationTime = null;
        StringPair viewModelInterventionTitle = null;
        boolean viewModelInterventionTest = false;
        String viewModelInterventionStatus = null;
        boolean viewModelInterventionHasValue = false;
        boolean viewModelInterventionHasCreationTime = false;
        boolean viewModelInterventionHasCoordinates = false;
        boolean viewModelInterventionHasTitle = false;

        // 0xe is the union of the intervention LiveData (0x2), the model (0x4) and a full refresh
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.intervention
                viewModelIntervention = viewModel.getIntervention();
            }
            // Registering on slot 1 makes later emissions call `onChangeViewModelIntervention`.
            // When the model is null, passing null drops any earlier registration.
            updateLiveDataRegistration(1, viewModelIntervention);

            if (viewModelIntervention != null) {
                // read viewModel.intervention.getValue()
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            if (viewModelInterventionValue != null) {
                viewModelInterventionCreationTime = viewModelInterventionValue.getCreationTime();
                viewModelInterventionTitle = viewModelInterventionValue.getTitle();
                viewModelInterventionTest = viewModelInterventionValue.isTest();
                viewModelInterventionStatus = viewModelInterventionValue.getStatus();
            }
            // The branch bits steer the later blocks. With a display model, 0x80 asks for the
            // creation-time check and 0x20 for the coordinates check. Without one, 0x40 and 0x10
            // are set instead, and neither check runs.
            viewModelInterventionHasValue = viewModelInterventionValue != null;
            if (viewModelInterventionHasValue) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A null pair or an empty value counts as no creation time. The result picks 0x200
            // (present) or 0x100 (absent), and only 0x100 triggers the title check.
            viewModelInterventionHasCreationTime = !TextUtils.isEmpty(viewModelInterventionCreationTime != null ? viewModelInterventionCreationTime.getValue() : null);
            if (viewModelInterventionHasCreationTime) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Reads the LiveData and its value again the same way as the first block, so the
        // coordinates check uses the current display model.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelIntervention = viewModel.getIntervention();
            }
            updateLiveDataRegistration(1, viewModelIntervention);
            if (viewModelIntervention != null) {
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            viewModelInterventionHasCoordinates = viewModelInterventionValue != null && viewModelInterventionValue.getCoordinates() != null;
        }
        // Forces coordinates off when there is no display model or no model-related bit, so the
        // map item is hidden for an empty intervention.
        if ((dirtyFlags & 0xeL) == 0 || !viewModelInterventionHasValue) {
            viewModelInterventionHasCoordinates = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelIntervention = viewModel.getIntervention();
            }
            updateLiveDataRegistration(1, viewModelIntervention);
            if (viewModelIntervention != null) {
                viewModelInterventionValue = viewModelIntervention.getValue();
            }
            if (viewModelInterventionValue != null) {
                viewModelInterventionTitle = viewModelInterventionValue.getTitle();
            }
            viewModelInterventionHasTitle = !TextUtils.isEmpty(viewModelInterventionTitle != null ? viewModelInterventionTitle.getValue() : null);
        }
        // the datetime/description block shows when there is a creation time, otherwise only when there is a title
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: a display model with an empty creation-time value and a non-empty title
            // value adds 0xa0, then 0x100. `hasTitle` becomes true and the block is shown. If both
            // values are empty, the block is hidden.
            if (!viewModelInterventionHasCreationTime) {
                viewModelInterventionDescription = viewModelInterventionHasTitle;
            }
        }
        else {
            // Without 0x80 there is no display model to read, so the block stays hidden whatever
            // the title.
            viewModelInterventionDescription = false;
        }
        // The derived visibility is used only when a display model exists; otherwise it stays
        // false.
        if ((dirtyFlags & 0xeL) != 0 && viewModelInterventionHasValue) {
            datetimeDescriptionVisible = viewModelInterventionDescription;
        }

        // With no display model, the chip and the date-time item receive null status, time and
        // title, and the chip is hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityBinding.setVisibility(this.layoutMap.getRoot(), viewModelInterventionHasCoordinates);
            this.mboundView1.setInterventionStatus(viewModelInterventionStatus);
            VisibilityBinding.setVisibility(this.mboundView1.getRoot(), viewModelInterventionHasValue);
            this.mboundView21.setDatetime(viewModelInterventionCreationTime);
            this.mboundView21.setDescription(viewModelInterventionTitle);
            this.mboundView21.setIsTest(viewModelInterventionTest);
            VisibilityBinding.setVisibility(this.mboundView21.getRoot(), datetimeDescriptionVisible);
        }
        // The map binding is given the model only when the model changed or a full refresh is
        // pending, not on every intervention emission.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutMap.setViewModel(viewModel);
        }
        // Runs each nested binding's pending work now, after the values above have been handed to
        // them, so all of them update in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(layoutMap);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
