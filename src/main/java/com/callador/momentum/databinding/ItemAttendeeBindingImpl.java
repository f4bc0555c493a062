/*
 * Binds one attendee list row. Three nullable inputs (an attendee display model and two Boolean
 * switches) are stored by their setters, and each setter sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and pushes values only into
 * the views whose inputs changed. The constructor pulls eight views out of the inflated root, then
 * calls invalidateAll, whose extra bit matches every mask, so the first pass fills every view.
 * mDirtyFlags is the state shared between setters and the binding pass, and the setters,
 * invalidateAll, hasPendingBindings and executeBindings touch it only inside synchronized(this).
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemAttendeeBindingImpl extends ItemAttendeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array mapBindings returns. This layout uses indices 0 to 7: index 7 goes
        // to the base class as btnPhone, index 1 as checkbox, and the rest are kept in the fields
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // Tags on the bound views are reset to null once each view has been taken from the mapped
        // array.
        this.btnPhone.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass. 0x8 lies inside masks 0x9, 0xa and 0xc, so every view is written even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending setter bits. This loses nothing,
                // because bit 0x8 alone makes executeBindings refresh every view from the current
                // fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter. An id this layout does not declare
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast, while null passes the cast and reaches the setter.
        boolean variableSet = true;
        if (BR.canOpenAttendeeDetail == variableId) {
            setCanOpenAttendeeDetail((java.lang.Boolean) variable);
        }
        else if (BR.attendee == variableId) {
            setAttendee((ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel) variable);
        }
        else if (BR.enableActionsOnRescuers == variableId) {
            setEnableActionsOnRescuers((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanOpenAttendeeDetail(@Nullable java.lang.Boolean CanOpenAttendeeDetail) {
        // The field is written before the bit is set, so a binding pass that sees bit 0x1 also
        // reads the new value. Bits 0x2 and 0x4 below follow the same order.
        this.mCanOpenAttendeeDetail = CanOpenAttendeeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canOpenAttendeeDetail);
        super.requestRebind();
    }
    @Override
    public void setAttendee(@Nullable ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }
    @Override
    public void setEnableActionsOnRescuers(@Nullable java.lang.Boolean EnableActionsOnRescuers) {
        this.mEnableActionsOnRescuers = EnableActionsOnRescuers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableActionsOnRescuers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one value per input.
        java.lang.Boolean canOpenAttendeeDetail = mCanOpenAttendeeDetail;
        ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel attendee = mAttendee;
        java.lang.Boolean enableActionsOnRescuers = mEnableActionsOnRescuers;
        // These defaults are what the views receive for missing data. With a null attendee, every
        // attendee-driven adapter gets null text and colours and false flags.
        java.lang.String attendeeCurrentStatusColor = null;
        boolean attendeeStatusBoolean = false;
        boolean safeUnboxCanOpenAttendeeDetail = false;
        java.lang.String attendeeInChargeColor = null;
        boolean roleStatusBoolean = false;
        boolean attendeePicket = false;
        java.lang.String attendeeInChargeName = null;
        boolean attendeePhoneBoolean = false;
        boolean safeUnboxEnableActionsOnRescuers = false;
        java.lang.String attendeeCurrentStatusLabel = null;
        boolean groupBoolean = false;
        java.lang.String attendeeGroups = null;
        boolean attendeeChecked = false;
        java.lang.String attendeeName = null;

        // Mask 0x9 is bit 0 (canOpenAttendeeDetail) or bit 3 (full refresh). safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read canOpenAttendeeDetail
                safeUnboxCanOpenAttendeeDetail = androidx.databinding.ViewDataBinding.safeUnbox(canOpenAttendeeDetail);
        }
        // Mask 0xa is bit 1 (attendee) or bit 3. For example, after only setAttendee the flags are
        // 0x2, and 0x2 & 0xa = 0x2, so this branch runs. Meanwhile 0x2 & 0x9 and 0x2 & 0xc are
        // both 0, so those branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (attendee != null) {
                    // read attendee.checked
                    attendeeChecked = attendee.getChecked();
                    // read attendee.name
                    attendeeName = attendee.getName();
                    // read attendee.inCharge
                    ch.callador.core.intervention.attendees.display_model.AttendeeRoleDisplayModel attendeeInCharge = attendee.getInCharge();
                    // read attendee.groups
                    attendeeGroups = attendee.getGroups();
                    // read attendee.picket
                    attendeePicket = attendee.isPicket();
                    // read attendee.phone
                    java.lang.String attendeePhone = attendee.getPhone();
                    // read attendee.status
                    ch.callador.core.intervention.attendees.display_model.AttendeeStatusesDisplayModel attendeeStatus = attendee.getStatus();


                    // read attendee.inCharge != null
                    roleStatusBoolean = (attendeeInCharge) != (null);
                    // read attendee.groups != null
                    groupBoolean = (attendeeGroups) != (null);
                    // read attendee.phone != null
                    attendeePhoneBoolean = (attendeePhone) != (null);
                    // read attendee.status != null
                    attendeeStatusBoolean = (attendeeStatus) != (null);
                    // The in-charge role's name and colour are read only when the role is present.
                    // Otherwise both stay null and roleStatusBoolean stays false.
                    if(roleStatusBoolean) {
                        // read attendee.inCharge.name
                        java.lang.String attendeeInChargeNameRead = attendeeInCharge.getName();
                        // read attendee.inCharge.color
                        java.lang.String attendeeInChargeColorRead = attendeeInCharge.getColor();
                        attendeeInChargeColor = attendeeInChargeColorRead;
                        attendeeInChargeName = attendeeInChargeNameRead;
                    }
                    if(attendeeStatusBoolean) {
                        // read attendee.status.current
                        ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel attendeeCurrentStatus = attendeeStatus.getCurrent();

                        // read attendee.status.current != null
                        boolean currentStatusBoolean = (attendeeCurrentStatus) != (null);
                        // A status object with no current entry still leaves attendeeStatusBoolean
                        // true. The status view then gets a true visibility flag with a null label
                        // and a null colour.
                        if (currentStatusBoolean) {
                            // read attendee.status.current.color
                            java.lang.String attendeeCurrentStatusColorRead = attendeeCurrentStatus.getColor();
                            // read attendee.status.current.label
                            java.lang.String attendeeCurrentStatusLabelRead = attendeeCurrentStatus.getLabel();
                            attendeeCurrentStatusColor = attendeeCurrentStatusColorRead;
                            attendeeCurrentStatusLabel = attendeeCurrentStatusLabelRead;
                        }
                    }
                }
        }
        // Mask 0xc is bit 2 (enableActionsOnRescuers) or bit 3. A null Boolean unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read enableActionsOnRescuers
                safeUnboxEnableActionsOnRescuers = androidx.databinding.ViewDataBinding.safeUnbox(enableActionsOnRescuers);
        }
        // All reads finish before any view is written, and the writes reuse the read masks. A view
        // is touched only when its input's bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xaL) != 0) {

            // The phone button receives only whether a phone number exists, never the number
            // itself. Both its background and its call icon depend on that flag.
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.btnPhone, attendeePhoneBoolean);
            com.callador.momentum.generic.binding.ImageViewBinding.setImageDrawable(this.btnPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPhone.getContext(), R.drawable.ic_call), attendeePhoneBoolean);
            // The checkbox's checked state follows the attendee, but its visibility is driven
            // separately by bit 2 further down.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, attendeeChecked);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, attendeePicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendeeName);
            // mboundView4 gets the in-charge role's name, colour and presence. When the role is
            // null it receives null text, a null colour and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendeeInChargeName);
            com.callador.momentum.generic.binding.TextViewBinding.setBackgroundColorWithAdaptiveTextColor(this.mboundView4, attendeeInChargeColor);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, roleStatusBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attendeeCurrentStatusLabel);
            com.callador.momentum.generic.binding.TextViewBinding.setTextColor(this.mboundView5, attendeeCurrentStatusColor);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView5, attendeeStatusBoolean);
            // The groups string serves as both text and visibility test. A null string yields null
            // text and false, while an empty but non-null string still yields true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, attendeeGroups);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView6, groupBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only enableActionsOnRescuers controls whether the checkbox is shown, so changing the
            // attendee alone never reaches this line unless bit 3 is also set.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.checkbox, safeUnboxEnableActionsOnRescuers);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root row's selectable background follows canOpenAttendeeDetail alone, with null
            // treated as false.
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.mboundView0, safeUnboxCanOpenAttendeeDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canOpenAttendeeDetail
        flag 1 (0x2L): attendee
        flag 2 (0x4L): enableActionsOnRescuers
        flag 3 (0x8L): null
    flag mapping end*/
}
