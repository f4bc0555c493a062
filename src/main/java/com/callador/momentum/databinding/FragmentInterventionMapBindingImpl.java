/*
 * Drives the air-obstacles button and the message card of the intervention map layout from the
 * air-obstacles view model. That model exposes three Boolean LiveData values, observed in local
 * fields 0 to 2. An emission from one of them, setting the model, or `invalidateAll` sets bits in
 * `mDirtyFlags` and requests a rebind. `executeBindings` then reads only the values whose bits are
 * dirty. It picks the button's background and icon from the layer state, and shows or hides the
 * button and the card.
 */
package com.callador.momentum.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel;

public class FragmentInterventionMapBindingImpl extends FragmentInterventionMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids locate slots 3 to 6, and the root, the card and the
        // air-obstacles button in slots 0 to 2 are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 3);
        sViewsWithIds.put(R.id.btnNavigator, 4);
        sViewsWithIds.put(R.id.btnRefresh, 5);
        sViewsWithIds.put(R.id.btnCenterOnMe, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FragmentInterventionMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array that `mapBindings` fills in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInterventionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed field per LiveData read in `executeBindings`: button visibility
        // (0), layer state (1) and message visibility (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding markers used to find these views during `mapBindings`.
        this.btnAirObstacles.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask that `executeBindings`
                // tests, so all three values are read again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attendeesViewModel == variableId) {
            setAttendeesViewModel((com.callador.momentum.intervention.attendees.map.view_model.AttendeesMapViewModel) variable);
        }
        else if (BR.airObstaclesViewModel == variableId) {
            setAirObstaclesViewModel((com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendeesViewModel(@Nullable com.callador.momentum.intervention.attendees.map.view_model.AttendeesMapViewModel AttendeesViewModel) {
        this.mAttendeesViewModel = AttendeesViewModel;
    }
    public void setAirObstaclesViewModel(@Nullable com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel AirObstaclesViewModel) {
        this.mAirObstaclesViewModel = AirObstaclesViewModel;
        synchronized(this) {
            // 0x10 marks the model as replaced. It is part of masks 0x31, 0x32 and 0x34, so all
            // three LiveData are looked up again on the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.airObstaclesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit (0x1, 0x2, 0x4). A single emission therefore makes the next
        // pass re-read and re-apply only that value.
        switch (localFieldId) {
            case 0 :
                return onChangeAirObstaclesViewModelShowAirObstaclesButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAirObstaclesViewModelIsLayerActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAirObstaclesViewModelShowAirObstaclesMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirObstaclesViewModelShowAirObstaclesButton(androidx.lifecycle.LiveData<java.lang.Boolean> AirObstaclesViewModelShowAirObstaclesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirObstaclesViewModelIsLayerActive(androidx.lifecycle.LiveData<java.lang.Boolean> AirObstaclesViewModelIsLayerActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirObstaclesViewModelShowAirObstaclesMessage(androidx.lifecycle.LiveData<java.lang.Boolean> AirObstaclesViewModelShowAirObstaclesMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirObstaclesMapViewModel viewModel = mAirObstaclesViewModel;
        boolean viewModelShowAirObstaclesButton = false;
        boolean viewModelShowAirObstaclesMessage = false;
        Drawable btnAirObstaclesBackground = null;
        Drawable btnAirObstaclesImage = null;

        // 0x37 is the union of the three per-value masks. Each mask is that value's own bit plus
        // 0x10 (model) and 0x20 (refresh).
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> showAirObstaclesButton = null;
                if (viewModel != null) {
                    // read viewModel.showAirObstaclesButton
                    showAirObstaclesButton = viewModel.getShowAirObstaclesButton();
                }
                // Registering on slot 0 routes later emissions to `onFieldChange`. A null model
                // passes null, which drops any earlier registration.
                updateLiveDataRegistration(0, showAirObstaclesButton);
                // `safeUnbox` turns a missing LiveData or a null value into false, so the button
                // stays hidden until a true value arrives.
                viewModelShowAirObstaclesButton = ViewDataBinding.safeUnbox(showAirObstaclesButton != null ? showAirObstaclesButton.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> isLayerActive = null;
                if (viewModel != null) {
                    // read viewModel.isLayerActive
                    isLayerActive = viewModel.isLayerActive();
                }
                updateLiveDataRegistration(1, isLayerActive);
                boolean viewModelIsLayerActive = ViewDataBinding.safeUnbox(isLayerActive != null ? isLayerActive.getValue() : null);
                if (viewModelIsLayerActive) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
                // Example: a layer state of true picks bg_rounded_app_theme and
                // ic_air_obstacles_active. False, or a null value unboxed to false, picks
                // bg_rounded_white and ic_air_obstacles_not_active.
                btnAirObstaclesBackground = AppCompatResources.getDrawable(btnAirObstacles.getContext(),
                        viewModelIsLayerActive ? R.drawable.bg_rounded_app_theme : R.drawable.bg_rounded_white);
                btnAirObstaclesImage = AppCompatResources.getDrawable(btnAirObstacles.getContext(),
                        viewModelIsLayerActive ? R.drawable.ic_air_obstacles_active : R.drawable.ic_air_obstacles_not_active);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> showAirObstaclesMessage = null;
                if (viewModel != null) {
                    // read viewModel.showAirObstaclesMessage
                    showAirObstaclesMessage = viewModel.getShowAirObstaclesMessage();
                }
                updateLiveDataRegistration(2, showAirObstaclesMessage);
                viewModelShowAirObstaclesMessage = ViewDataBinding.safeUnbox(showAirObstaclesMessage != null ? showAirObstaclesMessage.getValue() : null);
            }
        }

        // Applied under the same mask that computed them, so the drawables set here are always the
        // ones just resolved in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.btnAirObstacles, btnAirObstaclesBackground);
            ImageViewBindingAdapter.setImageDrawable(this.btnAirObstacles, btnAirObstaclesImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            VisibilityBinding.setVisibility(this.btnAirObstacles, viewModelShowAirObstaclesButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // `mboundView1` is the card from slot 1. Its visibility follows the message LiveData,
            // which is false when the value is absent.
            VisibilityBinding.setVisibility(this.mboundView1, viewModelShowAirObstaclesMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
