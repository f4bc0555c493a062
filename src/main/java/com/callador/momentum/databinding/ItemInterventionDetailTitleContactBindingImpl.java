/*
 * Fills the title-and-contact item of an intervention detail from a plain title string and a
 * contact display model whose name, address and phone are StringPair values. Neither variable is
 * LiveData, so nothing is observed and changes arrive only through setTitle, setContact or
 * setVariable, each of which sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * writes the title, or hands each contact pair to TextViewBinding and passes its view a visibility
 * flag based on whether the pair's value text is empty.
 */
package com.callador.momentum.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel;

public class ItemInterventionDetailTitleContactBindingImpl extends ItemInterventionDetailTitleContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * 5 views are mapped: 0 btnContact, 1 titleView, 2 contactName, 3 addressView, 4 phoneView.
     */
    public ItemInterventionDetailTitleContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInterventionDetailTitleContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnContact.setTag(null);
        this.contactName.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[3];
        this.addressView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is inside both masks, 0x5 and 0x6, so the title and all three contact fields are
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Two variables are recognised, BR.contact and BR.title; any other id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.contact == variableId) {
                setContact((com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 only drives the contact block (mask 0x5), so replacing the contact leaves the title
     * text untouched.
     */
    @Override
    public void setContact(@Nullable com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only drives the title (mask 0x6).
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The setter fields are read once after the snapshot; a setter running during this pass
        // sets new bits that the next pass picks up.
        InterventionDetailContactDisplayModel contact = mContact;
        java.lang.String title = mTitle;
        StringPair contactNamePair = null;
        StringPair contactAddress = null;
        StringPair contactPhone = null;
        java.lang.String contactNameValue = null;
        java.lang.String contactAddressValue = null;
        java.lang.String contactPhoneValue = null;
        boolean contactNameNotEmpty = false;
        boolean contactAddressNotEmpty = false;
        boolean contactPhoneNotEmpty = false;

        // A null contact leaves all three pairs and values null, so each field is written with
        // null and given visibility false.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (contact != null) {
                        // read contact.name, contact.address and contact.phone
                        contactNamePair = contact.getName();
                        contactAddress = contact.getAddress();
                        contactPhone = contact.getPhone();
                    }


                    // A null pair yields a null value, which TextUtils.isEmpty treats the same as
                    // an empty string.
                    if (contactNamePair != null) {
                        contactNameValue = contactNamePair.getValue();
                    }
                    if (contactAddress != null) {
                        contactAddressValue = contactAddress.getValue();
                    }
                    if (contactPhone != null) {
                        contactPhoneValue = contactPhone.getValue();
                    }
                    // each field is only shown when its value is not empty
                    contactNameNotEmpty = !TextUtils.isEmpty(contactNameValue);
                    contactAddressNotEmpty = !TextUtils.isEmpty(contactAddressValue);
                    contactPhoneNotEmpty = !TextUtils.isEmpty(contactPhoneValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole pair, not just its value, goes to TextViewBinding, and each view's
            // visibility is set after its text. Example: name "", a non-empty address and a null
            // phone give true only for addressView.
            TextViewBinding.setTextAndShowARedPointIfIsChanged(this.contactName, contactNamePair);
            VisibilityBinding.setVisibility(this.contactName, contactNameNotEmpty);
            TextViewBinding.setTextAndShowARedPointIfIsChanged(this.addressView, contactAddress);
            VisibilityBinding.setVisibility(this.addressView, contactAddressNotEmpty);
            TextViewBinding.setTextAndShowARedPointIfIsChanged(this.phoneView, contactPhone);
            VisibilityBinding.setVisibility(this.phoneView, contactPhoneNotEmpty);
        }
        // A null title is passed on to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
