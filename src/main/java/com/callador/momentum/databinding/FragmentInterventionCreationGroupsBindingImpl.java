/*
 * Binds the groups step of intervention creation to an InterventionCreationGroupsViewModel: an
 * info TextView and an error TextView show or hide from two LiveData booleans, and the confirm
 * button is enabled from a third. The constructor maps eight views, clears their lookup tags and
 * queues a first pass. A new view model or any reported LiveData change sets the one dirty bit.
 * executeBindings then rereads all three values, keeping each observed in slots 0 to 2, and
 * rewrites every bound property.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.creation.groups.view_model.InterventionCreationGroupsViewModel;

public class FragmentInterventionCreationGroupsBindingImpl extends FragmentInterventionCreationGroupsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 4 to 7 are found by id; mapBindings fills 0 to 3 from the views' tags.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.btnPrevious, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public FragmentInterventionCreationGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentInterventionCreationGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves observer slots 0 to 2, matching the three LiveData values in executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView) bindings[5]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    // Ties the binding to root so bind on it finds this instance, then invalidateAll queues the
    // first pass.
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
    // An unknown variable id returns false with no change; the cast fails for a value of the wrong
    // type.
    if (BR.viewModel == variableId) {
      setViewModel((InterventionCreationGroupsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable InterventionCreationGroupsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all marks the binding dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Registering in a slot drops that slot's previous observer, so each LiveData keeps a distinct
   * slot id; a null data yields null.
   */
  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  /**
   * safeUnbox maps null to false, so an absent view model never enables or shows anything through
   * this path.
   */
  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      InterventionCreationGroupsViewModel viewModel = mViewModel;
      VisibilityBinding.setVisibility(this.mboundView3, liveTrue(0, viewModel == null ? null : viewModel.getShowInfoMessage()));
      VisibilityBinding.setVisibility(this.mboundView2, liveTrue(1, viewModel == null ? null : viewModel.isErrorMessageVisible()));
      // The same error string is set on every pass; only the visibility follows the view model.
      this.mboundView2.setText(R.string.generic_error);
      // For example, if isConfirmButtonEnabled holds null or false, liveTrue returns false and the
      // button is disabled; only true enables it.
      this.btnConfirm.setEnabled(liveTrue(2, viewModel == null ? null : viewModel.isConfirmButtonEnabled()));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
