/*
 * Fills a single TextView with an error message and sets its visibility. setErrorMessage and
 * setIsVisible each store their value, raise the one dirty bit and request a rebind.
 * executeBindings then writes both values together, so the text and the visibility always reflect
 * the latest pair.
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
import com.callador.momentum.generic.binding.VisibilityBinding;

public class LayoutErrorBindingImpl extends LayoutErrorBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root view itself is the error text, with no wrapper around it.
   */
  @NonNull private final android.widget.TextView mboundView0;

  public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: index 0 is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clearing the tag removes the binding marker, and invalidateAll then schedules the first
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
    // Returns false for ids this layout does not declare.
    if (BR.errorMessage == variableId) {
      setErrorMessage((String) variable);
    } else if (BR.isVisible == variableId) {
      setIsVisible((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setErrorMessage(@Nullable String errorMessage) {
    this.mErrorMessage = errorMessage;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.errorMessage);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(@Nullable Boolean isVisible) {
    // Null is accepted here and is later treated as false.
    this.mIsVisible = isVisible;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.isVisible);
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
      // Taking and clearing the flags in one locked step lets a setter called during binding queue
      // its own pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      String errorMessage = mErrorMessage;
      Boolean isVisible = mIsVisible;
      TextViewBindingAdapter.setText(this.mboundView0, errorMessage);
      // safeUnbox turns null into false, so with isVisible unset the view gets false even when a
      // message is present.
      VisibilityBinding.setVisibility(this.mboundView0, safeUnbox(isVisible));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
