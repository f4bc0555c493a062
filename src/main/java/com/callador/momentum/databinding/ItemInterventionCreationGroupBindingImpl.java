/*
 * Fills a group row from a group display model: the selected flag drives the checkbox, and the
 * name goes to a text view. The icon name and color decide the visibility of an icon image and of
 * a color card. setGroup and setVariable record a dirty bit and request a rebind; executeBindings
 * takes the bits under a lock, derives the visibility flags and writes all views at once. Beyond
 * the two variable bits, the binding pass adds bit 0x4 or 0x8 to its local copy to remember which
 * color branch applied.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;

public class ItemInterventionCreationGroupBindingImpl extends ItemInterventionCreationGroupBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final CardView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemInterventionCreationGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five-slot array holds the root at index 0 and the checkbox at index 1, which is passed
    // up to the base class. The icon, card and name views sit at indexes 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInterventionCreationGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[1]
        );
    this.checkbox.setTag(null);
    this.mDirtyFlags = -1;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Forcing a refresh here makes the first binding pass run even without a group, giving false
    // visibility to both icon and card and leaving the box unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.group == variableId) {
      setGroup((com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGroup( @Nullable com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel Group) {
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 1L;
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
      // Taking and clearing the bits together keeps a setGroup call made during this pass from
      // being lost; that call schedules another pass.
      mDirtyFlags = 0;
    }
    com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel group = mGroup;

    boolean groupSelected = false;
    java.lang.String groupIconName = null;
    java.lang.String groupColorHex = null;
    java.lang.String groupName = null;
    boolean groupIconVisible = false;
    boolean groupIconColorVisible = false;
    boolean groupColorVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null group leaves every input at its default, so both visibility flags computed below
      // come out false.
      if (group != null) {
        // read group.selected
        groupSelected = group.getSelected();
        // read group.iconName
        groupIconName = group.getIconName();
        // read group.colorHex
        groupColorHex = group.getColorHex();
        // read group.name
        groupName = group.getName();
      }
      // read (groupIconName) != (null)
      groupIconVisible = (groupIconName) != (null);
      // read (groupColorHex) != (null)
      groupColorVisible = (groupColorHex) != (null);
      // Bit 0x8 records that a color is present so that the card check below runs. Otherwise 0x4
      // is set and groupIconColorVisible stays false.
      if((dirtyFlags & 0x3L) != 0) {
        if(groupColorVisible) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    // Worked cases: with both icon and color set, icon visibility is true and card visibility
    // false. With a color and no icon, icon is false and card true. With neither set, both are
    // false.
    if ((dirtyFlags & 0x8L) != 0) {
      // the color card is only shown when there is no icon
      groupIconColorVisible = (groupIconName) == (null);
    }

    // Every view is rewritten on any group change or full refresh, since all outputs depend on the
    // single group variable.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, groupSelected);
      com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, groupIconVisible);
      com.callador.momentum.generic.binding.ImageViewBinding.setInterventionCreationGroupIcon(this.mboundView2, groupIconName, groupColorHex);
      com.callador.momentum.generic.binding.BackgroundColorBinding.setBackgroundColor(this.mboundView3, groupColorHex);
      com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, groupIconColorVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): group
    flag 1 (0x2L): null
flag mapping end */

}
