/*
 * Connects the activity_gallery layout to its binding. The static table gives each view with an id
 * a slot in the array that mapBindings fills. The constructor hands those slots to the base class.
 * The layout declares no variables, so a binding pass only clears the dirty flags.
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

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root FrameLayout, and slots 1 to 3 follow this table, which makes the four
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.galleryActy_ImageViewPhotoSmall, 1);
    sViewsWithIds.put(R.id.galleryActy_ImageViewPhoto, 2);
    sViewsWithIds.put(R.id.galleryActy_progressBarLoading, 3);
  }
  @NonNull private final android.widget.FrameLayout mboundView0;

  public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the large photo and slot 1 the small one, matching the superclass's parameter
    // order rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's tag; setRootTag then attaches this binding to root, and invalidateAll
    // schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty flags start with every bit set; invalidateAll leaves only bit 1, the one bit this
      // binding uses.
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
    // No variable is declared for this layout, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
    // lost; there is nothing else to bind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
