/*
 * Maps the four views of item_emergency_number and fills them from an EmergencyNumber: an image
 * loaded from a URL, the phone number and the description, with the image and description shown
 * only when present. setEmergencyNumber stores the model, sets dirty bit 1 and schedules a rebind.
 * executeBindings takes and clears the bit under the lock and, if it was set, rewrites all four
 * bindings.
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
import ch.callador.core.emergency_numbers.model.EmergencyNumber;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemEmergencyNumberBindingImpl extends ItemEmergencyNumberBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;

  public ItemEmergencyNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root, 1 the image, 2 the phone number and 3 the description, all found by
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEmergencyNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    // The tags only marked the views for mapBindings; clearing them leaves View.setTag free for
    // other code.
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
    if (BR.emergencyNumber == variableId) {
      // A value of another type throws ClassCastException here; null is accepted.
      setEmergencyNumber((EmergencyNumber) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEmergencyNumber(@Nullable EmergencyNumber emergencyNumber) {
    this.mEmergencyNumber = emergencyNumber;
    synchronized(this) {
      // There is only one dirty bit, so changing the number always rebinds every view.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.emergencyNumber);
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
      // The flags are zeroed under the lock, so a setter call during the pass sets the bit again
      // and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      EmergencyNumber emergencyNumber = mEmergencyNumber;
      // loadImageUrl runs even for a null number or a null URL, so a reused row's old image is
      // replaced.
      ImageViewBinding.loadImageUrl(this.mboundView1, emergencyNumber == null ? null : emergencyNumber.getImageUrl());
      // Both a null number and one where hasImageUrl is false pass false. For example, a number
      // with no image URL gets loadImageUrl(null) and then a visibility of false.
      VisibilityBinding.setVisibility(this.mboundView1, emergencyNumber != null && emergencyNumber.hasImageUrl());
      TextViewBindingAdapter.setText(this.mboundView2, emergencyNumber == null ? null : emergencyNumber.getPhoneNumber());
      TextViewBindingAdapter.setText(this.mboundView3, emergencyNumber == null ? null : emergencyNumber.getDescription());
      // Passes false when there is no number or hasDescription is false, while the text is still
      // set to the description value.
      VisibilityBinding.setVisibility(this.mboundView3, emergencyNumber != null && emergencyNumber.hasDescription());
    }
  }

  /**
   * Starts with all bits set so the binding is pending from construction; invalidateAll narrows it
   * to bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
