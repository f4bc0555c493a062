/*
 * Builds the location binding from an inflated view and sets the CH coordinate row's visibility
 * from the boolean resource show_ch_coordinates. mapBindings collects the root and six views by ID
 * into a seven-slot array, which the constructor passes to the superclass in parameter order.
 * Nothing is observed, so a rebind only happens through invalidateAll, and each rebind reads the
 * resource again. The WGS row is never hidden here.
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
import com.callador.momentum.generic.binding.VisibilityBinding;

public class FragmentEmergencyNumbersLocationBindingImpl extends FragmentEmergencyNumbersLocationBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout and slots 1 to 6 come from these IDs, which is why
    // mapBindings is asked for 7.
    sViewsWithIds.put(R.id.callFrag_relativeLayoutWGS, 1);
    sViewsWithIds.put(R.id.callFrag_textViewCoordinateWGSTitle, 2);
    sViewsWithIds.put(R.id.callFrag_textViewCoordinateWGS, 3);
    sViewsWithIds.put(R.id.callFrag_relativeLayoutCH, 4);
    sViewsWithIds.put(R.id.callFrag_textViewCoordinateCH1093Title, 5);
    sViewsWithIds.put(R.id.callFrag_textViewCoordinateCH1093, 6);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public FragmentEmergencyNumbersLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEmergencyNumbersLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots, since this binding uses no LiveData.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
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
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // Reading through getRoot().getResources() takes the value for the current configuration, so
      // resource qualifiers decide whether the CH row shows.
      VisibilityBinding.setVisibility(this.callFragRelativeLayoutCH, getRoot().getResources().getBoolean(R.bool.show_ch_coordinates));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
