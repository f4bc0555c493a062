/*
 * Maps the root, a name TextView and the switchEnabled switch of item_filter, then shows a
 * FilterDisplayModel's name and active state on them. setFilter stores the model, sets dirty bit 1
 * and schedules a rebind. executeBindings takes and clears the bit under the lock and, if it was
 * set, writes the name text and the checked state.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel;

public class ItemFilterBindingImpl extends ItemFilterBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;

  public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 the root, 1 the name and 2 the switch, all found by binding tags, with no id
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    // switchEnabled is only assigned inside the super call, so its tag can be cleared only after
    // that call returns.
    this.switchEnabled.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    if (BR.filter == variableId) {
      // A value of another type throws ClassCastException here; null is accepted.
      setFilter((FilterDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFilter(@Nullable FilterDisplayModel filter) {
    this.mFilter = filter;
    synchronized(this) {
      // Bit 1 is the only flag, so any filter change rewrites both the name and the switch.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are zeroed under the lock, so a setFilter arriving mid-pass sets the bit again
      // and triggers another rebind.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      FilterDisplayModel filter = mFilter;
      TextViewBindingAdapter.setText(this.mboundView1, filter == null ? null : filter.getName());
      // A null filter makes this unchecked. The binding only writes to the switch: nothing here
      // copies user toggles back into the filter.
      CompoundButtonBindingAdapter.setChecked(this.switchEnabled, filter != null && filter.isActive());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
