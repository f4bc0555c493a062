/*
 * Binds the re-alert attendees layout to a RealertAttendeesViewModel. setViewModel or setVariable
 * stores the model and requests a rebind. executeBindings then reads six LiveData values from the
 * model, registering each under its own local field slot so that any later emission marks the
 * binding dirty through onFieldChange. Each pass sets the visibility and text of two message
 * TextViews, the checked state of select-all and the enabled state of the submit button, then runs
 * the included toolbar's bindings. mDirtyFlags is only touched inside synchronized(this).
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel;

public class ActivityRealertAttendeesBindingImpl extends ActivityRealertAttendeesBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root RelativeLayout, 1 is the LinearLayout that hosts the toolbar
    // include at slot 4, 2 and 3 are the two message TextViews, and 5 to 10 are the id-only views
    // mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blockingLayout, 5);
    sViewsWithIds.put(R.id.containerUserStatus, 6);
    sViewsWithIds.put(R.id.checkBoxSelectAll, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.recyclerViewAttendees, 9);
    sViewsWithIds.put(R.id.btnRealertAttendees, 10);
  }
  @NonNull private final android.widget.RelativeLayout mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;

  public ActivityRealertAttendeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRealertAttendeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves local field slots 0 to 5, matching the ids passed to live() and liveTrue() in
    // executeBindings. The blocking layout is wrapped with its own bind() only when slot 5 was
    // found, otherwise the field is null.
    super(bindingComponent, root, 6
        , (bindings[5] != null) ? LayoutBlockingUserInputViewBinding.bind((View) bindings[5]) : null
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[8]
        , (ToolbarBinding) bindings[4]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    setContainedBinding(this.toolbarLayout);
    // Tags used to find mboundView0 to mboundView3 during mapping are cleared once each view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which runs with a null model until
    // setViewModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
    // does not belong to this layout; a value of the wrong type under BR.viewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((RealertAttendeesViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable RealertAttendeesViewModel viewModel) {
    // Stored before the dirty bit is set, so the pass the bit triggers already sees the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // notifyPropertyChanged tells observers of this binding that viewModel changed, then
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData registered through live() reports its changes with BR._all. Such a change sets
    // the single dirty bit and returns true so the base class schedules a rebind; any other field
    // id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    // Registers data under localFieldId, replacing whatever that slot held, or unregisters it when
    // data is null. As a result, after a model swap only the new model's LiveData can trigger
    // rebinds.
    updateLiveDataRegistration(localFieldId, data);
    // A null LiveData yields null, the same as a LiveData that has no value yet.
    return data == null ? null : data.getValue();
  }

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    // safeUnbox turns null into false. For example, with no model, or a submit LiveData that has
    // not emitted yet, liveTrue(5, …) returns false and the button is disabled.
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Skipped when nothing was marked since the last pass. Otherwise all six values are reread and
    // re-registered, because one bit stands for all of them.
    if (dirtyFlags != 0) {
      // Read into a local once, so every value in this pass comes from the same model even if
      // setViewModel runs concurrently.
      RealertAttendeesViewModel viewModel = mViewModel;
      // Slots 0 and 1 drive mboundView2: its visibility from the empty-message flag and its text
      // from the empty-message resource name.
      VisibilityBinding.setVisibility(this.mboundView2, liveTrue(0, viewModel == null ? null : viewModel.getEmptyMessageVisibility()));
      TextViewBinding.setText(this.mboundView2, live(1, viewModel == null ? null : viewModel.getEmptyMessageResourceName()));
      // Slots 2 and 3 drive mboundView3 the same way from the error-message LiveData.
      VisibilityBinding.setVisibility(this.mboundView3, liveTrue(2, viewModel == null ? null : viewModel.getErrorMessageVisibility()));
      TextViewBinding.setText(this.mboundView3, live(3, viewModel == null ? null : viewModel.getErrorMessageResourceName()));

      // Slot 4 is the select-all state; a missing value unchecks the box.
      CompoundButtonBindingAdapter.setChecked(this.checkBoxSelectAll, liveTrue(4, viewModel == null ? null : viewModel.getSelectAllStatus()));
      this.btnRealertAttendees.setEnabled(liveTrue(5, viewModel == null ? null : viewModel.getSubmitEnabled()));
    }
    // The toolbar is bound after this layout's own views, whether or not they changed.
    executeBindingsOn(toolbarLayout);
  }

  /**
   * Starts with every bit set so the binding reads as dirty before the constructor's invalidateAll
   * narrows it to 1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
