/*
 * Concrete binding for frag_home_info that only controls button visibility from boolean resources.
 * It has no variables or observed fields, so the dirty flag is set only by invalidateAll, which
 * the constructor calls once. The first executeBindings then reads five booleans and shows or
 * hides the matching buttons.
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

public class FragHomeInfoBindingImpl extends FragHomeInfoBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the ScrollView root and the six buttons take slots 1 to 6 by id, giving the 7
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnNews, 1);
    sViewsWithIds.put(R.id.btnFaq, 2);
    sViewsWithIds.put(R.id.btnDocuments, 3);
    sViewsWithIds.put(R.id.btnYammer, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
    sViewsWithIds.put(R.id.btnDnd, 6);
  }
  @NonNull private final android.widget.ScrollView mboundView0;

  public FragHomeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass's parameter order: 6 is btnDnd, 3 btnDocuments, 2
    // btnFaq, 1 btnNews, 5 btnShare and 4 btnYammer.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
    // There are no variables, so every id is rejected with false.
    return false;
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
    // The flags change only through invalidateAll, so the buttons are set once unless a caller
    // invalidates again.
    if (dirtyFlags != 0) {
      // btnDnd has no visibility flag and keeps whatever visibility the layout gives it.
      VisibilityBinding.setVisibility(this.btnNews, getRoot().getResources().getBoolean(R.bool.is_news_visible_in_info));
      VisibilityBinding.setVisibility(this.btnFaq, getRoot().getResources().getBoolean(R.bool.is_faq_visible_in_info));
      VisibilityBinding.setVisibility(this.btnDocuments, getRoot().getResources().getBoolean(R.bool.is_documents_visible_in_info));
      VisibilityBinding.setVisibility(this.btnYammer, getRoot().getResources().getBoolean(R.bool.is_yammer_visible_in_info));
      VisibilityBinding.setVisibility(this.btnShare, getRoot().getResources().getBoolean(R.bool.is_share_visible_in_info));
    }
  }

  /**
   * Overwritten with 1 by the constructor's invalidateAll; a nonzero value means a pass is owed.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
