/*
 * Drives a single MaterialButton from two inputs. setEnabled and setUserStatus each store their
 * value, set the one dirty bit and request a rebind, and executeBindings then writes the status
 * label as the button text and sets whether the button is enabled. Both setters share one bit, so
 * setting both before the frame gives one pass that uses the latest value of each.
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
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public class LayoutChangeUserStatusBindingImpl extends LayoutChangeUserStatusBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final com.google.android.material.button.MaterialButton mboundView0;

  public LayoutChangeUserStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, holding the root MaterialButton at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutChangeUserStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
    // The tag is cleared once the button is mapped, and invalidateAll then schedules the first
    // bind.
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
    // Variable ids are matched in order; an unknown id returns false and stores nothing.
    if (BR.enabled == variableId) {
      // The cast throws ClassCastException if the value is not a Boolean; null passes through.
      setEnabled((Boolean) variable);
    } else if (BR.userStatus == variableId) {
      setUserStatus((UserStatusDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public void setUserStatus(@Nullable UserStatusDisplayModel userStatus) {
    // The value is stored before the lock is taken; only the flag change is guarded.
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
      // Flags are consumed under the lock, so a setter called during binding queues another pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      Boolean enabled = mEnabled;
      UserStatusDisplayModel userStatus = mUserStatus;
      // A null status sets the button text to null.
      TextViewBindingAdapter.setText(this.mboundView0, userStatus == null ? null : userStatus.getLabel());
      // Example: null gives true and a pressable button, and Boolean.FALSE gives false; only an
      // explicit false disables the button.
      this.mboundView0.setEnabled(enabled == null || enabled);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
