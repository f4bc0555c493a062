/*
 * Binds the notifications settings screen to a SettingsNotificationsViewModel. It drives two
 * switches and their description texts for the permission and DnD values, a mute-bypass switch, a
 * mute-settings button, a view shown only when DnD and bypass are both true, and five included
 * tone rows that each get a fixed type and a tone name. Changes are kept as bits in mDirtyFlags.
 * setViewModel, invalidateAll and the onChange handlers set bits under the object lock, and
 * executeBindings takes and clears them, re-reads only the LiveData whose bits are set,
 * re-registers observers and writes the views. Every view-model branch mask contains both the
 * view-model bit 0x2000 and the full-refresh bit 0x4000, so either bit refreshes everything.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the five
 * tone bindings.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

/**
 * Concrete binding for the layout. The view fields and mViewModel are inherited from the abstract
 * parent, while this class holds the unnamed bound views and all of the dirty-flag logic.
 */
public class FragmentSettingsNotificationsBindingImpl extends FragmentSettingsNotificationsBinding {

    /**
     * Describes the layouts included in the root, so that mapBindings can create a child binding
     * for each included copy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. Slots 0 to 8 hold tagged views, 9 to 13 hold the
        // included tone bindings, and 14 to 17 hold views found only by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The container at slot 8 (mboundView8) receives five copies of
        // layout_settings_notifications_tone, placed in slots 9 to 13 in the order of the index
        // array.
        sIncludes.setIncludes(8, 
            new String[] {"layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone", "layout_settings_notifications_tone"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone,
                com.callador.momentum.R.layout.layout_settings_notifications_tone});
        // Maps the IDs of views that have no binding expression of their own to slots 14 to 17, so
        // the constructor can still pass them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callador.momentum.R.id.btnNotificationsPermission, 14);
        sViewsWithIds.put(com.callador.momentum.R.id.btnTestPush, 15);
        sViewsWithIds.put(com.callador.momentum.R.id.btnDndSettings, 16);
        sViewsWithIds.put(com.callador.momentum.R.id.seekBarVolume, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Switch whose checked state follows the notification-permission value.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    /**
     * Switch whose checked state follows the DnD override value.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    /**
     * Shown only when both the DnD override and the mute-bypass value are true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Container of the five tone rows. Its visibility comes from a boolean resource and is set
     * only on a full refresh.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Public entry point. mapBindings walks the root view tree and fills an 18-slot array using
     * sIncludes and sViewsWithIds, and the result is handed to the private constructor.
     */
    public FragmentSettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching ids 0 to 12 in onFieldChange. Each
        // cast expects the layout to put that view type in that slot, so any other type throws
        // ClassCastException here.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[13]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[11]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[9]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[10]
            , (com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) bindings[12]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its tag cleared, so no binding tag stays on views that are now
        // held in fields.
        this.btnMuteSettings.setTag(null);
        // Registers each of the five tone bindings as a child of this binding.
        setContainedBinding(this.layoutDocument);
        setContainedBinding(this.layoutInterventionCanceled);
        setContainedBinding(this.layoutInterventionCreate);
        setContainedBinding(this.layoutInterventionUpdate);
        setContainedBinding(this.layoutNews);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.switchMuteStatus.setTag(null);
        this.txtDndDescription.setTag(null);
        this.txtNotificationsPermissionDescription.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come after every
        // field is assigned, because it touches the child bindings and schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing all flags with the full-refresh bit 0x4000. Every branch
     * mask in executeBindings contains that bit, so the next pass re-reads every view-model value
     * and also applies the tone types and container visibility that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so their own views are rewritten when they are
        // executed at the end of the next pass.
        layoutInterventionCreate.invalidateAll();
        layoutInterventionUpdate.invalidateAll();
        layoutInterventionCanceled.invalidateAll();
        layoutNews.invalidateAll();
        layoutDocument.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the five tone bindings still has work. Its
     * own flags are read under the same lock the setters and handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInterventionCreate.hasPendingBindings()) {
            return true;
        }
        if (layoutInterventionUpdate.hasPendingBindings()) {
            return true;
        }
        if (layoutInterventionCanceled.hasPendingBindings()) {
            return true;
        }
        if (layoutNews.hasPendingBindings()) {
            return true;
        }
        if (layoutDocument.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, and a non-null
     * value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 appears in every view-model mask, so the next pass fetches every LiveData from
     * the new model and moves each observer registration onto it. With null, all reads are
     * skipped: the booleans become false, which selects the disabled texts and leaves the switches
     * unchecked, and the tone names become null.
     */
    @Override
    public void setViewModel(@Nullable com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding learn that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all five tone bindings, so their LiveData observing follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInterventionCreate.setLifecycleOwner(lifecycleOwner);
        layoutInterventionUpdate.setLifecycleOwner(lifecycleOwner);
        layoutInterventionCanceled.setLifecycleOwner(lifecycleOwner);
        layoutNews.setLifecycleOwner(lifecycleOwner);
        layoutDocument.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to its handler by local field id. Ids 0, 2, 3, 4, 5, 8, 9 and 11 are the
     * ones given to updateLiveDataRegistration in executeBindings, and ids 1, 6, 7, 10 and 12 are
     * the tone bindings. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotificationsPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutDocument((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationToneInterventionUpdated((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanBypassMuteLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDndOverrideEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNotificationToneInterventionCancelled((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutNews((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 7 :
                return onChangeLayoutInterventionCanceled((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNotificationToneNewNews((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNotificationToneNewDocument((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutInterventionCreate((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
            case 11 :
                return onChangeViewModelNotificationToneInterventionCreated((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutInterventionUpdate((com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, equal to 1 shifted left by its field id (id 0 gives 0x1,
     * id 4 gives 0x10), and only for a whole-object change (BR._all). Any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsNotificationsPermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotificationsPermissionGranted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tone-binding bits 0x2, 0x40, 0x80, 0x400 and 0x1000 are tested by no branch in
     * executeBindings. Setting one only leaves this binding dirty; the pass re-reads no value for
     * it and ends by executing every child.
     */
    private boolean onChangeLayoutDocument(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionUpdated(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also part of mask 0x6018, so a bypass change recomputes the combined visibility
     * of mboundView7 as well as the bypass switch.
     */
    private boolean onChangeViewModelCanBypassMuteLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBypassMuteLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the DnD switch, the DnD description, the mute-settings button and, through
     * mask 0x6018, mboundView7.
     */
    private boolean onChangeViewModelIsDndOverrideEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDndOverrideEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionCancelled(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionCancelled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNews(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInterventionCanceled(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionCanceled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneNewNews(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneNewNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneNewDocument(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneNewDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInterventionCreate(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationToneInterventionCreated(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationToneInterventionCreated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInterventionUpdate(com.callador.momentum.databinding.LayoutSettingsNotificationsToneBinding LayoutInterventionUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it computes every needed value from the flags, then writes the views,
     * then executes the five child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported during the pass sets fresh
        // bits for a later pass instead of being erased at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelCanBypassMuteLiveDataGetValue = false;
        boolean viewModelIsDndOverrideEnabledViewModelCanBypassMuteLiveDataBooleanFalse = false;
        java.lang.String viewModelNotificationToneInterventionUpdatedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionUpdated = null;
        java.lang.String stringSettingsNotificationsPermissionDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsPermissionDescriptionDisabledViewComResCalladorMomentumRString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneNewNews = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDndOverrideEnabled = null;
        java.lang.Boolean viewModelIsDndOverrideEnabledGetValue = null;
        java.lang.String viewModelNotificationToneInterventionCreatedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBypassMuteLiveData = null;
        java.lang.String viewModelNotificationToneNewDocumentGetValue = null;
        java.lang.Boolean viewModelCanBypassMuteLiveDataGetValue = null;
        java.lang.String viewModelNotificationToneInterventionCancelledGetValue = null;
        java.lang.String viewModelNotificationToneNewNewsGetValue = null;
        java.lang.Boolean viewModelIsNotificationsPermissionGrantedGetValue = null;
        boolean booleanViewModelIsNotificationsPermissionGrantedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionCreated = null;
        boolean booleanViewModelIsDndOverrideEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneInterventionCancelled = null;
        // The view model is read once into a local, so every branch in this pass uses the same
        // instance.
        com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationToneNewDocument = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotificationsPermissionGranted = null;
        java.lang.String stringSettingsNotificationsDndDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsDndDescriptionNotEnabledViewComResCalladorMomentumRString = null;

        // 0x6b3d is the union of the full-refresh bit, the view-model bit and the eight LiveData
        // bits. The tone-binding bits are left out because no value computed here depends on them.
        if ((dirtyFlags & 0x6b3dL) != 0) {


            // 0x6001 is the full-refresh bit 0x4000, the view-model bit 0x2000 and the permission
            // LiveData bit 0x1 combined.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotificationsPermissionGranted
                        viewModelIsNotificationsPermissionGranted = viewModel.isNotificationsPermissionGranted();
                    }
                    // Registers the current LiveData, possibly null, under field 0, so its later
                    // changes come back through onFieldChange as id 0.
                    updateLiveDataRegistration(0, viewModelIsNotificationsPermissionGranted);


                    // A null view model, LiveData or value ends up as false through safeUnbox,
                    // which selects the disabled description text.
                    if (viewModelIsNotificationsPermissionGranted != null) {
                        // read viewModel.isNotificationsPermissionGranted.getValue()
                        viewModelIsNotificationsPermissionGrantedGetValue = viewModelIsNotificationsPermissionGranted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationsPermissionGranted.getValue())
                    booleanViewModelIsNotificationsPermissionGrantedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationsPermissionGrantedGetValue);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(booleanViewModelIsNotificationsPermissionGrantedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isNotificationsPermissionGranted.getValue() ? @string/settings_notifications_permission_description_enabled : @string/settings_notifications_permission_description_disabled
                    stringSettingsNotificationsPermissionDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsPermissionDescriptionDisabledViewComResCalladorMomentumRString = booleanViewModelIsNotificationsPermissionGrantedGetValue ? txtNotificationsPermissionDescription.getResources().getString(R.string.settings_notifications_permission_description_enabled) : txtNotificationsPermissionDescription.getResources().getString(R.string.settings_notifications_permission_description_disabled);
            }
            // Tone names follow the same pattern: fetch the LiveData, register it under its field
            // id and read its value. A missing value stays null and is passed on as the row's
            // name.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionUpdated
                        viewModelNotificationToneInterventionUpdated = viewModel.getNotificationToneInterventionUpdated();
                    }
                    updateLiveDataRegistration(2, viewModelNotificationToneInterventionUpdated);


                    if (viewModelNotificationToneInterventionUpdated != null) {
                        // read viewModel.notificationToneInterventionUpdated.getValue()
                        viewModelNotificationToneInterventionUpdatedGetValue = viewModelNotificationToneInterventionUpdated.getValue();
                    }
            }
            // Read here when the bypass bit or a model-wide bit is set. It is also read further
            // down when the DnD override is true.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canBypassMuteLiveData
                        viewModelCanBypassMuteLiveData = viewModel.canBypassMuteLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelCanBypassMuteLiveData);


                    if (viewModelCanBypassMuteLiveData != null) {
                        // read viewModel.canBypassMuteLiveData.getValue()
                        viewModelCanBypassMuteLiveDataGetValue = viewModelCanBypassMuteLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canBypassMuteLiveData.getValue())
                    safeUnboxViewModelCanBypassMuteLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBypassMuteLiveDataGetValue);
            }
            // 0x6018 includes the bypass bit 0x8 because mboundView7 needs the DnD value as well.
            // A bypass-only change therefore re-reads DnD and recomputes the description text,
            // although that text is written only under 0x6010.
            if ((dirtyFlags & 0x6018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDndOverrideEnabled
                        viewModelIsDndOverrideEnabled = viewModel.isDndOverrideEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsDndOverrideEnabled);


                    if (viewModelIsDndOverrideEnabled != null) {
                        // read viewModel.isDndOverrideEnabled.getValue()
                        viewModelIsDndOverrideEnabledGetValue = viewModelIsDndOverrideEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDndOverrideEnabled.getValue())
                    booleanViewModelIsDndOverrideEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDndOverrideEnabledGetValue);
                // Marks the local copy with 0x10000 when DnD is on, which triggers the extra
                // bypass read below.
                if((dirtyFlags & 0x6018L) != 0) {
                    if(booleanViewModelIsDndOverrideEnabledGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(booleanViewModelIsDndOverrideEnabledGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isDndOverrideEnabled.getValue() ? @string/settings_notifications_dnd_description_enabled : @string/settings_notifications_dnd_description_not_enabled
                    stringSettingsNotificationsDndDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsDndDescriptionNotEnabledViewComResCalladorMomentumRString = booleanViewModelIsDndOverrideEnabledGetValue ? txtDndDescription.getResources().getString(R.string.settings_notifications_dnd_description_enabled) : txtDndDescription.getResources().getString(R.string.settings_notifications_dnd_description_not_enabled);
            }
            // The cancelled, news, document and created tone names are each read only under their
            // own bit or a model-wide bit.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionCancelled
                        viewModelNotificationToneInterventionCancelled = viewModel.getNotificationToneInterventionCancelled();
                    }
                    updateLiveDataRegistration(5, viewModelNotificationToneInterventionCancelled);


                    if (viewModelNotificationToneInterventionCancelled != null) {
                        // read viewModel.notificationToneInterventionCancelled.getValue()
                        viewModelNotificationToneInterventionCancelledGetValue = viewModelNotificationToneInterventionCancelled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationToneNewNews
                        viewModelNotificationToneNewNews = viewModel.getNotificationToneNewNews();
                    }
                    updateLiveDataRegistration(8, viewModelNotificationToneNewNews);


                    if (viewModelNotificationToneNewNews != null) {
                        // read viewModel.notificationToneNewNews.getValue()
                        viewModelNotificationToneNewNewsGetValue = viewModelNotificationToneNewNews.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationToneNewDocument
                        viewModelNotificationToneNewDocument = viewModel.getNotificationToneNewDocument();
                    }
                    updateLiveDataRegistration(9, viewModelNotificationToneNewDocument);


                    if (viewModelNotificationToneNewDocument != null) {
                        // read viewModel.notificationToneNewDocument.getValue()
                        viewModelNotificationToneNewDocumentGetValue = viewModelNotificationToneNewDocument.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationToneInterventionCreated
                        viewModelNotificationToneInterventionCreated = viewModel.getNotificationToneInterventionCreated();
                    }
                    updateLiveDataRegistration(11, viewModelNotificationToneInterventionCreated);


                    if (viewModelNotificationToneInterventionCreated != null) {
                        // read viewModel.notificationToneInterventionCreated.getValue()
                        viewModelNotificationToneInterventionCreatedGetValue = viewModelNotificationToneInterventionCreated.getValue();
                    }
            }
        }
        // When DnD is on, the bypass value must be known even if only the DnD bit changed. For
        // example, with dirtyFlags 0x10 and DnD true, the 0x6008 block is skipped and 0x10000 is
        // set above, so this block reads bypass and mboundView7 shows only if bypass is also true.
        // With DnD false, this read is skipped.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canBypassMuteLiveData
                    viewModelCanBypassMuteLiveData = viewModel.canBypassMuteLiveData();
                }
                // Passes the same LiveData as the 0x6008 block would, so bypass stays observed
                // when it is read only through this path.
                updateLiveDataRegistration(3, viewModelCanBypassMuteLiveData);


                if (viewModelCanBypassMuteLiveData != null) {
                    // read viewModel.canBypassMuteLiveData.getValue()
                    viewModelCanBypassMuteLiveDataGetValue = viewModelCanBypassMuteLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canBypassMuteLiveData.getValue())
                safeUnboxViewModelCanBypassMuteLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBypassMuteLiveDataGetValue);
        }

        // A logical AND written as a ternary: the result is false whenever DnD is off, without
        // looking at bypass.
        if ((dirtyFlags & 0x6018L) != 0) {

                // read viewModel.isDndOverrideEnabled.getValue() ? safeUnbox(viewModel.canBypassMuteLiveData.getValue()) : false
                viewModelIsDndOverrideEnabledViewModelCanBypassMuteLiveDataBooleanFalse = booleanViewModelIsDndOverrideEnabledGetValue ? safeUnboxViewModelCanBypassMuteLiveDataGetValue : false;
        }
        // The DnD value sets the mute-settings button visibility through the app's
        // VisibilityBinding adapter, the checked state of mboundView4, and the description text
        // computed earlier.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.btnMuteSettings, booleanViewModelIsDndOverrideEnabledGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, booleanViewModelIsDndOverrideEnabledGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDndDescription, stringSettingsNotificationsDndDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsDndDescriptionNotEnabledViewComResCalladorMomentumRString);
        }
        // Only invalidateAll sets 0x4000, so the tone types and the container's visibility are
        // applied on a full refresh and never on a LiveData change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Each row gets its own fixed type string from the root view's resources.
            this.layoutDocument.setType(getRoot().getResources().getString(R.string.notification_settings_type_document));
            this.layoutInterventionCanceled.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_canceled));
            this.layoutInterventionCreate.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_create));
            this.layoutInterventionUpdate.setType(getRoot().getResources().getString(R.string.notification_settings_type_intervention_update));
            this.layoutNews.setType(getRoot().getResources().getString(R.string.notification_settings_type_news));

            // The visibility of mboundView8 follows the boolean resource
            // user_can_override_notifications_tones.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView8, this.mboundView8.getResources().getBoolean(R.bool.user_can_override_notifications_tones));
        }
        // A name is written only when its own LiveData bit or a model-wide bit is set, and a null
        // value is passed through unchanged.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.layoutDocument.setName(viewModelNotificationToneNewDocumentGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.layoutInterventionCanceled.setName(viewModelNotificationToneInterventionCancelledGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.layoutInterventionCreate.setName(viewModelNotificationToneInterventionCreatedGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.layoutInterventionUpdate.setName(viewModelNotificationToneInterventionUpdatedGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.layoutNews.setName(viewModelNotificationToneNewNewsGetValue);
        }
        // The permission switch and its text both come from the one unboxed permission value.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, booleanViewModelIsNotificationsPermissionGrantedGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationsPermissionDescription, stringSettingsNotificationsPermissionDescriptionEnabledViewComResCalladorMomentumRStringSettingsNotificationsPermissionDescriptionDisabledViewComResCalladorMomentumRString);
        }
        // Shows or hides mboundView7 according to the combined DnD-and-bypass value.
        if ((dirtyFlags & 0x6018L) != 0) {

            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView7, viewModelIsDndOverrideEnabledViewModelCanBypassMuteLiveDataBooleanFalse);
        }
        // The bypass switch is written only under its own mask, so a bypass value read through the
        // 0x10000 path alone does not touch it.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMuteStatus, safeUnboxViewModelCanBypassMuteLiveDataGetValue);
        }
        // Children run last, so the type and name set above reach their views in this same pass.
        executeBindingsOn(layoutInterventionCreate);
        executeBindingsOn(layoutInterventionUpdate);
        executeBindingsOn(layoutInterventionCanceled);
        executeBindingsOn(layoutNews);
        executeBindingsOn(layoutDocument);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotificationsPermissionGranted
        flag 1 (0x2L): layoutDocument
        flag 2 (0x4L): viewModel.notificationToneInterventionUpdated
        flag 3 (0x8L): viewModel.canBypassMuteLiveData
        flag 4 (0x10L): viewModel.isDndOverrideEnabled
        flag 5 (0x20L): viewModel.notificationToneInterventionCancelled
        flag 6 (0x40L): layoutNews
        flag 7 (0x80L): layoutInterventionCanceled
        flag 8 (0x100L): viewModel.notificationToneNewNews
        flag 9 (0x200L): viewModel.notificationToneNewDocument
        flag 10 (0x400L): layoutInterventionCreate
        flag 11 (0x800L): viewModel.notificationToneInterventionCreated
        flag 12 (0x1000L): layoutInterventionUpdate
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.isDndOverrideEnabled ? viewModel.canBypassMuteLiveData : false
        flag 16 (0x10000L): viewModel.isDndOverrideEnabled ? viewModel.canBypassMuteLiveData : false
        flag 17 (0x20000L): viewModel.isDndOverrideEnabled ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isDndOverrideEnabled ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isNotificationsPermissionGranted ? @string/settings_notifications_permission_description_enabled : @string/settings_notifications_permission_description_disabled
        flag 20 (0x100000L): viewModel.isNotificationsPermissionGranted ? @string/settings_notifications_permission_description_enabled : @string/settings_notifications_permission_description_disabled
    flag mapping end*/
}
