/*
 * Fills in ItemMarkerBinding by mapping the inflated views into fields and recording a dirty bit
 * whenever the marker changes. On the next rebind it writes the marker's color, title,
 * description, description visibility and coordinate text into those views. setMarker and
 * invalidateAll set the bit and request a rebind. executeBindings reads and clears the flags in
 * one locked step, then reads mMarker once. All five outputs are refreshed together, since one bit
 * covers the whole model.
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
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemMarkerBindingImpl extends ItemMarkerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnCopy has an ID rather than a binding tag, so it is placed at index 5, after the tagged
    // views 0 to 4. The 6 passed to mapBindings sizes the array for indices 0 through 5.
    sViewsWithIds.put(R.id.btnCopy, 5);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.view.View mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView4;

  public ItemMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    // Clearing the tags that mapBindings used keeps them from being read as binding markers later.
    // setRootTag then attaches this binding to the root, so a later lookup on that view returns
    // it.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs with a null marker until setMarker is called.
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
    // Returns true only for the marker id. A value of the wrong type throws ClassCastException at
    // the cast.
    if (BR.marker == variableId) {
      setMarker((PoiMarkerDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setMarker(@Nullable PoiMarkerDisplayModel marker) {
    this.mMarker = marker;
    synchronized(this) {
      // Setting the bit under the lock pairs with the read-and-clear in executeBindings. A change
      // made during a pass either lands before the read or stays set for the next pass.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.marker);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count is 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any set bit means the marker changed. With mMarker null, every view is given null.
    if (dirtyFlags != 0) {
      PoiMarkerDisplayModel marker = mMarker;
      BackgroundColorBinding.setBackgroundColor(this.mboundView1, marker == null ? null : marker.getColor());
      TextViewBindingAdapter.setText(this.mboundView2, marker == null ? null : marker.getTitle());
      TextViewBindingAdapter.setText(this.mboundView3, marker == null ? null : marker.getDescription());
      // For example, a null description gives null text and visibility false, while a non-null
      // description gives the text and true.
      VisibilityBinding.setVisibility(this.mboundView3, marker != null && marker.getDescription() != null);
      // A non-null marker must return non-null coordinates, because getCoordinates() is
      // dereferenced without a check.
      TextViewBindingAdapter.setText(this.mboundView4, marker == null ? null : marker.getCoordinates().getDescription());
    }
  }

  /**
   * Every bit is set at construction. The constructor's invalidateAll replaces this with 1, the
   * only bit in use, so any nonzero value simply means a rebind is due.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
