/*
 * Concrete binding for the filters-type layout. It locates the root layout, the name text and the
 * RecyclerView once at construction and then has no values to bind. Its dirty flag only tracks
 * whether a binding pass is due after an invalidation.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

public class ItemInterventionsFiltersTypeBindingImpl extends ItemInterventionsFiltersTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The two views are found by their ids and placed in slots 1 and 2, which the constructor
    // casts to TextView and RecyclerView. Slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;
  public ItemInterventionsFiltersTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemInterventionsFiltersTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, because no setter or field callback marks this binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between an invalidation and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Nothing is stored and the id is not checked; every call reports true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flag, which makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
