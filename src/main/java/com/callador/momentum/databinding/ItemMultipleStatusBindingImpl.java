/*
 * Turns a user status and a selected flag into an icon, its tint, a label and a selection marker.
 * The constructor maps four tagged views and schedules the first pass. setSelected and
 * setUserStatus each store their value, set the one shared dirty bit and request a rebind.
 * executeBindings reads and clears the flags under the lock, reads both fields once, and rewrites
 * all four outputs even when only one value changed.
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
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public class ItemMultipleStatusBindingImpl extends ItemMultipleStatusBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All views carry binding tags and none is looked up by ID, so the array size 4 covers indices
    // 0 to 3.
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.ImageView mboundView3;

  public ItemMultipleStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMultipleStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first pass runs with both values null, giving no icon, no label and false for the
    // marker.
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
    // Each recognised id goes to its typed setter. The cast throws ClassCastException if the value
    // has the wrong type, and unknown ids return false.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else if (BR.userStatus == variableId) {
      setUserStatus((UserStatusDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      // Both setters share bit 1, so two quick calls still lead to one pass that uses the latest
      // value of each.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setUserStatus(@Nullable UserStatusDisplayModel userStatus) {
    this.mUserStatus = userStatus;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.userStatus);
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
    if (dirtyFlags != 0) {
      // The fields are read once into locals, so the pass uses one consistent pair even if a
      // setter runs meanwhile.
      Boolean selected = mSelected;
      UserStatusDisplayModel userStatus = mUserStatus;
      // Both calls act on mboundView1. The image is set from the resource id first, and then the
      // color call runs on that same view.
      ImageViewBinding.setImageDrawableFromResourceId(this.mboundView1, userStatus == null ? null : userStatus.getIconResourceId());
      ImageViewBinding.setImageDrawableWithColor(this.mboundView1, userStatus == null ? null : userStatus.getColor());
      TextViewBindingAdapter.setText(this.mboundView2, userStatus == null ? null : userStatus.getLabel());
      // safeUnbox turns a null selected into false. For example, null and FALSE both pass false,
      // and TRUE passes true.
      VisibilityBinding.setVisibilityButNotGone(this.mboundView3, safeUnbox(selected));
    }
  }

  /**
   * All bits are set before the constructor body runs. invalidateAll then leaves just bit 1, the
   * only one the setters use.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
