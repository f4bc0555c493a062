/*
 * Binds a TimeFrameGroupsViewModel to the groups layout, driving two text views from four LiveData
 * properties. For each message, a String property feeds TextViewBinding.setText and a Boolean
 * property feeds VisibilityBinding.setVisibility. setViewModel and LiveData changes only set bits
 * in mDirtyFlags and request a rebind; executeBindings takes those bits, reads the matching
 * properties and updates only the affected views. The recycler view and the swipe-refresh layout
 * are found by id and receive no bound values here.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentTimeframeGroupsBindingImpl extends FragmentTimeframeGroupsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are mapped by id without binding tags, at indices 3 and 4 of the bindings
        // array; indices 0 to 2 hold the tagged root and the two text views.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-message view: its text comes from emptyMessageResourceName and its visibility from
     * emptyMessageVisibility.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Error-message view: its text comes from errorMessageResourceName and its visibility from
     * errorMessageVisibility.
     */
    private final android.widget.TextView mboundView2;

    public FragmentTimeframeGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size for view indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimeframeGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots, numbered 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x20, which is in every mask of executeBindings, so all four view
        // properties are written on the first pass.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x20 rather than adding to them, which still forces every block
     * to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.engagement_management.timeframe.groups.view_model.TimeFrameGroupsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.engagement_management.timeframe.groups.view_model.TimeFrameGroupsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four property masks, so a new or null view model makes every
            // LiveData be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here differs from the areas binding: slot 0 is the error visibility and slot
        // 1 the empty visibility. Slot n sets bit 1 << n, e.g. slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, marks the property dirty; true asks the base
     * class to schedule a rebind.
     */
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x34, so a new error text updates the error view's text and
     * leaves its visibility alone.
     */
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing the bits under the lock keeps bits set by later changes for the
     * next pass. Trace: a change to emptyMessageResourceName alone gives 0x8, which passes 0x3f
     * and then only 0x38, so only the empty view's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        java.lang.String viewModelEmptyMessageResourceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = false;
        java.lang.String viewModelErrorMessageResourceNameGetValue = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        com.callador.momentum.engagement_management.timeframe.groups.view_model.TimeFrameGroupsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageResourceName = null;

        // 0x3f covers all six stored bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the error visibility bit 0x1, the view model bit 0x10 and the
            // invalidate bit 0x20; masks 0x32, 0x34 and 0x38 follow the same pattern for the other
            // three properties.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null view model leaves the LiveData null. Registering null drops any
                    // earlier observer for slot 0, and safeUnbox turns the missing value into
                    // false, so the error view receives false.
                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelErrorMessageVisibility);


                    if (viewModelErrorMessageVisibility != null) {
                        // read viewModel.errorMessageVisibility.getValue()
                        viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageResourceName
                        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                    }
                    updateLiveDataRegistration(2, viewModelErrorMessageResourceName);


                    // String values are not unboxed: a null view model or an unset LiveData passes
                    // null to TextViewBinding.setText.
                    if (viewModelErrorMessageResourceName != null) {
                        // read viewModel.errorMessageResourceName.getValue()
                        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageResourceName
                        viewModelEmptyMessageResourceName = viewModel.getEmptyMessageResourceName();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyMessageResourceName);


                    if (viewModelEmptyMessageResourceName != null) {
                        // read viewModel.emptyMessageResourceName.getValue()
                        viewModelEmptyMessageResourceNameGetValue = viewModelEmptyMessageResourceName.getValue();
                    }
            }
       }

        // Text and visibility of the same view use separate masks, so each is set only when its
        // own property, the view model or an invalidate is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView1, viewModelEmptyMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView2, viewModelErrorMessageResourceNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessageVisibility
        flag 1 (0x2L): viewModel.emptyMessageVisibility
        flag 2 (0x4L): viewModel.errorMessageResourceName
        flag 3 (0x8L): viewModel.emptyMessageResourceName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
