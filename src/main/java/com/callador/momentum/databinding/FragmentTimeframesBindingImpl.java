/*
 * Connects the fragment_timeframes views to a TimeFramesViewModel: it observes seven LiveData
 * values of the model and pushes them into three included info panels and two included error
 * panels. On a full pass it also fills the info panels with fixed icons and texts from resources.
 * All change tracking sits in one long bit set, mDirtyFlags, with one bit per input as listed in
 * the mapping at the end of the class. setViewModel, invalidateAll and the onChange handlers set
 * bits and ask for a rebind; executeBindings takes and clears the bits under the lock, re-reads
 * only the affected LiveData, moves its observers and writes the views. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentTimeframesBindingImpl extends FragmentTimeframesBinding {

    /**
     * Sized for ten binding slots. Slot 0, the root LinearLayout, includes three layout_info
     * panels at slots 2, 3 and 4. Slot 1, the RelativeLayout, includes two layout_error panels at
     * slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_info", "layout_info", "layout_info"},
            new int[] {2, 3, 4},
            new int[] {com.callador.momentum.R.layout.layout_info,
                com.callador.momentum.R.layout.layout_info,
                com.callador.momentum.R.layout.layout_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_error", "layout_error"},
            new int[] {5, 6},
            new int[] {com.callador.momentum.R.layout.layout_error,
                com.callador.momentum.R.layout.layout_error});
        // Views that only have an id get the remaining slots: swipeRefreshLayout 7, recyclerView 8
        // and btnAdd 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.btnAdd, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The layout_info include at slot 2; it has no public field in the base class and shows the
     * alerting-off popup.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutInfoBinding mboundView0;
    /**
     * Error panel at slot 5; it shows the empty-list message and its visibility.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutErrorBinding mboundView11;
    /**
     * Error panel at slot 6; it shows the generic error message and its visibility.
     */
    @NonNull
    private final com.callador.momentum.databinding.LayoutErrorBinding mboundView12;

    public FragmentTimeframesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[10] with views and included bindings at the
        // indices set up in sIncludes and sViewsWithIds; the private constructor reads them back
        // by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTimeframesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become geolocationOff and howToUse, so the alerting-off panel at slot 2
        // stays private.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.callador.momentum.databinding.LayoutInfoBinding) bindings[3]
            , (com.callador.momentum.databinding.LayoutInfoBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[7]
            );
        // Each included binding is registered as contained by this one, including the three
        // private ones below.
        setContainedBinding(this.geolocationOff);
        setContainedBinding(this.howToUse);
        this.mboundView0 = (com.callador.momentum.databinding.LayoutInfoBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The two layout views are held directly from here on, so the tag they carried for the
        // lookup is cleared.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.callador.momentum.databinding.LayoutErrorBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.callador.momentum.databinding.LayoutErrorBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 (0x400) is set, not every bit. Every mask in executeBindings
                // contains 0x400, for example 0x601 = bits 0, 9 and 10, so this one bit forces all
                // LiveData reads and the one-time resource writes.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so their own views are redrawn in full on
        // the same rebind.
        mboundView0.invalidateAll();
        geolocationOff.invalidateAll();
        howToUse.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (geolocationOff.hasPendingBindings()) {
            return true;
        }
        if (howToUse.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false. A non-null value
        // of another type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel ViewModel) {
        // A null model is accepted; every LiveData read then yields null, and the views receive
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every LiveData mask, so a new model makes all seven LiveData be
            // fetched again and their observers move to the new instances. The resource bit 0x400
            // is not set, so the fixed texts are not rewritten.
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own property listeners that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding needs the owner as well, since LiveData bound in those layouts is
        // observed only while an owner is set.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        geolocationOff.setLifecycleOwner(lifecycleOwner);
        howToUse.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the source was registered; each case sets one dirty
        // bit. For example, slot 8 sets 0x100. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGenericErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAlertingOffPopup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGenericErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHowToUsePopup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeGeolocationOff((com.callador.momentum.databinding.LayoutInfoBinding) object, fieldId);
            case 7 :
                return onChangeHowToUse((com.callador.momentum.databinding.LayoutInfoBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowGeolocationOffPopup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same rule: only BR._all, the id a LiveData change arrives with,
     * marks its bit and returns true, which tells the base class to schedule a rebind. Any other
     * field id is ignored.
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
    private boolean onChangeViewModelGenericErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGenericErrorMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlertingOffPopup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAlertingOffPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenericErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenericErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHowToUsePopup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHowToUsePopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 and 0x80 from the two included bindings appear in none of the masks in
     * executeBindings. Such a change only leads to the child executions at the end of that method.
     */
    private boolean onChangeGeolocationOff(com.callador.momentum.databinding.LayoutInfoBinding GeolocationOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHowToUse(com.callador.momentum.databinding.LayoutInfoBinding HowToUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGeolocationOffPopup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGeolocationOffPopup, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyMessage = null;
        // The model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs on another thread.
        com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGeolocationOffPopup = null;
        java.lang.String viewModelGenericErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHowToUsePopup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyMessageJavaLangStringViewModelEmptyMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGenericErrorMessageVisibility = null;
        java.lang.Boolean viewModelGenericErrorMessageVisibilityJavaLangBooleanViewModelGenericErrorMessageVisibility = null;
        java.lang.Boolean viewModelShowGeolocationOffPopupJavaLangBooleanViewModelShowGeolocationOffPopup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAlertingOffPopup = null;
        java.lang.Boolean viewModelShowAlertingOffPopupJavaLangBooleanViewModelShowAlertingOffPopup = null;
        java.lang.Boolean viewModelShowHowToUsePopupJavaLangBooleanViewModelShowHowToUsePopup = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenericErrorMessageJavaLangStringViewModelGenericErrorMessage = null;
        java.lang.Boolean viewModelEmptyMessageVisibilityJavaLangBooleanViewModelEmptyMessageVisibility = null;

        // 0x73f covers bits 0 to 5 and 8 to 10; when only bits 6 or 7 are set, all LiveData reads
        // are skipped.
        if ((dirtyFlags & 0x73fL) != 0) {


            // 0x601 is bits 0, 9 and 10. emptyMessage is re-read when its own LiveData changed,
            // when the model was replaced, or on a full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessageJavaLangStringViewModelEmptyMessage = ((viewModel != null) ? viewModel.getEmptyMessage() : null);
                    // Moves the observer in slot 0 to the current LiveData, or drops it when that
                    // is null, so later values arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEmptyMessageJavaLangStringViewModelEmptyMessage);
                    // With no model, no LiveData, or a LiveData with no value yet, the local value
                    // stays null.
                    if (viewModelEmptyMessageJavaLangStringViewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessage = viewModelEmptyMessageJavaLangStringViewModelEmptyMessage.getValue();
                    }
            }
            // 0x602 covers bit 1 plus the model and full-pass bits; the same pattern repeats below
            // with bits 2, 3, 4 and 5.
            if ((dirtyFlags & 0x602L) != 0) {


                    // read viewModel.genericErrorMessageVisibility
                    viewModelGenericErrorMessageVisibility = ((viewModel != null) ? viewModel.getGenericErrorMessageVisibility() : null);
                    updateLiveDataRegistration(1, viewModelGenericErrorMessageVisibility);
                    if (viewModelGenericErrorMessageVisibility != null) {
                        // read viewModel.genericErrorMessageVisibility.getValue()
                        viewModelGenericErrorMessageVisibilityJavaLangBooleanViewModelGenericErrorMessageVisibility = viewModelGenericErrorMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    // read viewModel.showAlertingOffPopup
                    viewModelShowAlertingOffPopup = ((viewModel != null) ? viewModel.getShowAlertingOffPopup() : null);
                    updateLiveDataRegistration(2, viewModelShowAlertingOffPopup);
                    if (viewModelShowAlertingOffPopup != null) {
                        // read viewModel.showAlertingOffPopup.getValue()
                        viewModelShowAlertingOffPopupJavaLangBooleanViewModelShowAlertingOffPopup = viewModelShowAlertingOffPopup.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    // read viewModel.genericErrorMessage
                    viewModelGenericErrorMessageJavaLangStringViewModelGenericErrorMessage = ((viewModel != null) ? viewModel.getGenericErrorMessage() : null);
                    updateLiveDataRegistration(3, viewModelGenericErrorMessageJavaLangStringViewModelGenericErrorMessage);
                    if (viewModelGenericErrorMessageJavaLangStringViewModelGenericErrorMessage != null) {
                        // read viewModel.genericErrorMessage.getValue()
                        viewModelGenericErrorMessage = viewModelGenericErrorMessageJavaLangStringViewModelGenericErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    // read viewModel.emptyMessageVisibility
                    viewModelEmptyMessageVisibility = ((viewModel != null) ? viewModel.getEmptyMessageVisibility() : null);
                    updateLiveDataRegistration(4, viewModelEmptyMessageVisibility);
                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityJavaLangBooleanViewModelEmptyMessageVisibility = viewModelEmptyMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // read viewModel.showHowToUsePopup
                    viewModelShowHowToUsePopup = ((viewModel != null) ? viewModel.getShowHowToUsePopup() : null);
                    updateLiveDataRegistration(5, viewModelShowHowToUsePopup);
                    if (viewModelShowHowToUsePopup != null) {
                        // read viewModel.showHowToUsePopup.getValue()
                        viewModelShowHowToUsePopupJavaLangBooleanViewModelShowHowToUsePopup = viewModelShowHowToUsePopup.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    // read viewModel.showGeolocationOffPopup
                    viewModelShowGeolocationOffPopup = ((viewModel != null) ? viewModel.getShowGeolocationOffPopup() : null);
                    // Slot 8 is used because onFieldChange gives slots 6 and 7 to the included
                    // bindings; 0x700 covers bit 8 plus bits 9 and 10.
                    updateLiveDataRegistration(8, viewModelShowGeolocationOffPopup);
                    if (viewModelShowGeolocationOffPopup != null) {
                        // read viewModel.showGeolocationOffPopup.getValue()
                        viewModelShowGeolocationOffPopupJavaLangBooleanViewModelShowGeolocationOffPopup = viewModelShowGeolocationOffPopup.getValue();
                    }
            }
        }
        // Icons and texts come from resources, not from the model, so they are written only on the
        // full pass (bit 10), not when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.geolocationOff.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_av_geolocation_off));
            this.geolocationOff.setErrorTitle(getRoot().getResources().getString(R.string.availabilities_geolocation_off_popup_title));
            this.geolocationOff.setErrorMessage(getRoot().getResources().getString(R.string.availabilities_geolocation_off_popup_description));
            // Only the geolocation panel gets an action text; it and the alerting-off panel hide
            // their close button, while the how-to-use panel shows one.
            this.geolocationOff.setActionText(getRoot().getResources().getString(R.string.availabilities_geolocation_off_cta));
            this.geolocationOff.setShowCloseButton(false);
            this.howToUse.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            this.howToUse.setErrorTitle(getRoot().getResources().getString(R.string.availabilities_how_to_use_popup_title));
            this.howToUse.setErrorMessage(getRoot().getResources().getString(R.string.availabilities_how_to_use_popup_description));
            this.howToUse.setShowCloseButton(true);
            this.mboundView0.setErrorMessage(getRoot().getResources().getString(R.string.alerting_off_popup_description));
            this.mboundView0.setErrorTitle(getRoot().getResources().getString(R.string.alerting_off_popup_title));
            this.mboundView0.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            this.mboundView0.setShowCloseButton(false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The value passed is a Boolean and is null when the model or its LiveData is missing
            // or holds no value.
            this.geolocationOff.setIsVisible(viewModelShowGeolocationOffPopupJavaLangBooleanViewModelShowGeolocationOffPopup);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.howToUse.setIsVisible(viewModelShowHowToUsePopupJavaLangBooleanViewModelShowHowToUsePopup);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView0.setIsVisible(viewModelShowAlertingOffPopupJavaLangBooleanViewModelShowAlertingOffPopup);
        }
        // The empty message goes to the slot 5 panel and the generic error to the slot 6 panel;
        // message and visibility use separate bits, so either can change alone.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView11.setErrorMessage(viewModelEmptyMessage);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView11.setIsVisible(viewModelEmptyMessageVisibilityJavaLangBooleanViewModelEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView12.setErrorMessage(viewModelGenericErrorMessage);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView12.setIsVisible(viewModelGenericErrorMessageVisibilityJavaLangBooleanViewModelGenericErrorMessageVisibility);
        }
        // The included bindings run after their variables were set above, so their views show the
        // values from this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(geolocationOff);
        executeBindingsOn(howToUse);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel.genericErrorMessageVisibility
        flag 2 (0x4L): viewModel.showAlertingOffPopup
        flag 3 (0x8L): viewModel.genericErrorMessage
        flag 4 (0x10L): viewModel.emptyMessageVisibility
        flag 5 (0x20L): viewModel.showHowToUsePopup
        flag 6 (0x40L): geolocationOff
        flag 7 (0x80L): howToUse
        flag 8 (0x100L): viewModel.showGeolocationOffPopup
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
