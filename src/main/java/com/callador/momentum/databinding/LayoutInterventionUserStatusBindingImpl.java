/*
 * Drives the user-status strip from two LiveData on the view model: the current status display
 * model and the next-status button label. executeBindings reads both through live(), which
 * registers them as observed local fields 0 and 1. A later emission therefore reaches
 * onFieldChange, sets the dirty bit and leads to another pass. The status sets the container's
 * visibility and background, the icon and its tint, and the label. The button shows the next label
 * and calls changeToNextStatus when clicked.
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
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel;
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public class LayoutInterventionUserStatusBindingImpl extends LayoutInterventionUserStatusBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView1;
  @NonNull private final android.widget.ImageView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final com.google.android.material.button.MaterialButton mboundView4;

  public LayoutInterventionUserStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots for the root, the inner container, the icon, the label and the button, in that
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutInterventionUserStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two local field slots: 0 holds the current-status LiveData and 1 holds the
    // next-label LiveData, matching the indices used by live().
    super(bindingComponent, root, 2);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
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
      setViewModel((InterventionDetailContainerViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable InterventionDetailContainerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with fieldId BR._all. Any such change sets the shared bit, so the
    // whole layout rebinds. Other ids are reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    // Registering at a slot replaces whatever was observed there before, and a null argument
    // clears the slot. A new view model therefore swaps both observations on the next pass.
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
    if (dirtyFlags != 0) {
      InterventionDetailContainerViewModel viewModel = mViewModel;
      // A null view model passes null to live(), which yields a null status. The container is then
      // hidden, and every color, icon and label helper receives null.
      UserStatusDisplayModel status = live(0, viewModel == null ? null : viewModel.getCurrentUserStatusLiveData());
      String next = live(1, viewModel == null ? null : viewModel.getNextUserStatusButtonLabel());
      // Shown only when a status exists and reports itself visible. A null status hides the
      // container.
      VisibilityBinding.setVisibility(this.mboundView1, status != null && status.isVisible());
      BackgroundColorBinding.setUserStatusBackgroundColor(this.mboundView1, status == null ? null : status.getColor());
      ImageViewBinding.setImageDrawableFromResourceId(this.mboundView2, status == null ? null : status.getIconResourceId());
      ImageViewBinding.setTintBasedOnBackgroundColor(this.mboundView2, status == null ? null : status.getColor());
      TextViewBindingAdapter.setText(this.mboundView3, status == null ? null : status.getLabel());
      TextViewBinding.setBackgroundColorWithAdaptiveTextColor(this.mboundView3, status == null ? null : status.getColor());
      TextViewBindingAdapter.setText(this.mboundView4, next);
      // With no next label, the button is hidden. The text is still set to null first, so old text
      // does not linger.
      VisibilityBinding.setVisibility(this.mboundView4, next != null);
      // The listener captures the view model read in this pass. A null view model removes the
      // listener.
      this.mboundView4.setOnClickListener(viewModel == null ? null : v -> viewModel.changeToNextStatus());
    }
  }

  /**
   * Nonzero from the start, so the binding counts as pending until the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
