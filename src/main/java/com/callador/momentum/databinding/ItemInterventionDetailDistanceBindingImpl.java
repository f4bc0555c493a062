/*
 * Keeps the distance row of an intervention detail screen in step with its view model. Four string
 * LiveData values (a distance title, a distance, an estimated time and its title) are copied into
 * six views taken from the inflated layout. Setting the view model, or an emission from any
 * observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose mask is hit, re-registering
 * each LiveData it reads so that later emissions come back through onFieldChange.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

/**
 * All views are held privately and none is exposed as a public field; the bound view model lives
 * in the inherited mViewModel.
 */
public class ItemInterventionDetailDistanceBindingImpl extends ItemInterventionDetailDistanceBinding  {

    /**
     * Both stay null because the layout includes no other layouts and has no views known only by
     * id, so every view comes from the bindings array by index.
     */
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
    private final android.widget.LinearLayout distanceContainer;
    @NonNull
    private final android.widget.TextView distanceTitleView;
    @NonNull
    private final android.widget.TextView distanceView;
    @NonNull
    private final android.widget.LinearLayout estimateTimeContainer;
    @NonNull
    private final android.widget.TextView estimateTimeTitleView;
    @NonNull
    private final android.widget.TextView estimateTimeView;

    /**
     * mapBindings walks the root hierarchy and returns an array of 6 views, indices 0 to 5, which
     * the private constructor unpacks in order.
     */
    public ItemInterventionDetailDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionDetailDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData registered in executeBindings
        // under ids 0 to 3, which match the cases in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.distanceContainer = (android.widget.LinearLayout) bindings[0];
        this.distanceContainer.setTag(null);
        this.distanceTitleView = (android.widget.TextView) bindings[1];
        this.distanceTitleView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[2];
        this.distanceView.setTag(null);
        this.estimateTimeContainer = (android.widget.LinearLayout) bindings[3];
        this.estimateTimeContainer.setTag(null);
        this.estimateTimeTitleView = (android.widget.TextView) bindings[4];
        this.estimateTimeTitleView.setTag(null);
        this.estimateTimeView = (android.widget.TextView) bindings[5];
        this.estimateTimeView.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must come last so the
        // first pass runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with 0x20, the full-invalidation bit. 0x20
     * lies inside each of the masks 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads and
     * rewrites all four values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value that exists before the
     * constructor's invalidateAll.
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     * The cast throws ClassCastException if another type is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all four read masks (for example 0x10 & 0x32 = 0x10), so a new view model, or
     * null, makes every LiveData be fetched and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 distance title, 1 distance,
     * 2 estimate time, 3 estimate time title. Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEstimateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEstimateTimeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class the
     * binding is dirty; the next three handlers apply the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelDistanceTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistanceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelEstimateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateTimeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEstimateTimeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistanceTitleGetValue = null;
        com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelEstimateTimeGetValue = null;
        boolean estimateTimeNotNull = false;
        boolean distanceNotNull = false;
        java.lang.String viewModelEstimateTimeTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEstimateTimeTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistanceTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEstimateTime = null;

        // 0x3f covers all six bits; with none set there is nothing to read or write.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the distance title bit 0x1 plus the view model bit 0x10 and the
            // invalidation bit 0x20. An emission on the distance LiveData alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceTitle
                        viewModelDistanceTitle = viewModel.getDistanceTitle();
                    }
                    // The slot is re-registered on every read, even with null, so slot 0 follows
                    // the LiveData of whichever view model is current.
                    updateLiveDataRegistration(0, viewModelDistanceTitle);


                    if (viewModelDistanceTitle != null) {
                        // read viewModel.distanceTitle.getValue()
                        viewModelDistanceTitleGetValue = viewModelDistanceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateLiveDataRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }


                    // distanceNotNull stays false when the view model, its LiveData or the current
                    // value is null. An empty string still counts as non-null, so true is passed
                    // for the container while the text is empty.
                    if (viewModelDistanceGetValue != null) {
                        // read viewModel.distance.getValue() != null
                        distanceNotNull = viewModelDistanceGetValue != null;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimateTime
                        viewModelEstimateTime = viewModel.getEstimateTime();
                    }
                    updateLiveDataRegistration(2, viewModelEstimateTime);


                    if (viewModelEstimateTime != null) {
                        // read viewModel.estimateTime.getValue()
                        viewModelEstimateTimeGetValue = viewModelEstimateTime.getValue();
                    }


                    if (viewModelEstimateTimeGetValue != null) {
                        // read viewModel.estimateTime.getValue() != null
                        estimateTimeNotNull = viewModelEstimateTimeGetValue != null;
                    }
            }
            // Mask 0x38 adds the estimate time title bit 0x8 to the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimateTimeTitle
                        viewModelEstimateTimeTitle = viewModel.getEstimateTimeTitle();
                    }
                    updateLiveDataRegistration(3, viewModelEstimateTimeTitle);


                    if (viewModelEstimateTimeTitle != null) {
                        // read viewModel.estimateTimeTitle.getValue()
                        viewModelEstimateTimeTitleGetValue = viewModelEstimateTimeTitle.getValue();
                    }
            }
        }
        // Writes reuse the masks of the reads, so a view is only touched when its value was just
        // computed. For example, an emission on distance (0x2) updates the distance container and
        // text but leaves both titles and the estimate views as they are.
        if ((dirtyFlags & 0x32L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.distanceContainer, distanceNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTitleView, viewModelDistanceTitleGetValue);
        }
        // Same pairing for estimated time: the container gets estimateTimeNotNull and the text
        // gets the value, null included.
        if ((dirtyFlags & 0x34L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.estimateTimeContainer, estimateTimeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateTimeView, viewModelEstimateTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateTimeTitleView, viewModelEstimateTimeTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distanceTitle
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel.estimateTime
        flag 3 (0x8L): viewModel.estimateTimeTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
