/*
 * Concrete binding for the profile card, and the only one here that observes live data.
 * setViewModel stores the model and schedules a rebind. executeBindings then reads name() and
 * getCertificateExpiration(), registers each LiveData in its own local field slot through live(),
 * and writes the current values into the two TextViews. When either LiveData changes, the base
 * calls onFieldChange, which raises the dirty flag so the next pass rereads both values. All reads
 * and writes of the flag happen under the instance lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;

public class FragmentDashboardWidgetProfileBindingImpl extends FragmentDashboardWidgetProfileBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnProfile takes slot 3; slots 1 and 2 hold the two id-less TextViews.
    sViewsWithIds.put(R.id.btnProfile, 3);
  }
  @NonNull private final androidx.cardview.widget.CardView mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public FragmentDashboardWidgetProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDashboardWidgetProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching ids 0 and 1 that executeBindings passes to live(); a new LiveData
    // needs a new id and a larger count.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[3]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
      setViewModel((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable UserProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives with BR._all; returning true tells the base that a rebind is
    // needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    // Any other property id leaves the flag alone and asks for no rebind.
    return false;
  }

  /**
   * Registers data in slot localFieldId before reading it, so passing a different LiveData, or
   * null, replaces or drops the earlier observer in that slot. A null LiveData yields null.
   * Observation takes effect only once a lifecycle owner has been set on the binding.
   */
  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setViewModel(null) sets the flag to 1, so this branch runs, both slots are
    // unregistered, and both TextViews receive null.
    if (dirtyFlags != 0) {
      UserProfileViewModel viewModel = mViewModel;
      // Slot 0 tracks the name LiveData; its current value goes through the stock text adapter.
      TextViewBindingAdapter.setText(this.mboundView1, live(0, viewModel == null ? null : viewModel.name()));
      // Slot 1 tracks the expiration LiveData, whose value goes through
      // TextViewBinding.setTextForCertificateExpiration instead of the stock adapter.
      TextViewBinding.setTextForCertificateExpiration(this.mboundView2, live(1, viewModel == null ? null : viewModel.getCertificateExpiration()));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
