/*
 * Binds one AlertableResolverDisplayModel to a list row. setResolver stores the model, sets a
 * dirty bit and asks for a rebind. executeBindings later reads the model's groups, name, selected,
 * phone and picket values and pushes them into the phone button, checkbox, image and two text
 * views. The dirty-flag word is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it synchronizes on the instance. The six-slot view array
 * from mapBindings is split: slots 1 and 5 go to the superclass as checkbox and phone button, and
 * this class keeps slots 0, 2, 3 and 4.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.ImageViewBinding;

public class ItemInterventionCreationResolverBindingImpl extends ItemInterventionCreationResolverBinding {

    /**
     * Both lookup tables are null, so mapBindings fills the view array without included layouts or
     * id-only views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemInterventionCreationResolverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of six matches the indexes 0 to 5 that the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInterventionCreationResolverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // The binding tags are cleared once each view is held in a field.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setResolver
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already makes executeBindings redo
                // every read through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value the field
            // holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the resolver id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.resolver == variableId) {
            setResolver((com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResolver(@Nullable com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel Resolver) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mResolver after taking the flags, sees the new model.
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resolver);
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
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits, and its change is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resolverGroups = null;
        com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel resolver = mResolver;
        java.lang.String resolverName = null;
        java.lang.String resolverPhone = null;
        boolean resolverSelected = false;
        boolean resolverGroupsEmpty = false;
        boolean resolverPhoneNotNull = false;
        boolean resolverIsPicket = false;

        // The 0x3 mask covers both a new resolver and a full invalidation; with one variable,
        // either one reruns every read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null resolver the locals keep their defaults: null strings and false
                // flags, so the texts are cleared and the checkbox is unchecked.
                if (resolver != null) {
                    // read resolver.groups
                    resolverGroups = resolver.getGroups();
                    // read resolver.name
                    resolverName = resolver.getName();
                    // read resolver.selected
                    resolverSelected = resolver.getSelected();
                    // read resolver.phone
                    resolverPhone = resolver.getPhone();
                    // read resolver.picket
                    resolverIsPicket = resolver.isPicket();
                }


                // read resolver.groups.empty
                resolverGroupsEmpty = (resolverGroups) != (null) ? resolverGroups.equals("") : false;
                // read resolver.phone != null
                resolverPhoneNotNull = (resolverPhone) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The phone button's background and its call icon both take resolverPhoneNotNull, so a
            // null phone passes false to both adapters.
            com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundSelectableColor(this.btnPhone, resolverPhoneNotNull);
            ImageViewBinding.setImageDrawable(this.btnPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPhone.getContext(), R.drawable.ic_call), resolverPhoneNotNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, resolverSelected);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, resolverIsPicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resolverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resolverGroups);
            // Example: groups "" gives resolverGroupsEmpty true, so false is passed; groups null
            // gives resolverGroupsEmpty false, so true is passed while setText above receives
            // null.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, !resolverGroupsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resolver
        flag 1 (0x2L): null
    flag mapping end*/
}
