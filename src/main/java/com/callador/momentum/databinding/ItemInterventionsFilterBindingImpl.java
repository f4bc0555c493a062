/*
 * Binds a FilterDisplayModel to a row with a name text and an on/off switch. setFilter stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2; both schedule a rebind.
 * executeBindings takes and clears the flags under the lock and reads the name and the active
 * state. It writes the name through TextViewBinding.setText and the state through the library's
 * checked adapter. A null filter binds a null name and an unchecked switch.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ch.callador.core.intervention.filters.display_model.FilterDisplayModel;

import com.callador.momentum.BR;
import com.callador.momentum.generic.binding.TextViewBinding;

public class ItemInterventionsFilterBindingImpl extends ItemInterventionsFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameText;

  // dirty flag
  private long mDirtyFlags = -1L;
  public ItemInterventionsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the name text and 2 the switch, which the superclass
    // receives as switchEnabled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemInterventionsFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.switchEnabled.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass binds even before setFilter is called.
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
      // There are no included layouts, so only this binding's own flags decide.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the filter variable is recognised; other ids return false without changing anything.
    if (BR.filter == variableId) {
      setFilter((FilterDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFilter(@Nullable FilterDisplayModel Filter) {
    // Stored before the flag is raised, so the scheduled pass reads the new model.
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a concurrent setFilter set its bit for the next pass rather
      // than lose it.
      mDirtyFlags = 0;
    }
    // field filter
    FilterDisplayModel filter = mFilter;
    // variable filter.name
    java.lang.String filterName = null;
    // variable filter.active
    boolean filterActive = false;


    // Either dirty bit makes both values be read again. With a null filter the name stays null and
    // active stays false.
    if ((dirtyFlags & 0x3L) != 0) {

        if (filter != null) {
          // read filter.name
          filterName = filter.getName();
          // read filter.active
          filterActive = filter.isActive();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBinding.setText(this.nameText, filterName);
      CompoundButtonBindingAdapter.setChecked(this.switchEnabled, filterActive);
    }
  }
}
