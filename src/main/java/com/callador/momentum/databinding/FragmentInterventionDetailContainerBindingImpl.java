/*
 * Drives the intervention detail container. A LinearLayout is shown when the error flag is false,
 * while the error TextView and the refresh layout are shown when it is true. A progress bar
 * follows a change-status model's loading flag. An included user-status layout is shown only when
 * nothing is loading and a status or a next-status label is present. The container view model
 * supplies four LiveData values and is passed on to the included binding; the change-status model
 * supplies one. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits, re-reads only what they touch, and adds branch bits so
 * status values are read only when they can change the result.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentInterventionDetailContainerBindingImpl extends FragmentInterventionDetailContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. The include that sits inside slot 2, the RelativeLayout, is
        // bound from layout_intervention_user_status into slot 6, which the constructor reads as
        // mboundView21.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2
            , new String[] {"layout_intervention_user_status"}
            , new int[] {6}
            , new int[] {com.callador.momentum.R.layout.layout_intervention_user_status});
        // Id lookups cover slots 7 to 9 only. Slots 0 to 5, swipeRefreshLayout in slot 4 among
        // them, are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerUserStatus, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.callador.momentum.databinding.LayoutInterventionUserStatusBinding mboundView21;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentInterventionDetailContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionDetailContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields observed, under local ids 0 to 4, which match the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.callador.momentum.databinding.LayoutInterventionUserStatusBinding) bindings[6];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // swipeRefreshLayout was found by its tag, so that tag is cleared like the private views'
        // tags.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0xe7, 0xd8, 0xc8, 0xd0, 0xc0,
                // 0xa1), so this one bit forces a full pass. The included binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings here finishes by
        // running it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so callers know the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.changeStatusViewModel == variableId) {
            setChangeStatusViewModel((com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeStatusViewModel(@Nullable com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel ChangeStatusViewModel) {
        this.mChangeStatusViewModel = ChangeStatusViewModel;
        synchronized(this) {
            // 0x20 falls only in 0xe7 and 0xa1. The user-status visibility and the progress bar
            // are recomputed; the error views and the included model are left as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changeStatusViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls in every mask except 0xa1. All container values are re-read and the
            // included binding receives the new model, but the progress bar is left unchanged.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, which observes its own LiveData and needs an
        // owner to receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId equals the id passed to updateLiveDataRegistration for that value.
        // Returning true makes the base class schedule a rebind, and only BR._all, the id LiveData
        // changes arrive with, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeStatusViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUserStatusLiveData((androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelNextUserStatusButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeStatusViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ChangeStatusViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xe7 and 0xa1, so a loading change refreshes both the
                    // user-status visibility and the progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserStatusLiveData(androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> ViewModelCurrentUserStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0xe7, so a status change re-runs the whole visibility
                    // chain, starting again from isLoading.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextUserStatusButtonLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextUserStatusButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 also lies only in 0xe7. A label change re-evaluates the chain, but the
                    // label is read again only if the branch bits lead there.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies in 0xc8, so only the three views that follow the error flag are
                    // updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 lies only in 0xd0, so only the error text is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. The local copy then gains branch bits 0x100 to 0x800,
        // which never reach the field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel changeStatusViewModel = mChangeStatusViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> changeStatusViewModelIsLoading = null;
        java.lang.Boolean changeStatusViewModelIsLoadingGetValueBoxed = null;
        boolean changeStatusViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.Boolean viewModelErrorMessageVisibilityGetValueBoxed = null;
        boolean viewModelErrorMessageVisibilityGetValue = false;
        boolean notViewModelErrorMessageVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;
        java.lang.String viewModelErrorMessageResourceNameGetValue = null;
        androidx.lifecycle.LiveData<com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel> viewModelCurrentUserStatusLiveData = null;
        com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel viewModelCurrentUserStatusLiveDataGetValue = null;
        boolean viewModelCurrentUserStatusLiveDataGetValueVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextUserStatusButtonLabel = null;
        java.lang.String viewModelNextUserStatusButtonLabelGetValue = null;
        boolean viewModelNextUserStatusButtonLabelGetValueNotNull = false;
        boolean viewModelCurrentUserStatusVisibleOrNextUserStatusButtonLabelNotNull = false;
        boolean userStatusVisibility = false;
        com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel viewModel = mViewModel;

        // 0xe7 covers every input of userStatusVisibility. isLoading is read first because a true
        // value decides the result on its own.
        if ((dirtyFlags & 0xe7L) != 0) {

                    if (changeStatusViewModel != null) {
                        // read changeStatusViewModel.isLoading
                        changeStatusViewModelIsLoading = changeStatusViewModel.isLoading();
                    }
                    // Replaces the subscription under id 0 with the current isLoading LiveData, so
                    // swapping the model moves it. With no model, nothing stays observed on that
                    // id.
                    updateLiveDataRegistration(0, changeStatusViewModelIsLoading);


                    // A missing model, LiveData or value ends as false through safeUnbox.
                    if (changeStatusViewModelIsLoading != null) {
                        // read changeStatusViewModel.isLoading.getValue()
                        changeStatusViewModelIsLoadingGetValueBoxed = changeStatusViewModelIsLoading.getValue();
                    }


                    // read Boolean.valueOf(changeStatusViewModel.isLoading.getValue())
                    changeStatusViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(changeStatusViewModelIsLoadingGetValueBoxed);
                // Records which branch of the loading test applies. 0x200 (not loading) allows the
                // current status to be read below. 0x100 (loading) means userStatusVisibility is
                // false and nothing more is read.
                if((dirtyFlags & 0xe7L) != 0) {
                    if(!changeStatusViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0xd8 is the union of 0xc8, the error visibility, and 0xd0, the error text.
        if ((dirtyFlags & 0xd8L) != 0) {


            // A null error flag counts as false, so the LinearLayout gets true and the error text
            // and refresh layout get false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisibility
                        viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                    }
                    // Registration id 3 follows the same replace-or-clear rule as id 0.
                    updateLiveDataRegistration(3, viewModelErrorMessageVisibility);


                    if (viewModelErrorMessageVisibility != null) {
                        // read viewModel.errorMessageVisibility.getValue()
                        viewModelErrorMessageVisibilityGetValueBoxed = viewModelErrorMessageVisibility.getValue();
                    }


                    // read Boolean.valueOf(viewModel.errorMessageVisibility.getValue())
                    viewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetValueBoxed);
                    // read Boolean.valueOf(!(Boolean.valueOf(viewModel.errorMessageVisibility.getValue())))
                    notViewModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelErrorMessageVisibilityGetValue));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageResourceName
                        viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                    }
                    // Registration id 4 holds the error text's LiveData. The text passed on is
                    // null when the model or value is missing.
                    updateLiveDataRegistration(4, viewModelErrorMessageResourceName);


                    if (viewModelErrorMessageResourceName != null) {
                        // read viewModel.errorMessageResourceName.getValue()
                        viewModelErrorMessageResourceNameGetValue = viewModelErrorMessageResourceName.getValue();
                    }
            }
        }
        // Entered only when this pass found isLoading false.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUserStatusLiveData
                        viewModelCurrentUserStatusLiveData = viewModel.getCurrentUserStatusLiveData();
                    }
                    // Registration id 1 is refreshed only on this path, so it is not touched while
                    // loading is true.
                    updateLiveDataRegistration(1, viewModelCurrentUserStatusLiveData);


                    if (viewModelCurrentUserStatusLiveData != null) {
                        // read viewModel.currentUserStatusLiveData.getValue()
                        viewModelCurrentUserStatusLiveDataGetValue = viewModelCurrentUserStatusLiveData.getValue();
                    }


                    // A null status object counts as not visible.
                    if (viewModelCurrentUserStatusLiveDataGetValue != null) {
                        // read viewModel.currentUserStatusLiveData.getValue().isVisible()
                        viewModelCurrentUserStatusLiveDataGetValueVisible = viewModelCurrentUserStatusLiveDataGetValue.isVisible();
                    }
                // 0x800 (visible) makes the combined value true without reading the label. 0x400
                // (not visible) allows the label read as the last fallback.
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelCurrentUserStatusLiveDataGetValueVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Entered only when not loading and the status is not visible.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextUserStatusButtonLabel
                        viewModelNextUserStatusButtonLabel = viewModel.getNextUserStatusButtonLabel();
                    }
                    // Registration id 2 is refreshed only on this path. Its value is then tested
                    // only for null, never for content.
                    updateLiveDataRegistration(2, viewModelNextUserStatusButtonLabel);


                    if (viewModelNextUserStatusButtonLabel != null) {
                        // read viewModel.nextUserStatusButtonLabel.getValue()
                        viewModelNextUserStatusButtonLabelGetValue = viewModelNextUserStatusButtonLabel.getValue();
                    }


                    // read (viewModel.nextUserStatusButtonLabel.getValue()) != (null)
                    viewModelNextUserStatusButtonLabelGetValueNotNull = (viewModelNextUserStatusButtonLabelGetValue) != (null);
        }

        // Example: not loading, status not visible, label present gives bits 0x200 and 0x400 and a
        // non-null label, so the combined value is true. With the status visible, bit 0x800 makes
        // it true directly.
        if ((dirtyFlags & 0x200L) != 0) {
                    // read viewModel.currentUserStatusLiveData.getValue().isVisible() ? (true) : ((viewModel.nextUserStatusButtonLabel.getValue()) != (null))
                    viewModelCurrentUserStatusVisibleOrNextUserStatusButtonLabelNotNull = ((viewModelCurrentUserStatusLiveDataGetValueVisible) ? (true) : (viewModelNextUserStatusButtonLabelGetValueNotNull));
        }
        // Loading forces false. In that case 0x200 was not set, so the combined value was never
        // computed and stays false.
        if ((dirtyFlags & 0xe7L) != 0) {
                    // read changeStatusViewModel.isLoading.getValue() ? (false) : (viewModel.currentUserStatusLiveData.getValue().isVisible() ? (true) : ((viewModel.nextUserStatusButtonLabel.getValue()) != (null)))
                    userStatusVisibility = ((changeStatusViewModelIsLoadingGetValue) ? (false) : (viewModelCurrentUserStatusVisibleOrNextUserStatusButtonLabelNotNull));
        }
        // The LinearLayout gets the negated flag, while the error TextView and the refresh layout
        // get the flag itself, so the two groups are never shown together.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, notViewModelErrorMessageVisibilityGetValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, viewModelErrorMessageVisibilityGetValue);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.swipeRefreshLayout, viewModelErrorMessageVisibilityGetValue);
        }
        // The included binding receives the container model, not the change-status model, and only
        // on a new container model or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        // Visibility is applied to the included layout's root view, not to a view inside it.
        if ((dirtyFlags & 0xe7L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView21.getRoot(), userStatusVisibility);
        }
        // 0xa1 is loading, the change-status model or full invalidation. The progress bar shows
        // the raw loading value.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, changeStatusViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The text comes from the error LiveData and is null when the model or value is
            // missing.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView5, viewModelErrorMessageResourceNameGetValue);
        }
        // Runs the included binding's pending pass after its model and root visibility have been
        // set in this pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeStatusViewModel.isLoading
        flag 1 (0x2L): viewModel.currentUserStatusLiveData
        flag 2 (0x4L): viewModel.nextUserStatusButtonLabel
        flag 3 (0x8L): viewModel.errorMessageVisibility
        flag 4 (0x10L): viewModel.errorMessageResourceName
        flag 5 (0x20L): changeStatusViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): changeStatusViewModel.isLoading.getValue() ? false : (viewModel.currentUserStatusLiveData.getValue().visible ? true : viewModel.nextUserStatusButtonLabel.getValue() != null)
        flag 9 (0x200L): changeStatusViewModel.isLoading.getValue() ? false : (viewModel.currentUserStatusLiveData.getValue().visible ? true : viewModel.nextUserStatusButtonLabel.getValue() != null)
        flag 10 (0x400L): viewModel.currentUserStatusLiveData.getValue().visible ? true : viewModel.nextUserStatusButtonLabel.getValue() != null
        flag 11 (0x800L): viewModel.currentUserStatusLiveData.getValue().visible ? true : viewModel.nextUserStatusButtonLabel.getValue() != null
    flag mapping end*/
}
