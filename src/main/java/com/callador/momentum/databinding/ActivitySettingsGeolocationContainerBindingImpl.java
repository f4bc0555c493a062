/*
 * Concrete binding for the geolocation settings container. The constructor maps the inflated tree
 * into two slots, takes the root LinearLayout and the toolbar binding from them, then requests a
 * first pass. With no variables or observed fields, each pass only clears the dirty flag and runs
 * the toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the toolbar.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ActivitySettingsGeolocationContainerBindingImpl extends ActivitySettingsGeolocationContainerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root and slot 1 the toolbar included under it. There are no id-only views,
    // hence the null map.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public ActivitySettingsGeolocationContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsGeolocationContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ToolbarBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Links the toolbar binding to this one as its child.
    setContainedBinding(this.includeToolbar);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks dirty and schedules the pass that first binds the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts as pending here.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes LiveData against the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock so concurrent invalidations are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }

  /**
   * Every bit set marks the binding dirty from the start; the constructor then narrows it to 1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
