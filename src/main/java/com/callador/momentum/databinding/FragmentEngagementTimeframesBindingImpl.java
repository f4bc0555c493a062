/*
 * Binds a TimeFramesViewModel to a screen with an add button, a swipe-refresh list and three
 * included layouts: two info panels and one error panel. Each of nine LiveData properties of the
 * view model owns one bit in mDirtyFlags (bits 0 to 8). The view model itself owns bit 9 and a
 * full refresh owns bit 10. setViewModel, onFieldChange and invalidateAll only set bits and
 * request a rebind. executeBindings later takes and clears those bits, then re-reads and
 * re-observes only the dirty properties. It pushes their values into the button and the included
 * bindings, then runs the included bindings so they show the new values in the same pass.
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
 * The add button, list and swipe-refresh views are handed to the superclass constructor, while the
 * three included bindings and the root view are kept as fields of this class.
 */
public class FragmentEngagementTimeframesBindingImpl extends FragmentEngagementTimeframesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are filled from the inflated views: slot 0 is the root, slot 1 the tagged
        // add button, slots 2 to 4 the included layouts and slots 5 and 6 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes hang off the root (slot 0). The two layout_info includes use the same
        // layout but get separate slots 2 and 3, so each gets its own LayoutInfoBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_info", "layout_info", "layout_error"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_info, R.layout.layout_info,
                R.layout.layout_error});
        // Views located only by id get a slot but no binding expressions; executeBindings never
        // writes to the list or the swipe-refresh view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    /**
     * The root RelativeLayout from slot 0; it only has its tag cleared and receives no values.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 7 entries laid out by the
     * two static tables; the private constructor then casts each slot to its view or binding type.
     */
    public FragmentEngagementTimeframesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEngagementTimeframesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observed fields, matching ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange; slots 1, 6 and 5 become btnAdd,
        // recyclerView and swipeRefreshLayout.
        super(bindingComponent, root, 9
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[5]
            );
        // Tags placed on bound views so mapBindings could find them are cleared once the view has
        // been captured.
        this.btnAdd.setTag(null);
        this.layoutInfoBinding = (com.callador.momentum.databinding.LayoutInfoBinding) bindings[2];
        // Each included binding is registered as a child of this binding right after it is taken
        // from its slot.
        setContainedBinding(this.layoutInfoBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLayoutInfoBinding = (com.callador.momentum.databinding.LayoutInfoBinding) bindings[3];
        setContainedBinding(this.secondLayoutInfoBinding);
        this.layoutErrorBinding = (com.callador.momentum.databinding.LayoutErrorBinding) bindings[4];
        setContainedBinding(this.layoutErrorBinding);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after the three included bindings are assigned, because invalidateAll calls
        // each of them and they are null before that. It also replaces the all-ones initial value
        // of mDirtyFlags with 0x400 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) alone is enough for a full refresh: every mask tested in
                // executeBindings, such as 0x601 or 0x610, includes it. It is also the only bit
                // that reloads the info icons.
                mDirtyFlags = 0x400L;
        }
        // Included bindings are invalidated too, so their own views are redrawn on the next pass
        // and not only the values this binding hands them.
        layoutInfoBinding.invalidateAll();
        secondLayoutInfoBinding.invalidateAll();
        layoutErrorBinding.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a dirty bit here or in any included binding; the lock guards only the
        // read of mDirtyFlags, and each child is asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (secondLayoutInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and the value is ignored, and a
     * value of another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every property mask, so the next pass re-reads all nine
            // LiveData from the new view model and moves the observers onto them. With a null view
            // model each registration gets null and the views get null or false.
            mDirtyFlags |= 0x200L;
        }
        // Lets anyone observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so their LiveData observation starts
        // and stops together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfoBinding.setLifecycleOwner(lifecycleOwner);
        secondLayoutInfoBinding.setLifecycleOwner(lifecycleOwner);
        layoutErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so case 0 is emptyMessage
        // through case 8 for noGroupAreasSelectedMessage; an unknown id returns false. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGenericErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGenericErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanCreateNewTimeFrame((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNoGroupAreasSelectedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNoGroupAreasSelectedMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNoGroupAreasSelectedMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other fieldId is left unmarked and
        // returns false. Example: a new emptyMessage value sets 0x1, which later matches only mask
        // 0x601.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenericErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGenericErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenericErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenericErrorMessage, int fieldId) {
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
    /**
     * Bit 4 (0x10) drives only the enabled state of the add button.
     */
    private boolean onChangeViewModelCanCreateNewTimeFrame(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanCreateNewTimeFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoGroupAreasSelectedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoGroupAreasSelectedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoGroupAreasSelectedMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoGroupAreasSelectedMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the highest property bit; mask 0x700 covers it together with bits 9 and 10.
     */
    private boolean onChangeViewModelNoGroupAreasSelectedMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoGroupAreasSelectedMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while views are being written
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGenericErrorMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessage = null;
        java.lang.Boolean viewModelGenericErrorMessageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoGroupAreasSelectedTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoGroupAreasSelectedMessage = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        java.lang.Boolean viewModelNoGroupAreasSelectedMessageVisibilityGetValue = null;
        boolean viewModelCanCreateNewTimeFrameGetValue = false;
        java.lang.String viewModelNoGroupAreasSelectedMessageGetValue = null;
        java.lang.String viewModelGenericErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoGroupAreasSelectedMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanCreateNewTimeFrame = null;
        java.lang.String viewModelNoGroupAreasSelectedTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenericErrorMessage = null;
        java.lang.String viewModelEmptyTitleGetValue = null;
        // The view model is read once, so the whole pass works against the same instance even if
        // setViewModel runs meanwhile.
        com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10, so any dirty bit enters the read phase; each block below then
        // checks its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is own bit 0x1, plus view model 0x200, plus full refresh 0x400. Example:
            // dirtyFlags 0x1 matches here but fails 0x602 through 0x700, so only emptyMessage is
            // fetched and re-observed.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    // Registering on every pass, even with null, keeps slot 0 pointing at the
                    // current view model's LiveData; its later changes arrive through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEmptyMessage);


                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessageGetValue = viewModelEmptyMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genericErrorMessageVisibility
                        viewModelGenericErrorMessageVisibility = viewModel.getGenericErrorMessageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelGenericErrorMessageVisibility);


                    if (viewModelGenericErrorMessageVisibility != null) {
                        // read viewModel.genericErrorMessageVisibility.getValue()
                        viewModelGenericErrorMessageVisibilityGetValue = viewModelGenericErrorMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genericErrorMessage
                        viewModelGenericErrorMessage = viewModel.getGenericErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelGenericErrorMessage);


                    if (viewModelGenericErrorMessage != null) {
                        // read viewModel.genericErrorMessage.getValue()
                        viewModelGenericErrorMessageGetValue = viewModelGenericErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCreateNewTimeFrame
                        viewModelCanCreateNewTimeFrame = viewModel.getCanCreateNewTimeFrame();
                    }
                    updateLiveDataRegistration(4, viewModelCanCreateNewTimeFrame);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCreateNewTimeFrame.getValue())
                    viewModelCanCreateNewTimeFrameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCreateNewTimeFrame != null ? viewModelCanCreateNewTimeFrame.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyTitle
                        viewModelEmptyTitle = viewModel.getEmptyTitle();
                    }
                    updateLiveDataRegistration(5, viewModelEmptyTitle);


                    if (viewModelEmptyTitle != null) {
                        // read viewModel.emptyTitle.getValue()
                        viewModelEmptyTitleGetValue = viewModelEmptyTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noGroupAreasSelectedTitle
                        viewModelNoGroupAreasSelectedTitle = viewModel.getNoGroupAreasSelectedTitle();
                    }
                    updateLiveDataRegistration(6, viewModelNoGroupAreasSelectedTitle);


                    if (viewModelNoGroupAreasSelectedTitle != null) {
                        // read viewModel.noGroupAreasSelectedTitle.getValue()
                        viewModelNoGroupAreasSelectedTitleGetValue = viewModelNoGroupAreasSelectedTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noGroupAreasSelectedMessageVisibility
                        viewModelNoGroupAreasSelectedMessageVisibility = viewModel.getNoGroupAreasSelectedMessageVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelNoGroupAreasSelectedMessageVisibility);


                    if (viewModelNoGroupAreasSelectedMessageVisibility != null) {
                        // read viewModel.noGroupAreasSelectedMessageVisibility.getValue()
                        viewModelNoGroupAreasSelectedMessageVisibilityGetValue = viewModelNoGroupAreasSelectedMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noGroupAreasSelectedMessage
                        viewModelNoGroupAreasSelectedMessage = viewModel.getNoGroupAreasSelectedMessage();
                    }
                    updateLiveDataRegistration(8, viewModelNoGroupAreasSelectedMessage);


                    if (viewModelNoGroupAreasSelectedMessage != null) {
                        // read viewModel.noGroupAreasSelectedMessage.getValue()
                        viewModelNoGroupAreasSelectedMessageGetValue = viewModelNoGroupAreasSelectedMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.callador.momentum.generic.binding.FloatingActionButtonExtension.setFloatingActionButtonEnabled(this.btnAdd, viewModelCanCreateNewTimeFrameGetValue);
        }
        // Icons are set only on a full refresh (0x400), which happens after construction or
        // invalidateAll; swapping the view model does not set them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.layoutInfoBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            this.secondLayoutInfoBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
        }
        // Each write below uses the same mask as the matching read above, so a view is touched
        // only when its value was fetched in this pass; otherwise the local would still hold its
        // null default.
        if ((dirtyFlags & 0x620L) != 0) {

            this.layoutInfoBinding.setErrorTitle(viewModelEmptyTitleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.layoutInfoBinding.setErrorMessage(viewModelEmptyMessageGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The Boolean is passed through unboxed as is, so a null visibility reaches the
            // included binding as null.
            this.layoutInfoBinding.setIsVisible(viewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.secondLayoutInfoBinding.setErrorTitle(viewModelNoGroupAreasSelectedTitleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.secondLayoutInfoBinding.setErrorMessage(viewModelNoGroupAreasSelectedMessageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.secondLayoutInfoBinding.setIsVisible(viewModelNoGroupAreasSelectedMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.layoutErrorBinding.setErrorMessage(viewModelGenericErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.layoutErrorBinding.setIsVisible(viewModelGenericErrorMessageVisibilityGetValue);
        }
        // Included bindings run last, after their variables were set above, so the new values
        // reach their views within this same pass.
        executeBindingsOn(layoutInfoBinding);
        executeBindingsOn(secondLayoutInfoBinding);
        executeBindingsOn(layoutErrorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel.genericErrorMessageVisibility
        flag 2 (0x4L): viewModel.genericErrorMessage
        flag 3 (0x8L): viewModel.emptyMessageVisibility
        flag 4 (0x10L): viewModel.canCreateNewTimeFrame
        flag 5 (0x20L): viewModel.emptyTitle
        flag 6 (0x40L): viewModel.noGroupAreasSelectedTitle
        flag 7 (0x80L): viewModel.noGroupAreasSelectedMessageVisibility
        flag 8 (0x100L): viewModel.noGroupAreasSelectedMessage
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    @NonNull
    private final com.callador.momentum.databinding.LayoutErrorBinding layoutErrorBinding;
    /**
     * First info panel, fed by the emptyTitle, emptyMessage and emptyMessageVisibility properties.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutInfoBinding layoutInfoBinding;
    /**
     * Second info panel, fed by the noGroupAreasSelected title, message and visibility; it shares
     * the ic_info icon with the first panel.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutInfoBinding secondLayoutInfoBinding;
}
