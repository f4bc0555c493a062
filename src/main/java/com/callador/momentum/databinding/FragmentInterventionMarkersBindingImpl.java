/*
 * Concrete binding for the markers layout: it resolves two views, records the view model and
 * tracks a dirty flag, but writes nothing into the views. The constructor maps the swipe-refresh
 * root to slot 0 and the recycler view to slot 1, then invalidates to queue a first pass.
 * setViewModel sets the dirty bit and requests a rebind, and executeBindings only clears the bits
 * under the lock, so no view changes with the view model.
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
import com.callador.momentum.intervention.markers.view_model.InterventionMarkersViewModel;

public class FragmentInterventionMarkersBindingImpl extends FragmentInterventionMarkersBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view has an id, so it is found through this table into slot 1; the root
    // swipe-refresh layout is slot 0, giving the size 2 below.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentInterventionMarkersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentInterventionMarkersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots: this binding registers no LiveData or observable.
    super(bindingComponent, root, 0
        , (com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView) bindings[1]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[0]);
    this.swipeRefreshLayout.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((InterventionMarkersViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable InterventionMarkersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so every change is reported as
    // unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock makes hasPendingBindings return false once this
    // pass has run.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
