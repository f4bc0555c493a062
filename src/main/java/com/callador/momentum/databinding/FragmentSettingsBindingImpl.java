/*
 * Keeps the settings screen in step with a SettingsItemsViewModel by observing the model's twelve
 * LiveData and turning each change into a bit in mDirtyFlags. The setter, invalidateAll and the
 * LiveData callbacks in onFieldChange only mark bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the same lock, re-reads and re-registers just the marked
 * LiveData, and pushes their values into nine included menu bindings and three card visibilities.
 * Lifecycle owner, invalidation and the pending check are forwarded to every child binding, so the
 * parent and its includes are refreshed together.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.settings.main.display_model.SettingDisplayModel;
import com.callador.momentum.settings.main.view_model.SettingsItemsViewModel;

/**
 * Binds the settings screen to a SettingsItemsViewModel and fans each of its LiveData items out to
 * one included layout_settings_menu binding. All state changes go through mDirtyFlags, and
 * executeBindings only touches views whose bits are set. Bit n (0–19) matches localFieldId n, bit
 * 20 (0x100000) is the view model, bit 21 (0x200000) is a full rebind and bit 22 (0x400000) is
 * localFieldId 20, so 23 of the 64 bits are in use.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive child bindings
     * instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an android:id but no binding tag; mapBindings finds them by id and stores
     * them at the mapped slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 binding slots. Slots 0–8 and 20 are views reached by tag, 9–17 are the included
        // layout_settings_menu bindings, and 18–19 are views reached by id. The same count is
        // passed to mapBindings and the super constructor and must stay in step with them.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The first argument is the slot of the view that contains the include tag, and the int
        // arrays give the slot and layout of each include. View 1 holds a single menu include
        // stored at slot 17.
        sIncludes.setIncludes(1
            , new String[] {"layout_settings_menu"}
            , new int[] {17}
            , new int[] {R.layout.layout_settings_menu});
        // View 4 holds three menu includes, stored at slots 9, 10 and 11 in the order they appear
        // inside it.
        sIncludes.setIncludes(4
            , new String[] {"layout_settings_menu", "layout_settings_menu", "layout_settings_menu"}
            , new int[] {9, 10, 11}
            , new int[] {R.layout.layout_settings_menu, R.layout.layout_settings_menu,
                R.layout.layout_settings_menu});
        sIncludes.setIncludes(5
            , new String[] {"layout_settings_menu"}
            , new int[] {12}
            , new int[] {R.layout.layout_settings_menu});
        sIncludes.setIncludes(6
            , new String[] {"layout_settings_menu"}
            , new int[] {13}
            , new int[] {R.layout.layout_settings_menu});
        sIncludes.setIncludes(7
            , new String[] {"layout_settings_menu"}
            , new int[] {14}
            , new int[] {R.layout.layout_settings_menu});
        // View 8 holds two menu includes, stored at slots 15 and 16.
        sIncludes.setIncludes(8
            , new String[] {"layout_settings_menu", "layout_settings_menu"}
            , new int[] {15, 16}
            , new int[] {R.layout.layout_settings_menu, R.layout.layout_settings_menu});
        // Exactly two id-based lookups exist. The FrameLayout and TextView they map to are handed
        // to the superclass and are never written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLogin, 18);
        sViewsWithIds.put(R.id.lblAppVersion, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Card whose visibility follows availabilitiesCardVisible (bit 9).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Card whose visibility follows picketCardVisible (bit 6).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Card whose visibility follows logoutCardVisible, tracked at bit 22 rather than bit 20.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView20;
    // dirty flags, one bit per observed field plus one for the view model and one for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 21-element array using the tags, the id
     * table and the include table. The private constructor then only casts entries out of that
     * array.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        // Reordering these arguments would hand a child binding or view to the wrong field.
        super(bindingComponent, root, 21
            , (LayoutSettingsMenuBinding) bindings[10]
            , (LayoutSettingsMenuBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (LayoutSettingsMenuBinding) bindings[11]
            , (LayoutSettingsMenuBinding) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (LayoutSettingsMenuBinding) bindings[17]
            , (LayoutSettingsMenuBinding) bindings[13]
            , (LayoutSettingsMenuBinding) bindings[12]
            , (LayoutSettingsMenuBinding) bindings[16]
            , (LayoutSettingsMenuBinding) bindings[15]
            );
        // Links each child to this binding as its container, so the child's own rebind requests go
        // through this binding.
        setContainedBinding(this.alerting);
        setContainedBinding(this.availabilities);
        // Clears the binding tag that mapBindings used to find the view. The same step is repeated
        // for each tagged view below.
        this.btnGroups.setTag(null);
        setContainedBinding(this.escalation);
        setContainedBinding(this.geolocation);
        setContainedBinding(this.logout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        setContainedBinding(this.notifications);
        setContainedBinding(this.picket);
        setContainedBinding(this.privacy);
        setContainedBinding(this.terms);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules reads those
        // fields. It sets the full-rebind bit so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Forces a complete pass on this binding and on all nine children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is safe because 0x200000 is part of every mask in
                // executeBindings, so a full rebind already covers any bits it drops, including
                // the -1L the field starts with.
                mDirtyFlags = 0x200000L;
        }
        // Children keep their own dirty flags. Calling setSetting on them in the next pass need
        // not mark all of their fields, so each one is invalidated directly here.
        availabilities.invalidateAll();
        alerting.invalidateAll();
        escalation.invalidateAll();
        picket.invalidateAll();
        notifications.invalidateAll();
        geolocation.invalidateAll();
        terms.invalidateAll();
        privacy.invalidateAll();
        logout.invalidateAll();
        // Schedules the pass only after the parent and all children are marked, so that pass sees
        // every change.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the nine children still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use. The children are queried
        // outside the lock because each one guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and stops at the first one with
        // pending work.
        if (availabilities.hasPendingBindings()) {
            return true;
        }
        if (alerting.hasPendingBindings()) {
            return true;
        }
        if (escalation.hasPendingBindings()) {
            return true;
        }
        if (picket.hasPendingBindings()) {
            return true;
        }
        if (notifications.hasPendingBindings()) {
            return true;
        }
        if (geolocation.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        if (privacy.hasPendingBindings()) {
            return true;
        }
        if (logout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that maps a BR id to its typed setter. settingsItemsViewModel is the
     * only variable this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settingsItemsViewModel == variableId) {
            setSettingsItemsViewModel((SettingsItemsViewModel) variable);
        }
        else {
            // Returning false tells a generic caller that this layout has no such variable. A
            // matching id with an object of the wrong type fails in the cast above instead.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that sees 0x100000 also sees the new
     * model. Null is accepted; it clears every item and hides the cards on the next pass.
     */
    @Override
    public void setSettingsItemsViewModel(@Nullable SettingsItemsViewModel SettingsItemsViewModel) {
        this.mSettingsItemsViewModel = SettingsItemsViewModel;
        synchronized(this) {
            // Setting 0x100000 on its own is enough, because every LiveData read mask includes it.
            // All twelve LiveData are then fetched from the new model and re-registered, while the
            // btnGroups block, whose mask is 0x200000 only, is skipped.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding itself that the variable changed. This is separate
        // from scheduling the view update.
        notifyPropertyChanged(BR.settingsItemsViewModel);
        // Only schedules the pass. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Hands the owner to the base class and then to each child binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class uses this owner when it observes the LiveData registered in
        // executeBindings. The children need the same owner for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        availabilities.setLifecycleOwner(lifecycleOwner);
        alerting.setLifecycleOwner(lifecycleOwner);
        escalation.setLifecycleOwner(lifecycleOwner);
        picket.setLifecycleOwner(lifecycleOwner);
        notifications.setLifecycleOwner(lifecycleOwner);
        geolocation.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
        privacy.setLifecycleOwner(lifecycleOwner);
        logout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the id passed to
     * updateLiveDataRegistration, or the slot of a child binding. Returning true asks the base
     * class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–19 map one-to-one onto bits 0–19. Id 20 maps to bit 22, because bits 20 and 21 are
        // reserved for the view model and for full rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemsViewModelPrivacyItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 1 :
                return onChangePicket((LayoutSettingsMenuBinding) object, fieldId);
            case 2 :
                return onChangeSettingsItemsViewModelEscalationItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 3 :
                return onChangeEscalation((LayoutSettingsMenuBinding) object, fieldId);
            case 4 :
                return onChangeSettingsItemsViewModelLogoutItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 5 :
                return onChangeSettingsItemsViewModelTermsItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 6 :
                return onChangeSettingsItemsViewModelPicketCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettingsItemsViewModelAvailabilitiesItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 8 :
                return onChangeAvailabilities((LayoutSettingsMenuBinding) object, fieldId);
            case 9 :
                return onChangeSettingsItemsViewModelAvailabilitiesCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePrivacy((LayoutSettingsMenuBinding) object, fieldId);
            case 11 :
                return onChangeAlerting((LayoutSettingsMenuBinding) object, fieldId);
            case 12 :
                return onChangeSettingsItemsViewModelAlertingItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 13 :
                return onChangeLogout((LayoutSettingsMenuBinding) object, fieldId);
            case 14 :
                return onChangeNotifications((LayoutSettingsMenuBinding) object, fieldId);
            case 15 :
                return onChangeGeolocation((LayoutSettingsMenuBinding) object, fieldId);
            case 16 :
                return onChangeSettingsItemsViewModelPicketItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 17 :
                return onChangeTerms((LayoutSettingsMenuBinding) object, fieldId);
            case 18 :
                return onChangeSettingsItemsViewModelGeolocationItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 19 :
                return onChangeSettingsItemsViewModelNotificationsItem((androidx.lifecycle.LiveData<com.callador.momentum.settings.main.display_model.SettingDisplayModel>) object, fieldId);
            case 20 :
                return onChangeSettingsItemsViewModelLogoutCardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0–20 marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeSettingsItemsViewModelPrivacyItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelPrivacyItem, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId is ignored and returns
        // false, and every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) matches the read mask 0x300001, so the next pass re-reads
                    // privacyItem and calls privacy.setSetting with the new value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicket(LayoutSettingsMenuBinding Picket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) lies outside 0x7d12f5, so it causes no reads. The picket child
                    // is still refreshed by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelEscalationItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelEscalationItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) selects the escalationItem block, mask 0x300004, which feeds
                    // escalation.setSetting.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEscalation(LayoutSettingsMenuBinding Escalation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) belongs to a child binding and selects no block in
                    // executeBindings. Its only visible effect is making hasPendingBindings true
                    // until the next pass clears it.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelLogoutItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelLogoutItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) refreshes only the logout menu item. The logout card's
                    // visibility uses bit 22 instead.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelTermsItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelTermsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (0x20) selects mask 0x300020, the termsItem read and terms.setSetting.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelPicketCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsItemsViewModelPicketCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 (0x40) selects mask 0x300040. The value is unboxed and sets
                    // mboundView5's visibility, and it does not touch the picket menu item.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelAvailabilitiesItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelAvailabilitiesItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) selects mask 0x300080, which re-reads availabilitiesItem for
                    // the availabilities child.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilities(LayoutSettingsMenuBinding Availabilities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 (0x100) belongs to the availabilities child binding and is not part of
                    // 0x7d12f5.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelAvailabilitiesCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsItemsViewModelAvailabilitiesCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 (0x200) selects mask 0x300200, which drives mboundView3's visibility.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacy(LayoutSettingsMenuBinding Privacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 (0x400) belongs to the privacy child binding and causes no reads.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlerting(LayoutSettingsMenuBinding Alerting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 (0x800) belongs to the alerting child binding and causes no reads.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelAlertingItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelAlertingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 (0x1000) selects mask 0x301000, the alertingItem read and
                    // alerting.setSetting.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogout(LayoutSettingsMenuBinding Logout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 13 (0x2000) belongs to the logout child binding and causes no reads.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifications(LayoutSettingsMenuBinding Notifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 14 (0x4000) belongs to the notifications child binding and causes no
                    // reads.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeolocation(LayoutSettingsMenuBinding Geolocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 15 (0x8000) belongs to the geolocation child binding and causes no
                    // reads.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelPicketItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelPicketItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 16 (0x10000) selects mask 0x310000, the picketItem read and
                    // picket.setSetting.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(LayoutSettingsMenuBinding Terms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 17 (0x20000) belongs to the terms child binding and causes no reads.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelGeolocationItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelGeolocationItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 18 (0x40000) selects mask 0x340000, the geolocationItem read and
                    // geolocation.setSetting.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelNotificationsItem(androidx.lifecycle.LiveData<SettingDisplayModel> SettingsItemsViewModelNotificationsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 19 (0x80000) selects mask 0x380000, the notificationsItem read and
                    // notifications.setSetting.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemsViewModelLogoutCardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsItemsViewModelLogoutCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // localFieldId 20 sets bit 22 (0x400000), which together with bits 20 and 21
                    // forms mask 0x700000 for mboundView20's visibility.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads each marked LiveData into locals, and the second writes
     * the locals into views and child bindings. The children are then executed so the whole tree
     * is current when this method returns.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes the field in one locked step. A change that arrives during
            // the pass sets a new bit for the next pass instead of being lost or cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelPrivacyItem = null;
        androidx.lifecycle.LiveData<Boolean> settingsItemsViewModelAvailabilitiesCardVisible = null;
        // Reads the model once, so a concurrent setter cannot switch models in the middle of a
        // pass. That setter's own 0x100000 bit triggers the pass that picks up the new model.
        SettingsItemsViewModel settingsItemsViewModel = mSettingsItemsViewModel;
        // The locals default to null or false. When the model or a LiveData is null, the setters
        // below receive null and the visibility calls receive false.
        java.lang.Boolean settingsItemsViewModelAvailabilitiesCardVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelAlertingItem = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelPicketItem = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelLogoutItem = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelGeolocationItem = null;
        androidx.lifecycle.LiveData<Boolean> settingsItemsViewModelPicketCardVisible = null;
        SettingDisplayModel settingsItemsViewModelEscalationItemGetValue = null;
        boolean settingsItemsViewModelPicketCardVisibleGetValue = false;
        SettingDisplayModel settingsItemsViewModelPicketItemGetValue = null;
        SettingDisplayModel settingsItemsViewModelLogoutItemGetValue = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelNotificationsItem = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelEscalationItem = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelAvailabilitiesItem = null;
        java.lang.Boolean settingsItemsViewModelPicketCardVisibleGetValue1 = false;
        SettingDisplayModel settingsItemsViewModelNotificationsItemGetValue = null;
        androidx.lifecycle.LiveData<SettingDisplayModel> settingsItemsViewModelTermsItem = null;
        SettingDisplayModel settingsItemsViewModelPrivacyItemGetValue = null;
        SettingDisplayModel settingsItemsViewModelGeolocationItemGetValue = null;
        SettingDisplayModel settingsItemsViewModelAvailabilitiesItemGetValue = null;
        boolean settingsItemsViewModelAvailabilitiesCardVisibleGetValue = false;
        SettingDisplayModel settingsItemsViewModelAlertingItemGetValue = null;
        SettingDisplayModel settingsItemsViewModelTermsItemGetValue = null;
        androidx.lifecycle.LiveData<Boolean> settingsItemsViewModelLogoutCardVisible = null;
        java.lang.Boolean settingsItemsViewModelLogoutCardVisibleGetValue1 = false;
        boolean settingsItemsViewModelLogoutCardVisibleGetValue = false;

        // 0x7d12f5 is the union of every LiveData bit (0, 2, 4, 5, 6, 7, 9, 12, 16, 18, 19, 22)
        // plus bits 20 and 21. It leaves out the included-binding bits (1, 3, 8, 10, 11, 13, 14, 15,
        // 17), so a change reported only by a child binding skips the whole read phase. For
        // example, 0x40000 (geolocation LiveData) passes this test but then only the 0x340000
        // block below matches.
        if ((dirtyFlags & 0x7d12f5L) != 0) {


            // Each read mask is one LiveData bit plus 0x100000 and 0x200000. For example, 0x300001
            // is bit 0 plus the two shared bits, so a new model, a full rebind or a privacyItem
            // change each re-read this value.
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.privacyItem
                        settingsItemsViewModelPrivacyItem = settingsItemsViewModel.getPrivacyItem();
                    }
                    // Re-registers the observer under id 0 on every read. With a null LiveData it
                    // drops any earlier registration, so a LiveData from a replaced model no
                    // longer reaches onFieldChange.
                    updateLiveDataRegistration(0, settingsItemsViewModelPrivacyItem);


                    // The getValue call is skipped when the LiveData is null, so the value passed
                    // on stays null.
                    if (settingsItemsViewModelPrivacyItem != null) {
                        // read settingsItemsViewModel.privacyItem.getValue()
                        settingsItemsViewModelPrivacyItemGetValue = settingsItemsViewModelPrivacyItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.escalationItem
                        settingsItemsViewModelEscalationItem = settingsItemsViewModel.getEscalationItem();
                    }
                    // Id 2 here must match case 2 in onFieldChange and bit 0x4. Changing one of
                    // the three without the others would send the callbacks to the wrong handler.
                    updateLiveDataRegistration(2, settingsItemsViewModelEscalationItem);


                    if (settingsItemsViewModelEscalationItem != null) {
                        // read settingsItemsViewModel.escalationItem.getValue()
                        settingsItemsViewModelEscalationItemGetValue = settingsItemsViewModelEscalationItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.logoutItem
                        settingsItemsViewModelLogoutItem = settingsItemsViewModel.getLogoutItem();
                    }
                    // Registered as id 4, whose callback sets bit 0x10, the bit this block's mask
                    // tests.
                    updateLiveDataRegistration(4, settingsItemsViewModelLogoutItem);


                    if (settingsItemsViewModelLogoutItem != null) {
                        // read settingsItemsViewModel.logoutItem.getValue()
                        settingsItemsViewModelLogoutItemGetValue = settingsItemsViewModelLogoutItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.termsItem
                        settingsItemsViewModelTermsItem = settingsItemsViewModel.getTermsItem();
                    }
                    // Registered as id 5, whose callback sets bit 0x20.
                    updateLiveDataRegistration(5, settingsItemsViewModelTermsItem);


                    if (settingsItemsViewModelTermsItem != null) {
                        // read settingsItemsViewModel.termsItem.getValue()
                        settingsItemsViewModelTermsItemGetValue = settingsItemsViewModelTermsItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.picketCardVisible
                        settingsItemsViewModelPicketCardVisible = settingsItemsViewModel.getPicketCardVisible();
                    }
                    // Registered as id 6, whose callback sets bit 0x40.
                    updateLiveDataRegistration(6, settingsItemsViewModelPicketCardVisible);


                    // Both a null LiveData and a null value end as false. The Boolean local starts
                    // at false, and safeUnbox turns null into false.
                    if (settingsItemsViewModelPicketCardVisible != null) {
                        // read settingsItemsViewModel.picketCardVisible.getValue()
                        settingsItemsViewModelPicketCardVisibleGetValue1 = settingsItemsViewModelPicketCardVisible.getValue();
                    }


                    // read safeUnbox(settingsItemsViewModel.picketCardVisible.getValue())
                    settingsItemsViewModelPicketCardVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemsViewModelPicketCardVisibleGetValue1);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.availabilitiesItem
                        settingsItemsViewModelAvailabilitiesItem = settingsItemsViewModel.getAvailabilitiesItem();
                    }
                    // Registered as id 7, whose callback sets bit 0x80.
                    updateLiveDataRegistration(7, settingsItemsViewModelAvailabilitiesItem);


                    if (settingsItemsViewModelAvailabilitiesItem != null) {
                        // read settingsItemsViewModel.availabilitiesItem.getValue()
                        settingsItemsViewModelAvailabilitiesItemGetValue = settingsItemsViewModelAvailabilitiesItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.availabilitiesCardVisible
                        settingsItemsViewModelAvailabilitiesCardVisible = settingsItemsViewModel.getAvailabilitiesCardVisible();
                    }
                    // Registered as id 9, whose callback sets bit 0x200.
                    updateLiveDataRegistration(9, settingsItemsViewModelAvailabilitiesCardVisible);


                    if (settingsItemsViewModelAvailabilitiesCardVisible != null) {
                        // read settingsItemsViewModel.availabilitiesCardVisible.getValue()
                        settingsItemsViewModelAvailabilitiesCardVisibleGetValue1 = settingsItemsViewModelAvailabilitiesCardVisible.getValue();
                    }


                    // read safeUnbox(settingsItemsViewModel.availabilitiesCardVisible.getValue())
                    settingsItemsViewModelAvailabilitiesCardVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemsViewModelAvailabilitiesCardVisibleGetValue1);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.alertingItem
                        settingsItemsViewModelAlertingItem = settingsItemsViewModel.getAlertingItem();
                    }
                    // Registered as id 12, whose callback sets bit 0x1000.
                    updateLiveDataRegistration(12, settingsItemsViewModelAlertingItem);


                    if (settingsItemsViewModelAlertingItem != null) {
                        // read settingsItemsViewModel.alertingItem.getValue()
                        settingsItemsViewModelAlertingItemGetValue = settingsItemsViewModelAlertingItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.picketItem
                        settingsItemsViewModelPicketItem = settingsItemsViewModel.getPicketItem();
                    }
                    // Registered as id 16, whose callback sets bit 0x10000.
                    updateLiveDataRegistration(16, settingsItemsViewModelPicketItem);


                    if (settingsItemsViewModelPicketItem != null) {
                        // read settingsItemsViewModel.picketItem.getValue()
                        settingsItemsViewModelPicketItemGetValue = settingsItemsViewModelPicketItem.getValue();
                    }
            }
            // For example, a geolocationItem update sets 0x40000. That passes the 0x7d12f5 test
            // and matches only this mask and its twin in the apply phase, so only
            // geolocation.setSetting runs.
            if ((dirtyFlags & 0x340000L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.geolocationItem
                        settingsItemsViewModelGeolocationItem = settingsItemsViewModel.getGeolocationItem();
                    }
                    // Registered as id 18, whose callback sets bit 0x40000.
                    updateLiveDataRegistration(18, settingsItemsViewModelGeolocationItem);


                    if (settingsItemsViewModelGeolocationItem != null) {
                        // read settingsItemsViewModel.geolocationItem.getValue()
                        settingsItemsViewModelGeolocationItemGetValue = settingsItemsViewModelGeolocationItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.notificationsItem
                        settingsItemsViewModelNotificationsItem = settingsItemsViewModel.getNotificationsItem();
                    }
                    // Registered as id 19, whose callback sets bit 0x80000.
                    updateLiveDataRegistration(19, settingsItemsViewModelNotificationsItem);


                    if (settingsItemsViewModelNotificationsItem != null) {
                        // read settingsItemsViewModel.notificationsItem.getValue()
                        settingsItemsViewModelNotificationsItemGetValue = settingsItemsViewModelNotificationsItem.getValue();
                    }
            }
            // Mask 0x700000 is bit 22 plus the model and full-rebind bits. It is tested against id
            // 20's bit, not 0x100000 on its own.
            if ((dirtyFlags & 0x700000L) != 0) {
                    if (settingsItemsViewModel != null) {
                        // read settingsItemsViewModel.logoutCardVisible
                        settingsItemsViewModelLogoutCardVisible = settingsItemsViewModel.getLogoutCardVisible();
                    }
                    // Registered as id 20 even though the dirty bit is 22. The mapping is done in
                    // onFieldChange.
                    updateLiveDataRegistration(20, settingsItemsViewModelLogoutCardVisible);


                    if (settingsItemsViewModelLogoutCardVisible != null) {
                        // read settingsItemsViewModel.logoutCardVisible.getValue()
                        settingsItemsViewModelLogoutCardVisibleGetValue1 = settingsItemsViewModelLogoutCardVisible.getValue();
                    }


                    // read safeUnbox(settingsItemsViewModel.logoutCardVisible.getValue())
                    settingsItemsViewModelLogoutCardVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemsViewModelLogoutCardVisibleGetValue1);
            }
        }
        // Each apply mask repeats its read mask exactly, so a setter only runs in a pass that just
        // read its value. The default null or false is never written for a value that was not
        // read. If you change a mask in one phase, change the matching mask in the other.
        if ((dirtyFlags & 0x301000L) != 0) {

            this.alerting.setSetting(settingsItemsViewModelAlertingItemGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.availabilities.setSetting(settingsItemsViewModelAvailabilitiesItemGetValue);
        }
        // Runs only on a full rebind. The value comes from a boolean resource, not from the model,
        // so setting a new model leaves it as it is.
        if ((dirtyFlags & 0x200000L) != 0) {

            // The flag is looked up through the button's own resources, so resource qualifiers for
            // the current configuration apply.
            VisibilityBinding.setVisibility(this.btnGroups, this.btnGroups.getResources().getBoolean(R.bool.show_user_header_in_settings));
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.escalation.setSetting(settingsItemsViewModelEscalationItemGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.geolocation.setSetting(settingsItemsViewModelGeolocationItemGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            this.logout.setSetting(settingsItemsViewModelLogoutItemGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // Driven by availabilitiesCardVisible. Null anywhere along the path gives false.
            VisibilityBinding.setVisibility(this.mboundView3, settingsItemsViewModelAvailabilitiesCardVisibleGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            VisibilityBinding.setVisibility(this.mboundView5, settingsItemsViewModelPicketCardVisibleGetValue);
        }
        // Driven by logoutCardVisible through bit 22, independent of the logout menu item's
        // setting.
        if ((dirtyFlags & 0x700000L) != 0) {

            VisibilityBinding.setVisibility(this.mboundView20, settingsItemsViewModelLogoutCardVisibleGetValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.notifications.setSetting(settingsItemsViewModelNotificationsItemGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            this.picket.setSetting(settingsItemsViewModelPicketItemGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.privacy.setSetting(settingsItemsViewModelPrivacyItemGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.terms.setSetting(settingsItemsViewModelTermsItemGetValue);
        }
        // Runs each child's pending work now, after all setSetting calls, so the children show the
        // new settings in this same pass. All nine are run on every pass, including passes caused
        // only by a child's own bit.
        executeBindingsOn(availabilities);
        executeBindingsOn(alerting);
        executeBindingsOn(escalation);
        executeBindingsOn(picket);
        executeBindingsOn(notifications);
        executeBindingsOn(geolocation);
        executeBindingsOn(terms);
        executeBindingsOn(privacy);
        executeBindingsOn(logout);
    }
}
