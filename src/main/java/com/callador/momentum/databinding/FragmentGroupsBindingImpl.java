/*
 * Binds the groups layout to a GroupsViewModel: two TextViews show the empty and error messages,
 * and the selection button's enabled state and visibility follow the view model. executeBindings
 * reads six LiveData values, each registered under its own slot, 0 to 5. A change in any of them
 * reaches onFieldChange, sets the single dirty bit and schedules a rebind. Because there is only
 * one bit, every rebind rereads and reapplies all six values.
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
import com.callador.momentum.availabilities.groups.view_model.GroupsViewModel;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class FragmentGroupsBindingImpl extends FragmentGroupsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 are the tagged root and the two message TextViews, and the ID views take slots
    // 3 to 5, so mapBindings builds an array of 6.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.btnSelect, 5);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public FragmentGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observable slots, matching ids 0 to 5 in executeBindings; every id passed to live must
    // stay below this count.
    super(bindingComponent, root, 6
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.callador.momentum.generic.custom_views.recycler_view.UpdatableRecyclerView) bindings[4]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[3]);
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
    if (BR.viewModel == variableId) {
      setViewModel((GroupsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable GroupsViewModel viewModel) {
    // The field is set before the dirty bit, so the rebind scheduled below sees the new view
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    // Registering before reading lets the slot drop its old LiveData and watch the new one, so
    // later changes reach onFieldChange.
    return data == null ? null : data.getValue();
  }

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a change that arrives during the rebind
    // sets the bit again and gets its own pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      GroupsViewModel viewModel = mViewModel;
      VisibilityBinding.setVisibility(this.mboundView1, liveTrue(0, viewModel == null ? null : viewModel.getEmptyMessageVisibility()));
      TextViewBinding.setText(this.mboundView1, live(1, viewModel == null ? null : viewModel.getEmptyMessageResourceName()));
      VisibilityBinding.setVisibility(this.mboundView2, liveTrue(2, viewModel == null ? null : viewModel.getErrorMessageVisibility()));
      TextViewBinding.setText(this.mboundView2, live(3, viewModel == null ? null : viewModel.getErrorMessageResourceName()));

      // With no view model, both liveTrue calls give false, so the button is disabled and handed
      // false for visibility.
      this.btnSelect.setEnabled(liveTrue(4, viewModel == null ? null : viewModel.isSelectionButtonEnabled()));
      VisibilityBinding.setVisibility(this.btnSelect, liveTrue(5, viewModel == null ? null : viewModel.isSelectionButtonVisible()));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
