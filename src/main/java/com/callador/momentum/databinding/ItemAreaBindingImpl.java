/*
 * Renders an Area into a list row. The checkbox takes its state from getState, the TextView shows
 * the name, and the ImageView shows only when hasChildren is true. The area is a plain variable
 * with no observed fields, so only setArea or invalidateAll trigger a new pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import ch.callador.core.availabilities.areas.model.Area;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemAreaBindingImpl extends ItemAreaBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.ImageView mboundView3;

  public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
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
    // Only BR.area is accepted. Other ids return false.
    if (BR.area == variableId) {
      setArea((Area) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setArea(@Nullable Area area) {
    this.mArea = area;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.area);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields means nothing is registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      Area area = mArea;
      // With a null area the checkbox is left untouched and keeps its last state. The other two
      // views, by contrast, are cleared or hidden.
      if (area != null) {
      IndeterminateCheckboxBinding.setText(this.checkbox, area.getState());
      }
      TextViewBindingAdapter.setText(this.mboundView2, area == null ? null : area.getName());
      // Hidden when the area is null or hasChildren returns false, and shown only for a non-null
      // area whose hasChildren returns true.
      VisibilityBinding.setVisibility(this.mboundView3, area != null && area.hasChildren());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
