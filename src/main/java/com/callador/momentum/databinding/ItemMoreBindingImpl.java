/*
 * Connects an item model to an icon view and a label view. The constructor maps the three tagged
 * views, then invalidateAll schedules the first pass, and setItem marks the single dirty bit and
 * requests another. executeBindings swaps the flags to zero under the lock. If any were set, it
 * writes the icon drawable and the label text, both null when no item is set.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel;

public class ItemMoreBindingImpl extends ItemMoreBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is reached by ID; all three come from binding tags, so the 3 below matches indices 0
    // to 2.
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Tags are cleared once the views are mapped, and setRootTag lets a lookup on the root find
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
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
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (BR.item == variableId) {
      setItem((MoreItemDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable MoreItemDisplayModel item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 1 stands for the item. It is OR-ed in, so a pending invalidateAll is kept.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    // A null item clears both the image and the text rather than keeping the old values.
    if (dirtyFlags != 0) {
      MoreItemDisplayModel item = mItem;
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, item == null ? null : item.getIcon());
      TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getLabel());
    }
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
