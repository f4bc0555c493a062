/*
 * Binds one InterventionAvailableResolverDisplayModel to a row holding a checkbox and two text
 * views. setResolver stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * schedule a rebind. executeBindings then takes and clears the dirty bits under the object lock.
 * It reads selected, name and groups from the model and pushes them to the checkbox, the name text
 * and the groups text. A null model binds an unchecked box and null texts.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel;

import com.callador.momentum.BR;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ItemAvailableResolverBindingImpl extends ItemAvailableResolverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView groupsText;

  // dirty flag
  private long mDirtyFlags = -1L;
  public ItemAvailableResolverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's four views into an array. Slot 0 is the root layout, 1 the checkbox, 2
    // the name text and 3 the groups text, which is how the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAvailableResolverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCheckBox) bindings[1]
        );
    this.checkbox.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.groupsText = (TextView) bindings[3];
    this.groupsText.setTag(null);
    // Marks the root view as owned by this binding, so bind on that view can find it again.
    setRootTag(root);
    // Forces a full first bind. Bit 0x2 passes the 0x3 mask in executeBindings even if no resolver
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits are checked, since the layout has no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the resolver variable is accepted. Any other id returns false and leaves the state
    // untouched.
    if (BR.resolver == variableId) {
      setResolver((InterventionAvailableResolverDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setResolver(@Nullable InterventionAvailableResolverDisplayModel Resolver) {
    // The field is written before the flag is raised, so the rebind this triggers reads the new
    // model.
    this.mResolver = Resolver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property-change listeners hear about the new resolver before the rebind is requested.
    notifyPropertyChanged(BR.resolver);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        // No observable fields are tracked, so no change callback ever marks this binding dirty.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setResolver call that races with this
      // pass sets its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field resolver
    InterventionAvailableResolverDisplayModel resolver = mResolver;
    // variable resolver.selected
    boolean selected = false;
    // variable resolver.groups
    java.lang.String groups = null;
    // variable resolver.name
    java.lang.String name = null;
    // The 0x3 mask covers both the setResolver bit and the invalidateAll bit; either one makes all
    // three values be read again.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null resolver the defaults stay: the box is unchecked and both texts are null.
        if (resolver != null) {
          // read resolver.selected
          selected = resolver.getSelected();


          // read resolver.groups
          groups = resolver.getGroups();


          // read resolver.name
          name = resolver.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkbox, selected);
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.groupsText, groups);
    }
  }
}
