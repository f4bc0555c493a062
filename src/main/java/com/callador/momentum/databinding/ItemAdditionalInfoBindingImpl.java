/*
 * Fills the additional-info item from an AdditionalInfo. The key goes as plain text into the first
 * TextView, and the value goes into the second through a custom adapter. Nothing is observed, so
 * only setAdditionalInfo or invalidateAll can set the dirty bit and cause a new pass.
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
import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo;

public class ItemAdditionalInfoBindingImpl extends ItemAdditionalInfoBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public ItemAdditionalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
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
    // Only BR.additionalInfo is accepted. Any other id returns false, so the caller knows it was
    // not applied.
    if (BR.additionalInfo == variableId) {
      setAdditionalInfo((AdditionalInfo) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setAdditionalInfo(@Nullable AdditionalInfo additionalInfo) {
    this.mAdditionalInfo = additionalInfo;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.additionalInfo);
    // Schedules the pass rather than running it, so several setter calls before the next frame
    // collapse into one update.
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
      // Flags are taken and cleared under the lock. A setter running during the update sets the
      // bit again and causes a further pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      AdditionalInfo additionalInfo = mAdditionalInfo;
      // A null item clears both TextViews by passing null.
      TextViewBindingAdapter.setText(this.mboundView1, additionalInfo == null ? null : additionalInfo.getKey());
      // The value is passed exactly as returned, so a null value from a non-null item reaches the
      // adapter unchanged.
      TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView2, additionalInfo == null ? null : additionalInfo.getValue());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
