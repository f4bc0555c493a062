/*
 * Wires fragment_on_boarding's views into the base fields and applies skipButtonVisible to the
 * skip button. mapBindings fills a four-slot array, with the root LinearLayout in slot 0 and slots
 * 1 to 3 taken from sViewsWithIds. Setting the variable, directly or through setVariable, ORs in
 * the single dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, if any were set, passes the unboxed value to
 * VisibilityBinding.setVisibility.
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
import com.callador.momentum.generic.binding.VisibilityBinding;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for mapBindings; for example, R.id.skipButton maps to 3, which
    // the constructor casts to MaterialButton. The slot count of 4 passed below must exceed the
    // highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabDots, 2);
    sViewsWithIds.put(R.id.skipButton, 3);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public FragmentOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order of skipButton, tabDots and viewPager, so slots 3,
    // 2 and 1 are passed in reverse.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.callador.momentum.generic.custom_views.view_pager.ViewPagerWithSwipeStatus) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Only BR.skipButtonVisible is accepted: a non-Boolean value for it throws ClassCastException,
    // and any other id returns false without changing anything.
    if (BR.skipButtonVisible == variableId) {
      setSkipButtonVisible((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSkipButtonVisible(@Nullable Boolean skipButtonVisible) {
    this.mSkipButtonVisible = skipButtonVisible;
    synchronized(this) {
      // One bit covers the whole layout, so any change rebinds everything.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.skipButtonVisible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset happen under the lock, so a setter running at the same moment sets the
    // bit again and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      Boolean skipButtonVisible = mSkipButtonVisible;
      // safeUnbox turns null into false, so an unset value gives setVisibility false.
      VisibilityBinding.setVisibility(this.skipButton, safeUnbox(skipButtonVisible));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
