/*
 * Binds a SettingsEngagementManagementViewModel's LiveData to the engagement-management screen.
 * Four LiveData values are observed, each in its own local field slot from 0 to 3: visibility of
 * the root, the switch's enabled state, its checked state, and the last-sent position time shown
 * as text. Setting the view model, or a change in any observed LiveData, sets the single dirty bit
 * and schedules executeBindings. That pass re-reads all four values, re-registers their observers
 * and pushes them to the views, with a null view model or null values resolving to false or 0
 * through safeUnbox.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.SettingsEngagementManagementViewModel;

public class FragmentSettingsEngagementManagementBindingImpl extends FragmentSettingsEngagementManagementBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is missing because it holds the TextView with no id, which mapBindings finds by its
    // tag; slot 0 is the root.
    sViewsWithIds.put(R.id.switchStatus, 2);
    sViewsWithIds.put(R.id.btnRefreshLocation, 3);
    sViewsWithIds.put(R.id.btnMap, 4);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;

  public FragmentSettingsEngagementManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsEngagementManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots used by live() below; a fifth slot would need this
    // count raised.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the locating tags that mapBindings relied on; setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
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
    // Only BR.viewModel is accepted; a value of another type throws ClassCastException, and other
    // ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((SettingsEngagementManagementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable SettingsEngagementManagementViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The same single bit serves every input, so setting the view model rebinds all four values.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in any observed LiveData arrives here; setting the shared bit and returning true
    // makes the library schedule a rebind, while other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Re-registers slot localFieldId with the current LiveData on every pass, so replacing the view
   * model moves observation to the new instance. It returns null when data is null or holds no
   * value yet.
   */
  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  /**
   * A null LiveData and a null value both give false; for example, a view model with no value yet
   * for the checkbox state leaves the switch disabled.
   */
  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a concurrent setter's bit survives into
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four bindings run whenever any bit is set; there is no per-property bit for skipping
    // values that did not change.
    if (dirtyFlags != 0) {
      SettingsEngagementManagementViewModel viewModel = mViewModel;
      // Slot 0: with no view model, liveTrue gives false, and the whole root LinearLayout receives
      // false.
      VisibilityBinding.setVisibility(this.mboundView0, liveTrue(0, viewModel == null ? null : viewModel.getShowContinuousGeolocation()));
      this.switchStatus.setEnabled(liveTrue(1, viewModel == null ? null : viewModel.getShowContinuousGeolocationCheckbox()));
      CompoundButtonBindingAdapter.setChecked(this.switchStatus, liveTrue(2, viewModel == null ? null : viewModel.isContinuousGeolocationActive()));
      // Read as a boxed Long so that a missing value stays null; safeUnbox then passes 0 to the
      // converter, along with the date format string read from resources.
      Long lastSent = live(3, viewModel == null ? null : viewModel.getLastSentPositionTimeInMillis());
      TextViewBinding.convertTimeInMillisToString(this.mboundView1, safeUnbox(lastSent), getRoot().getResources().getString(R.string.background_location_last_sent_position_date_format));
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
