/*
 * Binds the event-interventions layout to its view model, so the tab layout's visibility follows
 * the LiveData returned by getShowInterventions. The view model arrives through setViewModel or
 * the generic setVariable, and LiveData changes arrive through onFieldChange; both set the single
 * dirty bit and request a rebind. executeBindings takes and clears the bit under the lock, then
 * registers the LiveData in slot 0 before reading it. Replacing the view model therefore also
 * switches which LiveData is observed.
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
import com.callador.momentum.intervention.attendees.list.interventions.view_model.EventInterventionsViewModel;

public class FragmentEventInterventionsBindingImpl extends FragmentEventInterventionsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public FragmentEventInterventionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEventInterventionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, which executeBindings uses for the show-interventions LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]);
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
    // Returns false for any other id, which tells the caller that this layout does not use that
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((EventInterventionsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable EventInterventionsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes are reported with BR._all. Returning true makes the base class schedule a
    // rebind; returning false ignores the event.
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
    return data == null ? null : data.getValue();
  }

  /**
   * safeUnbox turns a null value into false, whether it comes from a missing view model, a null
   * LiveData or an unset value, so the tab layout is handed false in those cases.
   */
  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      EventInterventionsViewModel viewModel = mViewModel;
      VisibilityBinding.setVisibility(this.tabLayout, liveTrue(0, viewModel == null ? null : viewModel.getShowInterventions()));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
