/*
 * Shows a shared customer's name in a single text view. The constructor maps the root and the text
 * view from their binding tags and schedules the first pass. setSharedCustomer stores the model,
 * sets the dirty bit and requests a rebind. executeBindings reads and clears the flags under the
 * lock and writes the name, or null when no model is set.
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
import ch.callador.core.shared.display_model.SharedCustomerDisplayModel;

public class ItemSharedCustomerBindingImpl extends ItemSharedCustomerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both views come from binding tags, so no ID map is needed and the size is 2.
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;

  public ItemSharedCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSharedCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The first pass shows null text until a model arrives.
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
    // Only the sharedCustomer id is accepted; other ids return false.
    if (BR.sharedCustomer == variableId) {
      setSharedCustomer((SharedCustomerDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSharedCustomer(@Nullable SharedCustomerDisplayModel sharedCustomer) {
    this.mSharedCustomer = sharedCustomer;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change is never dropped between the two.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.sharedCustomer);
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
    // Nonzero flags mean either the model changed or everything was invalidated, and both cases
    // rewrite the one view.
    if (dirtyFlags != 0) {
      SharedCustomerDisplayModel sharedCustomer = mSharedCustomer;
      TextViewBindingAdapter.setText(this.mboundView1, sharedCustomer == null ? null : sharedCustomer.getName());
    }
  }

  /**
   * Every bit is set initially; the constructor's invalidateAll leaves only bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
