/*
 * Connects a TimeFrameViewModel and a read-only flag to the time frame screen: group and area
 * texts, the save button, the geolocation switch, and several visibility and read-only states. The
 * setters and six observed LiveData values only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, reads the view model values whose own,
 * view-model or full-rebind bits are set, and writes only to the views whose inputs changed. The
 * readOnly branch does not depend on the view model, so toggling readOnly alone never re-reads the
 * LiveData, while replacing the view model refreshes every view that depends on it.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.availabilities.timeframe.detail.view_model.TimeFrameViewModel;

public class FragmentTimeframeBindingImpl extends FragmentTimeframeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views with ids but no binding expressions, put at fixed slots 15 to 18; slots 0 to
        // 14 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.btnAreas, 15);
        sViewsWithIds.put(R.id.btnGeolocationInfo, 16);
        sViewsWithIds.put(R.id.containerTimeSlot, 17);
        sViewsWithIds.put(R.id.btnDelete, 18);
    }

    private final LinearLayout mboundView0;
    private final android.widget.TextView mboundView13;
    private final CardView mboundView10;
    private final android.view.View mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final CardView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    /**
     * The bit layout is in the flag mapping at the end of the class: 0x1 to 0x20 for the six
     * LiveData slots, 0x40 for readOnly, 0x80 for viewModel and 0x100 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimeframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indexes 0 to 18, which matches the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentTimeframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, ids 0 to 5. btnGroups, btnSave and
        // geolocationSwitch (slots 1, 14 and 9) receive values. The other superclass views, at
        // slots 15 to 18, are only exposed as fields.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        );
        this.btnGroups.setTag(null);
        this.btnSave.setTag(null);
        this.geolocationSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass while both the view model and readOnly are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in the readOnly mask 0x140 and in every view-model mask (0x1bf and the
            // 0x18x and 0x1a0 masks), so a full rebind runs every branch.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id knows this layout lacks
        // them.
        if (BR.readOnly == variableId) {
            setReadOnly((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TimeFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        // Setting 0x40 alone touches only the readOnly branch. The 0x140 mask matches it and the
        // 0x1bf view-model mask does not, so no LiveData is re-read.
        this.mReadOnly = ReadOnly;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TimeFrameViewModel ViewModel) {
        // 0x80 is part of every view-model mask, so a new view model re-reads and re-registers all
        // six LiveData values as well as showGeolocation.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // showTimeFrame, 1 areas, 2 isSaveButtonEnabled, 3 group, 4 geolocationDescriptionResource
        // and 5 isGeolocationActive.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowTimeFrame((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAreas((androidx.lifecycle.LiveData<java.util.List<ch.callador.core.availabilities.timeframe.model.TimeFrameArea>> ) object, fieldId);
            case 2:
                return onChangeViewModelIsSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelGroup((androidx.lifecycle.LiveData<ch.callador.core.availabilities.timeframe.model.TimeFrameGroup>) object, fieldId);
            case 4:
                return onChangeViewModelGeolocationDescriptionResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelIsGeolocationActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowTimeFrame(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTimeFrame, int fieldId) {
        // LiveData updates arrive as BR._all. Setting bit 0x1 and returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAreas(androidx.lifecycle.LiveData<java.util.List<ch.callador.core.availabilities.timeframe.model.TimeFrameArea>> ViewModelAreas, int fieldId) {
        // Bit 0x2 makes the next pass refresh the areas text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        // Bit 0x4 drives both btnSave's enabled state and mboundView13's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroup(androidx.lifecycle.LiveData<ch.callador.core.availabilities.timeframe.model.TimeFrameGroup> ViewModelGroup, int fieldId) {
        // Bit 0x8 makes the next pass refresh the group text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGeolocationDescriptionResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGeolocationDescriptionResource, int fieldId) {
        // Bit 0x10 makes the next pass refresh the geolocation description text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGeolocationActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGeolocationActive, int fieldId) {
        // Bit 0x20 makes the next pass refresh the switch's checked state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean readOnly = mReadOnly;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGeolocationActive = null;
        boolean viewModelShowTimeFrameGetValueJavaLangBoolean = false;
        com.callador.momentum.availabilities.timeframe.detail.view_model.TimeFrameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveButtonEnabledGetValue = null;
        java.util.List<ch.callador.core.availabilities.timeframe.model.TimeFrameArea> viewModelAreasGetValueJavaLangBoolean = null;
        boolean viewModelIsSaveButtonEnabledGetValueNot = false;
        int viewModelGeolocationDescriptionResourceGetValueJavaLangInteger = 0;
        float geolocationSwitchAlpha = 0;
        java.lang.Boolean viewModelIsGeolocationActiveGetValue = null;
        ch.callador.core.availabilities.timeframe.model.TimeFrameGroup viewModelGroupGetValueJavaLangBoolean = null;
        androidx.lifecycle.LiveData<ch.callador.core.availabilities.timeframe.model.TimeFrameGroup> viewModelGroup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveButtonEnabled = null;
        java.lang.Integer viewModelGeolocationDescriptionResourceJavaLangInteger = null;
        boolean showGeolocation = false;
        java.lang.Boolean viewModelShowTimeFrameGetValueJavaLangInteger = null;
        androidx.lifecycle.LiveData<java.util.List<ch.callador.core.availabilities.timeframe.model.TimeFrameArea>> viewModelAreas = null;
        boolean viewModelIsSaveButtonEnabledGetValueJavaLangBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGeolocationDescriptionResource = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTimeFrame = null;
        boolean viewModelIsGeolocationActiveGetValueJavaLangBoolean = false;
        boolean safeUnboxReadOnly = false;
        boolean safeUnboxReadOnlyJavaLangIntegerZero400 = false;
        boolean safeUnboxReadOnlyJavaLangIntegerZeroInt4000 = false;

        // readOnly branch. safeUnbox maps null to false, so a null readOnly behaves as editable.
        // Example: readOnly true gives safeUnboxReadOnly true, a negation of false and alpha 0.5;
        // null or false gives false, true and alpha 1.0.
        if ((dirtyFlags & 0x140L) != 0) {
            safeUnboxReadOnly = ViewDataBinding.safeUnbox(readOnly);
            safeUnboxReadOnlyJavaLangIntegerZeroInt4000 = !safeUnboxReadOnly;
            if ((dirtyFlags & 0x140L) != 0) {
                // 0x400 or 0x200 records the branch in the local copy only; no later check in this
                // pass tests either bit.
                if (!safeUnboxReadOnly) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // This equals the negated readOnly value and feeds the three views that are passed the
            // inverse of readOnly.
            safeUnboxReadOnlyJavaLangIntegerZero400 = ViewDataBinding.safeUnbox(safeUnboxReadOnlyJavaLangIntegerZeroInt4000);
            // the switch is dimmed while the time frame is read-only
            geolocationSwitchAlpha = !safeUnboxReadOnly ? 1.0f : 0.5f;
        }

        // 0x1bf is every bit except readOnly's 0x40, so any view-model input or the full-rebind
        // bit enters this block. Each inner mask is that input's own bit plus 0x80 and 0x100; for
        // example, 0x181 = 0x100 + 0x80 + 0x1 for showTimeFrame.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeFrame
                        viewModelShowTimeFrame = viewModel.getShowTimeFrame();
                    }
                    // Registering, or passing null to drop the earlier registration, keeps slot 0
                    // tied to the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowTimeFrame);

                    if (viewModelShowTimeFrame != null) {
                        // read viewModel.showTimeFrame.getValue()
                        viewModelShowTimeFrameGetValueJavaLangInteger = viewModelShowTimeFrame.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTimeFrame.getValue())
                    viewModelShowTimeFrameGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTimeFrameGetValueJavaLangInteger);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areas
                        viewModelAreas = viewModel.getAreas();
                    }
                    updateLiveDataRegistration(1, viewModelAreas);

                    if (viewModelAreas != null) {
                        // read viewModel.areas.getValue()
                        viewModelAreasGetValueJavaLangBoolean = viewModelAreas.getValue();
                    }
            }
            // showGeolocation comes from a plain getter rather than from LiveData, so it is
            // refreshed only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGeolocation
                        showGeolocation = viewModel.getShowGeolocation();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled()
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsSaveButtonEnabled);

                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled().getValue()
                        viewModelIsSaveButtonEnabledGetValue = viewModelIsSaveButtonEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveButtonEnabled().getValue())
                    viewModelIsSaveButtonEnabledGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabledGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveButtonEnabled().getValue())
                    viewModelIsSaveButtonEnabledGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsSaveButtonEnabledGetValueJavaLangBoolean);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.getGroup();
                    }
                    updateLiveDataRegistration(3, viewModelGroup);

                    if (viewModelGroup != null) {
                        // read viewModel.group.getValue()
                        viewModelGroupGetValueJavaLangBoolean = viewModelGroup.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.geolocationDescriptionResource
                        viewModelGeolocationDescriptionResource = viewModel.getGeolocationDescriptionResource();
                    }
                    updateLiveDataRegistration(4, viewModelGeolocationDescriptionResource);

                    if (viewModelGeolocationDescriptionResource != null) {
                        // read viewModel.geolocationDescriptionResource.getValue()
                        viewModelGeolocationDescriptionResourceJavaLangInteger = viewModelGeolocationDescriptionResource.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.geolocationDescriptionResource.getValue())
                    viewModelGeolocationDescriptionResourceGetValueJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGeolocationDescriptionResourceJavaLangInteger);

            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGeolocationActive()
                        viewModelIsGeolocationActive = viewModel.isGeolocationActive();
                    }
                    updateLiveDataRegistration(5, viewModelIsGeolocationActive);

                    if (viewModelIsGeolocationActive != null) {
                        // read viewModel.isGeolocationActive().getValue()
                        viewModelIsGeolocationActiveGetValue = viewModelIsGeolocationActive.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGeolocationActive().getValue())
                    viewModelIsGeolocationActiveGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGeolocationActiveGetValue);
            }
        }
        // Read-only state: btnGroups, mboundView10 and mboundView4 receive readOnly through
        // CardViewBinding. mboundView11 becomes clickable and is passed readOnly for its
        // visibility, while mboundView12, mboundView3 and mboundView6 are passed the inverse.
        if ((dirtyFlags & 0x140L) != 0) {
            com.callador.momentum.generic.binding.CardViewBinding.setReadOnlyState(this.btnGroups, safeUnboxReadOnly);
            com.callador.momentum.generic.binding.CardViewBinding.setReadOnlyState(this.mboundView10, safeUnboxReadOnly);
            this.mboundView11.setClickable(safeUnboxReadOnly);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView11, safeUnboxReadOnly);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView12, safeUnboxReadOnlyJavaLangIntegerZero400);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, safeUnboxReadOnlyJavaLangIntegerZero400);
            com.callador.momentum.generic.binding.CardViewBinding.setReadOnlyState(this.mboundView4, safeUnboxReadOnly);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, safeUnboxReadOnlyJavaLangIntegerZero400);
            // View.setAlpha exists from API level 11, so the alpha is applied only on builds at or
            // above that level.
            if(getBuildSdkInt() >= 11) {
                this.geolocationSwitch.setAlpha(geolocationSwitchAlpha);
            }
        }
        // Example: isSaveButtonEnabled true enables btnSave and passes false for mboundView13;
        // false or null disables the button and passes true.
        if ((dirtyFlags & 0x184L) != 0) {
            this.btnSave.setEnabled(viewModelIsSaveButtonEnabledGetValueJavaLangBoolean);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView13, viewModelIsSaveButtonEnabledGetValueNot);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Uses the library's CompoundButton adapter; a null value unboxes to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.geolocationSwitch, viewModelIsGeolocationActiveGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView10 also gets a read-only state from the readOnly branch above; this
            // visibility comes from a separate input, showTimeFrame.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView10, viewModelShowTimeFrameGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The group value is passed as read, and it is null when the view model, its LiveData
            // or the LiveData's value is absent.
            com.callador.momentum.generic.binding.TimeFrameBinding.setTimeFrameSelectedGroupText(this.mboundView2, viewModelGroupGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.callador.momentum.generic.binding.TimeFrameBinding.setTimeFrameSelectedAreasText(this.mboundView5, viewModelAreasGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView7, showGeolocation);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null resource id unboxes to 0. The int overload of setText treats the value as a
            // string resource id.
            this.mboundView8.setText(viewModelGeolocationDescriptionResourceGetValueJavaLangInteger);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showTimeFrame
        flag 1 (0x2L): viewModel.areas
        flag 2 (0x4L): viewModel.isSaveButtonEnabled()
        flag 3 (0x8L): viewModel.group
        flag 4 (0x10L): viewModel.geolocationDescriptionResource
        flag 5 (0x20L): viewModel.isGeolocationActive()
        flag 6 (0x40L): readOnly
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(readOnly)
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(readOnly)
    flag mapping end*/
}
