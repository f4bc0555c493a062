/*
 * Applies an InterventionUserStatusHeaderViewModel to the status header. A color string drives the
 * container background, the icon tints and the text colors. Visible and picket flags toggle the
 * container and a second ImageView. Four LiveData sources are observed in local field slots 0 to
 * 3. Any emission or setViewModel call sets the single dirty bit and schedules a rebind, and
 * executeBindings re-reads every source and reapplies all views.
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
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.user_status.intervention_header.view_model.InterventionUserStatusHeaderViewModel;

public class FragmentUserStatusHeaderBindingImpl extends FragmentUserStatusHeaderBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.ImageView mboundView3;

  public FragmentUserStatusHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUserStatusHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the public txtStatusName. The other mapped views are kept privately here.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.txtStatusName.setTag(null);
    this.mboundView3.setTag(null);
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
      setViewModel((InterventionUserStatusHeaderViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable InterventionUserStatusHeaderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any BR._all change from a registered source marks the binding dirty. Other ids are ignored.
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

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    // safeUnbox turns a null Boolean into false, whether it comes from a null source or an unset
    // LiveData. A missing flag therefore hides the view.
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
      InterventionUserStatusHeaderViewModel viewModel = mViewModel;
      // Read once and shared by the four color adapters below, so the background, icon tints and
      // text color all come from the same value in one pass.
      String color = live(0, viewModel == null ? null : viewModel.getColor());
      // Slot 1 is registered on every pass. With a null model it is passed null, which clears the
      // previous registration.
      VisibilityBinding.setVisibility(this.mboundView0, liveTrue(1, viewModel == null ? null : viewModel.isVisible()));
      BackgroundColorBinding.setUserStatusBackgroundColor(this.mboundView0, color);
      ImageViewBinding.setImageDrawableFromName(this.mboundView1, live(2, viewModel == null ? null : viewModel.getIconName()));
      ImageViewBinding.setTintBasedOnBackgroundColor(this.mboundView1, color);
      // The adapter receives only the color. The status text itself is not bound in this pass.
      TextViewBinding.setBackgroundColorWithAdaptiveTextColor(this.txtStatusName, color);
      // Slot 3 carries the picket flag. False or null hides the second ImageView.
      VisibilityBinding.setVisibility(this.mboundView3, liveTrue(3, viewModel == null ? null : viewModel.isPicket()));
      ImageViewBinding.setTintBasedOnBackgroundColor(this.mboundView3, color);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
