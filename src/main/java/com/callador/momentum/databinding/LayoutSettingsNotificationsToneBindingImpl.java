/*
 * Fills the tone row: the title shows the type string, and a second text view shows the name
 * through TextViewBinding.setToneName. Both setters share one dirty bit, so changing either one
 * rebinds both views in executeBindings.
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
import com.callador.momentum.generic.binding.TextViewBinding;

public class LayoutSettingsNotificationsToneBindingImpl extends LayoutSettingsNotificationsToneBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.TextView mboundView2;

  public LayoutSettingsNotificationsToneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the container at 0, the title at 1 and the name text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSettingsNotificationsToneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed objects. Slots 0 and 1 become the superclass's button and title.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.button.setTag(null);
    this.title.setTag(null);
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
    // Unknown ids return false. A non-String value throws ClassCastException at the cast.
    if (BR.name == variableId) {
      setName((String) variable);
    } else if (BR.type == variableId) {
      setType((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable String type) {
    this.mType = type;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is no change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copy-and-clear under the lock keeps a setter that runs during the pass from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      String name = mName;
      String type = mType;
      // The title receives the type, not the name.
      TextViewBindingAdapter.setText(this.title, type);
      // A null name is replaced with an empty string, so setToneName always receives a non-null
      // value.
      TextViewBinding.setToneName(this.mboundView2, name == null ? "" : name);
    }
  }

  /**
   * Nonzero from the start, so the first pass runs. invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
