/*
 * Keeps btnHeart's label in step with the view model's isStarted LiveData. The constructor locates
 * the views once through mapBindings. After that, setViewModel, invalidateAll and LiveData
 * notifications arriving through onFieldChange each set bit 0 of mDirtyFlags, and a rebind is
 * requested. executeBindings then takes and clears the flags under the object's lock and rewrites
 * the label. The only observed value is held in local field slot 0.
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
import com.callador.momentum.heart_rate.basic.view_model.BasicHeartRateViewModel;

public class FragmentHeartRateBasicBindingImpl extends FragmentHeartRateBasicBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array; slot 0 is the root, which is why
    // mapBindings below is asked for 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCircle, 1);
    sViewsWithIds.put(R.id.imgHeart, 2);
    sViewsWithIds.put(R.id.btnHeart, 3);
    sViewsWithIds.put(R.id.btnScrDocument, 4);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public FragmentHeartRateBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHeartRateBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved for the isStarted LiveData; each cast takes the slot the
    // static table assigned to that view.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the button gets heart_rate_start even if no view model is ever
    // supplied.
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
      setViewModel((BasicHeartRateViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable BasicHeartRateViewModel viewModel) {
    // The field is stored before the dirty bit is set, so the pass this schedules reads the new
    // model; null is accepted and yields the start label.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change is reported with BR._all; marking the binding dirty and returning true
    // lets the base class schedule the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    // Puts data into the given slot, replacing any earlier registration; with null, slot 0 is left
    // unobserved. LiveData changes are only delivered after a lifecycle owner has been set on the
    // binding.
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    // A missing view model, a null LiveData or an unset value all unbox to false.
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a change that lands during this pass
      // sets them again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      BasicHeartRateViewModel viewModel = mViewModel;
      // Example: isStarted holding true gives heart_rate_stop, while false or null gives
      // heart_rate_start. Reading through live re-registers slot 0 on every pass, so the observer
      // follows a swapped view model.
      this.btnHeart.setText(liveTrue(0, viewModel == null ? null : viewModel.isStarted()) ? R.string.heart_rate_stop : R.string.heart_rate_start);
    }
  }

  /**
   * Only bit 0 is ever used; the all-ones start value is replaced with 1 by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
