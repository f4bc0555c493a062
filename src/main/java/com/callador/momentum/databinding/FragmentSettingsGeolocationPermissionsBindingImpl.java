/*
 * Binds a view model's six LiveData values, three text and color pairs for location service and
 * location permission, to four TextViews and also exposes two button rows. A bit in mDirtyFlags
 * marks each source as changed. setViewModel sets one bit, invalidateAll sets another, and a
 * LiveData change arriving through onFieldChange sets that field's own bit. Each path then asks
 * for a rebind. executeBindings takes and clears the flags under the object lock. It re-reads only
 * the dirty LiveData, re-registers observers under the same slot numbers onFieldChange switches
 * on, and updates only the affected view properties.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentSettingsGeolocationPermissionsBindingImpl extends FragmentSettingsGeolocationPermissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Button rows are found by id rather than by binding tag. mapBindings puts them at array
        // slots 5 and 6, which the superclass constructor takes as its two LinearLayout fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGpsSettings, 5);
        sViewsWithIds.put(R.id.btnGeolocationPermissionsSettings, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the service description, slot 2 the service status text and color, slot 3 the
     * permission description, and slot 4 the permission text and color.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public FragmentSettingsGeolocationPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries: slots 0–4 come from binding tags in the layout and slots 5–6
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGeolocationPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one observer slot per LiveData. These are the ids 0–5
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings uses these tags to locate the view, so each is cleared once the reference is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so every view is filled even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 appears in every mask in executeBindings,
                // so all six reads and all view updates run. For example, 0x80 & 0xc4 = 0x80,
                // which is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This layout has no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs here. Any other id returns false so the caller knows
        // this binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask (0xc1 … 0xe0). A new or null view model
            // therefore forces all six LiveData to be re-read and their observers moved.
            mDirtyFlags |= 0x40L;
        }
        // Listeners observing the bindable viewModel property hear about the swap before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case casts to the
        // LiveData type registered in that slot, and an unknown slot returns false so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationServiceStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationServiceColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationServiceDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationPermissionColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationPermission((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocationPermissionDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationServiceStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationServiceStatus, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0 set, and returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the following handlers. Service color sets 0x2, service description
     * 0x4, permission color 0x8, permission text 0x10 and permission description 0x20.
     */
    private boolean onChangeViewModelLocationServiceColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLocationServiceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationServiceDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationServiceDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLocationPermissionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermission(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationPermissionDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that lands while views are
        // being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationServiceStatus = null;
        int viewModelLocationServiceColor = 0;
        java.lang.String viewModelLocationServiceDescription = null;
        int viewModelLocationPermissionColor = 0;
        java.lang.String viewModelLocationPermission = null;
        java.lang.String viewModelLocationPermissionDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationServiceStatus1 = null;
        com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLocationServiceColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationServiceColor1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationServiceDescription1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationPermissionColor1 = null;
        java.lang.Integer viewModelLocationPermissionColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationPermission1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationPermissionDescription1 = null;

        // 0xff covers all eight flags. With none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
            // | 0x01, so the status is re-read when it changed, the view model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationServiceStatus
                        viewModelLocationServiceStatus1 = viewModel.getLocationServiceStatus();
                    }
                    // This runs even when the LiveData is null, so an observer left in slot 0 from
                    // a previous view model is dropped. The slot must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelLocationServiceStatus1);


                    // A null view model or LiveData leaves the string null, and the TextView is
                    // then given null text.
                    if (viewModelLocationServiceStatus1 != null) {
                        // read viewModel.locationServiceStatus.getValue()
                        viewModelLocationServiceStatus = viewModelLocationServiceStatus1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationServiceColor
                        viewModelLocationServiceColor1 = viewModel.getLocationServiceColor();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelLocationServiceColor1);


                    if (viewModelLocationServiceColor1 != null) {
                        // read viewModel.locationServiceColor.getValue()
                        viewModelLocationServiceColorGetValue = viewModelLocationServiceColor1.getValue();
                    }


                    // read safeUnbox(viewModel.locationServiceColor.getValue())
                    viewModelLocationServiceColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationServiceColorGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationServiceDescription
                        viewModelLocationServiceDescription1 = viewModel.getLocationServiceDescription();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelLocationServiceDescription1);


                    if (viewModelLocationServiceDescription1 != null) {
                        // read viewModel.locationServiceDescription.getValue()
                        viewModelLocationServiceDescription = viewModelLocationServiceDescription1.getValue();
                    }
            }
            // 0xc8 = 0x80 | 0x40 | 0x08.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationPermissionColor
                        viewModelLocationPermissionColor1 = viewModel.getLocationPermissionColor();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelLocationPermissionColor1);


                    if (viewModelLocationPermissionColor1 != null) {
                        // read viewModel.locationPermissionColor.getValue()
                        viewModelLocationPermissionColorGetValue = viewModelLocationPermissionColor1.getValue();
                    }


                    // read safeUnbox(viewModel.locationPermissionColor.getValue())
                    viewModelLocationPermissionColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationPermissionColorGetValue);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationPermission
                        viewModelLocationPermission1 = viewModel.getLocationPermission();
                    }
                    // Slot 4 pairs with case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelLocationPermission1);


                    if (viewModelLocationPermission1 != null) {
                        // read viewModel.locationPermission.getValue()
                        viewModelLocationPermission = viewModelLocationPermission1.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationPermissionDescription
                        viewModelLocationPermissionDescription1 = viewModel.getLocationPermissionDescription();
                    }
                    // Slot 5 pairs with case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelLocationPermissionDescription1);


                    if (viewModelLocationPermissionDescription1 != null) {
                        // read viewModel.locationPermissionDescription.getValue()
                        viewModelLocationPermissionDescription = viewModelLocationPermissionDescription1.getValue();
                    }
            }
        }
        // View writes reuse the read masks, so each property is touched only when its value was
        // just read. mboundView2 and mboundView4 take text and color under separate bits. A color
        // change alone leaves their text untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLocationServiceDescription);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLocationServiceStatus);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This runs outside the 0xff block but under the same mask, so the color is always the
            // one just unboxed.
            this.mboundView2.setTextColor(viewModelLocationServiceColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationPermissionDescription);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationPermission);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setTextColor(viewModelLocationPermissionColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationServiceStatus
        flag 1 (0x2L): viewModel.locationServiceColor
        flag 2 (0x4L): viewModel.locationServiceDescription
        flag 3 (0x8L): viewModel.locationPermissionColor
        flag 4 (0x10L): viewModel.locationPermission
        flag 5 (0x20L): viewModel.locationPermissionDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
