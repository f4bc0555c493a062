/*
 * Concrete binding for item_group that copies a Group's state, colour, name and child flag onto
 * four views. The constructor takes five views from the array built by mapBindings, clears their
 * tags, and calls invalidateAll so the first pass binds everything. setGroup, or setVariable with
 * BR.group, stores the group, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits and pushes the group's values to the views. mDirtyFlags is the state
 * shared by these paths, and every read or write of it here is inside synchronized(this).
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.availabilities.groups.model.Group;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemGroupBindingImpl extends ItemGroupBinding {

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
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views. With no includes and no ID table, indices 0 to 4 are
        // the root LinearLayout, checkbox, card, text and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root, which is how a later bind() on the same view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no group has been set. The assignment
                // replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x2L;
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
        if (BR.group == variableId) {
            setGroup((ch.callador.core.availabilities.groups.model.Group) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 marks the group as changed. notifyPropertyChanged then tells observers of
            // this binding that the group property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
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
        java.lang.String groupName = null;
        ch.callador.core.availabilities.groups.model.Group group = mGroup;
        ch.callador.core.generic.tree.TreeNodeState groupState = null;
        java.lang.String groupColor = null;
        boolean groupHasChildren = false;

        // Mask 0x3 covers both the group bit and the forced-pass bit. With a null group every
        // value keeps its default: null strings, null state and false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (group != null) {
                    // read group.state
                    groupState = group.getState();
                    // read group.name
                    groupName = group.getName();
                    // read group.color
                    groupColor = group.getColor();
                    // read group.hasChildren()
                    groupHasChildren = group.hasChildren();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each group value goes to one view through a binding adapter. The views are updated
            // even when the group is null, so they receive the defaults.
            IndeterminateCheckboxBinding.setText(this.checkbox, groupState);
            BackgroundColorBinding.setBackgroundColor(this.mboundView2, groupColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupName);
            VisibilityBinding.setVisibility(this.mboundView4, groupHasChildren);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
