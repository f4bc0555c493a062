/*
 * Keeps the geolocation optimizations screen in step with its view model: three status texts and
 * their colours, plus the visibility of two rows, follow eight LiveData values. Changes arrive as
 * bits in mDirtyFlags, set by setViewModel, invalidateAll or the per-slot handlers reached through
 * onFieldChange. executeBindings later takes and clears those bits, re-reads only the affected
 * LiveData and pushes the values into the views. Each LiveData owns one slot number, shared by its
 * updateLiveDataRegistration call, its onFieldChange case and its dirty bit, so the three must
 * stay aligned.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentSettingsGeolocationOptimizationsBindingImpl extends FragmentSettingsGeolocationOptimizationsBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnBatteryOptimization has no bound expression, so it is found by its id and stored at
        // index 6 of the bindings array; the other views are found through their layout tags.
        sViewsWithIds.put(R.id.btnBatteryOptimization, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows the background data restriction status, mboundView3 the battery
     * optimization status and mboundView4 the power save status, each with a text and a colour.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSettingsGeolocationOptimizationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 views, indexed 0 to 6, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGeolocationOptimizationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, 0 to 7; indices 5, 6 and 1 of the bindings
        // array become btnAutoStart, btnBatteryOptimization and btnDataBackgroundRestriction.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags the layout used for lookup, leaving each view's tag free;
        // btnBatteryOptimization was found by id, so its tag is not touched.
        this.btnAutoStart.setTag(null);
        this.btnDataBackgroundRestriction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so later bind calls on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask executeBindings tests includes it (each mask
                // contains 0x300), so this one bit forces every block to run.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a handler after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel are refused with false; a value of another type fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the executeBindings pass that
        // follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 is in every tested mask, so a new model re-reads and re-registers all eight
            // LiveData and drops observation of the old model's ones; for example 0x100 & 0x340 is
            // 0x100, so the auto start block runs.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's viewModel property about the swap; the views
        // themselves are refreshed by the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and leaves the dirty bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPowerSaveOptimizations((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPowerSaveOptimizationsColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsIgnoringBatteryOptimizationsColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsIgnoringBackgroundDataRestrictions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsIgnoringBackgroundDataRestrictionsColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsIgnoringBatteryOptimizations((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNeedToHandleAutoStart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNeedToHandleDataBackgroundRestriction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPowerSaveOptimizations(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsPowerSaveOptimizations, int fieldId) {
        // LiveData changes report BR._all, so only that id sets the slot's bit, and returning true
        // asks the base class to schedule a rebind; the other seven handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPowerSaveOptimizationsColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsPowerSaveOptimizationsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIgnoringBatteryOptimizationsColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsIgnoringBatteryOptimizationsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes only mboundView2's text.
     */
    private boolean onChangeViewModelIsIgnoringBackgroundDataRestrictions(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsIgnoringBackgroundDataRestrictions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIgnoringBackgroundDataRestrictionsColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsIgnoringBackgroundDataRestrictionsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIgnoringBatteryOptimizations(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsIgnoringBatteryOptimizations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives only btnAutoStart's visibility.
     */
    private boolean onChangeViewModelNeedToHandleAutoStart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedToHandleAutoStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later drives only btnDataBackgroundRestriction's visibility.
     */
    private boolean onChangeViewModelNeedToHandleDataBackgroundRestriction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedToHandleDataBackgroundRestriction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null: null text, colour 0 (fully
        // transparent) and false for the visibility flags.
        java.lang.String viewModelIsPowerSaveOptimizationsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsIgnoringBackgroundDataRestrictions = null;
        int viewModelIsPowerSaveOptimizationsColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsPowerSaveOptimizations = null;
        boolean viewModelNeedToHandleDataBackgroundRestrictionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsIgnoringBatteryOptimizationsColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsPowerSaveOptimizationsColor = null;
        boolean viewModelNeedToHandleAutoStartGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedToHandleAutoStart = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsIgnoringBackgroundDataRestrictionsColor = null;
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel viewModel = mViewModel;
        int viewModelIsIgnoringBatteryOptimizationsColorGetValue = 0;
        java.lang.String viewModelIsIgnoringBackgroundDataRestrictionsGetValue = null;
        java.lang.String viewModelIsIgnoringBatteryOptimizationsGetValue = null;
        int viewModelIsIgnoringBackgroundDataRestrictionsColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsIgnoringBatteryOptimizations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedToHandleDataBackgroundRestriction = null;

        // 0x3ff covers all ten flags, and every read below sits inside this check.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own LiveData bit, the view model bit or the invalidate bit
            // is set; for example, dirty 0x8 skips this block because 0x8 & 0x301 is 0.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPowerSaveOptimizations
                        viewModelIsPowerSaveOptimizations = viewModel.isPowerSaveOptimizations();
                    }
                    // Called even when viewModel is null: passing null drops any earlier
                    // observation for slot 0, while a non-null LiveData is observed so its later
                    // changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsPowerSaveOptimizations);


                    // A LiveData with no value yet returns null from getValue, which clears the
                    // text.
                    if (viewModelIsPowerSaveOptimizations != null) {
                        // read viewModel.isPowerSaveOptimizations.getValue()
                        viewModelIsPowerSaveOptimizationsGetValue = viewModelIsPowerSaveOptimizations.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPowerSaveOptimizationsColor
                        viewModelIsPowerSaveOptimizationsColor = viewModel.isPowerSaveOptimizationsColor();
                    }
                    updateLiveDataRegistration(1, viewModelIsPowerSaveOptimizationsColor);


                    if (viewModelIsPowerSaveOptimizationsColor != null) {
                        // read viewModel.isPowerSaveOptimizationsColor.getValue()
                        viewModelIsPowerSaveOptimizationsColorGetValue = ViewDataBinding.safeUnbox(viewModelIsPowerSaveOptimizationsColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIgnoringBatteryOptimizationsColor
                        viewModelIsIgnoringBatteryOptimizationsColor = viewModel.isIgnoringBatteryOptimizationsColor();
                    }
                    updateLiveDataRegistration(2, viewModelIsIgnoringBatteryOptimizationsColor);


                    if (viewModelIsIgnoringBatteryOptimizationsColor != null) {
                        // read viewModel.isIgnoringBatteryOptimizationsColor.getValue()
                        viewModelIsIgnoringBatteryOptimizationsColorGetValue = ViewDataBinding.safeUnbox(viewModelIsIgnoringBatteryOptimizationsColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIgnoringBackgroundDataRestrictions
                        viewModelIsIgnoringBackgroundDataRestrictions = viewModel.isIgnoringBackgroundDataRestrictions();
                    }
                    updateLiveDataRegistration(3, viewModelIsIgnoringBackgroundDataRestrictions);


                    if (viewModelIsIgnoringBackgroundDataRestrictions != null) {
                        // read viewModel.isIgnoringBackgroundDataRestrictions.getValue()
                        viewModelIsIgnoringBackgroundDataRestrictionsGetValue = viewModelIsIgnoringBackgroundDataRestrictions.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIgnoringBackgroundDataRestrictionsColor
                        viewModelIsIgnoringBackgroundDataRestrictionsColor = viewModel.isIgnoringBackgroundDataRestrictionsColor();
                    }
                    updateLiveDataRegistration(4, viewModelIsIgnoringBackgroundDataRestrictionsColor);


                    if (viewModelIsIgnoringBackgroundDataRestrictionsColor != null) {
                        // read viewModel.isIgnoringBackgroundDataRestrictionsColor.getValue()
                        viewModelIsIgnoringBackgroundDataRestrictionsColorGetValue = ViewDataBinding.safeUnbox(viewModelIsIgnoringBackgroundDataRestrictionsColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIgnoringBatteryOptimizations
                        viewModelIsIgnoringBatteryOptimizations = viewModel.isIgnoringBatteryOptimizations();
                    }
                    updateLiveDataRegistration(5, viewModelIsIgnoringBatteryOptimizations);


                    if (viewModelIsIgnoringBatteryOptimizations != null) {
                        // read viewModel.isIgnoringBatteryOptimizations.getValue()
                        viewModelIsIgnoringBatteryOptimizationsGetValue = viewModelIsIgnoringBatteryOptimizations.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNeedToHandleAutoStart
                        viewModelNeedToHandleAutoStart = viewModel.getNeedToHandleAutoStart();
                    }
                    updateLiveDataRegistration(6, viewModelNeedToHandleAutoStart);


                    if (viewModelNeedToHandleAutoStart != null) {
                        // read viewModel.getNeedToHandleAutoStart.getValue()
                        viewModelNeedToHandleAutoStartGetValue = ViewDataBinding.safeUnbox(viewModelNeedToHandleAutoStart.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNeedToHandleDataBackgroundRestriction
                        viewModelNeedToHandleDataBackgroundRestriction = viewModel.getNeedToHandleDataBackgroundRestriction();
                    }
                    updateLiveDataRegistration(7, viewModelNeedToHandleDataBackgroundRestriction);


                    if (viewModelNeedToHandleDataBackgroundRestriction != null) {
                        // read viewModel.getNeedToHandleDataBackgroundRestriction.getValue()
                        viewModelNeedToHandleDataBackgroundRestrictionGetValue = ViewDataBinding.safeUnbox(viewModelNeedToHandleDataBackgroundRestriction.getValue());
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as the read
        // that feeds it, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x340L) != 0) {

            // VisibilityBinding.setVisibility receives false whenever the view model or its
            // LiveData is missing.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnAutoStart, viewModelNeedToHandleAutoStartGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnDataBackgroundRestriction, viewModelNeedToHandleDataBackgroundRestrictionGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView2 takes its text from slot 3 and its colour from slot 4. For example, if
            // only slot 4 changes, dirty is 0x10; 0x10 & 0x308 is 0, so the text is left alone,
            // while 0x10 & 0x310 is non-zero and the view is recoloured.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsIgnoringBackgroundDataRestrictionsGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView2.setTextColor(viewModelIsIgnoringBackgroundDataRestrictionsColorGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView3 pairs the battery optimization text (slot 5, bit 0x20) with its colour
            // (slot 2, bit 0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsIgnoringBatteryOptimizationsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setTextColor(viewModelIsIgnoringBatteryOptimizationsColorGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mboundView4 pairs the power save text (slot 0, bit 0x1) with its colour (slot 1, bit
            // 0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsPowerSaveOptimizationsGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView4.setTextColor(viewModelIsPowerSaveOptimizationsColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPowerSaveOptimizations
        flag 1 (0x2L): viewModel.isPowerSaveOptimizationsColor
        flag 2 (0x4L): viewModel.isIgnoringBatteryOptimizationsColor
        flag 3 (0x8L): viewModel.isIgnoringBackgroundDataRestrictions
        flag 4 (0x10L): viewModel.isIgnoringBackgroundDataRestrictionsColor
        flag 5 (0x20L): viewModel.isIgnoringBatteryOptimizations
        flag 6 (0x40L): viewModel.getNeedToHandleAutoStart
        flag 7 (0x80L): viewModel.getNeedToHandleDataBackgroundRestriction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
