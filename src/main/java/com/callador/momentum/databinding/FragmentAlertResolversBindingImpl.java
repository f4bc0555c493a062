/*
 * Connects an AlertResolversViewModel to the fragment_alert_resolvers views. One LiveData controls
 * whether the button is enabled. Another sets the visibility of two LinearLayouts and, inverted,
 * of a TextView. A third supplies that TextView's text. Bits in mDirtyFlags record what must be
 * refreshed: setViewModel, invalidateAll and LiveData change callbacks set bits and request a
 * rebind. executeBindings takes and clears the bits under a lock, rereads only the affected
 * LiveData, renews their observers, and writes the values into the matching views.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class FragmentAlertResolversBindingImpl extends FragmentAlertResolversBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an ID but no binding expression get fixed slots 5 and 6. Slots 0 to 4 hold
    // the root and the views that carry expressions, which is why mapBindings is asked for 7
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.containerGroups, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentAlertResolversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor
    // unpacks by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAlertResolversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observer slots 0 to 2 for the three LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[5]
        );
    // Clears the tag each of these views carried while the tree was being mapped.
    this.btnAlertResolvers.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, but every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c)
        // contains 0x10, so this alone forces all three reads and all view updates.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; any other ID returns false so the caller
    // knows it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
        // LiveData be read again and re-registered.
        mDirtyFlags |= 0x8L;
    }
    // Tells property listeners that viewModel changed, then asks for executeBindings to run.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is errorMessageVisibility, 1
    // is alertResolversButtonEnabled and 2 is errorMessageResourceName. Unknown slots are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelAlertResolversButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelErrorMessageResourceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
    // LiveData changes come in with BR._all. Setting the slot's bit and returning true makes the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlertResolversButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlertResolversButtonEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessageResourceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageResourceName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a change that arrives during this pass
    // sets its bit again and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelErrorMessageVisibilityGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
    boolean viewModelErrorMessageVisibilityGetBoolean = false;
    com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel viewModel = mViewModel;
    boolean viewModelErrorMessageVisibilityGetBooleanBoolean0 = false;
    boolean viewModelErrorMessageVisibilityGetInvBoolean = false;
    java.lang.Boolean viewModelAlertResolversButtonEnabledGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlertResolversButtonEnabled = null;
    boolean viewModelAlertResolversButtonEnabledGetBoolean1 = false;
    java.lang.String viewModelErrorMessageResourceNameGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageResourceName = null;

    // 0x1f is the union of all five flags; no bit set means nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10, 0x8 and 0x1 together: this runs after invalidateAll, after a new view
        // model, or after errorMessageVisibility changes.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                // Runs even when viewModel is null, so slot 0 drops its observer on the previous
                // view model's LiveData instead of keeping it.
                updateLiveDataRegistration(0, viewModelErrorMessageVisibility);


                if (viewModelErrorMessageVisibility != null) {
                    // read viewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityGet = viewModelErrorMessageVisibility.getValue();
                }


                // read ViewModel.errorMessageVisibility.getValue() ? true : false
                viewModelErrorMessageVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGet);
                // read ViewModel.errorMessageVisibility.getValue() ? true : false ? false : true
                viewModelErrorMessageVisibilityGetBooleanBoolean0 = ((viewModelErrorMessageVisibilityGetBoolean) ? (false) : (true));
                // safeUnbox turns a null value into false. A missing view model or an unset value
                // therefore gives false for the TextView and true for the two layouts.
                viewModelErrorMessageVisibilityGetInvBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessageVisibilityGetBooleanBoolean0);
        }

        // 0x1a combines 0x10, 0x8 and 0x2, the triggers for the button's enabled state.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.alertResolversButtonEnabled
                    viewModelAlertResolversButtonEnabled = viewModel.getAlertResolversButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelAlertResolversButtonEnabled);


                if (viewModelAlertResolversButtonEnabled != null) {
                    // read viewModel.alertResolversButtonEnabled.getValue()
                    viewModelAlertResolversButtonEnabledGet = viewModelAlertResolversButtonEnabled.getValue();
                }


                // read ViewModel.alertResolversButtonEnabled.getValue() ? true : false
                viewModelAlertResolversButtonEnabledGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertResolversButtonEnabledGet);
        }

        // 0x1c combines 0x10, 0x8 and 0x4, the triggers for the TextView text.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessageResourceName
                    viewModelErrorMessageResourceName = viewModel.getErrorMessageResourceName();
                }
                updateLiveDataRegistration(2, viewModelErrorMessageResourceName);


                if (viewModelErrorMessageResourceName != null) {
                    // read viewModel.errorMessageResourceName.getValue()
                    viewModelErrorMessageResourceNameGet = viewModelErrorMessageResourceName.getValue();
                }
        }
    }

    // Views are written using the same masks as the reads, so each view is touched only when its
    // own source may have changed.
    if ((dirtyFlags & 0x1aL) != 0) {
            this.btnAlertResolvers.setEnabled(viewModelAlertResolversButtonEnabledGetBoolean1);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // The two layouts get the inverted flag and mboundView4 gets the direct one, so they
            // always receive opposite values.
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, viewModelErrorMessageVisibilityGetInvBoolean);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, viewModelErrorMessageVisibilityGetInvBoolean);
            com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView4, viewModelErrorMessageVisibilityGetBoolean);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the resource name string as it is; it is null when the view model or its
            // LiveData is missing.
            com.callador.momentum.generic.binding.TextViewBinding.setText(this.mboundView4, viewModelErrorMessageResourceNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.errorMessageVisibility
      flag 1 (0x2L): viewModel.alertResolversButtonEnabled
      flag 2 (0x4L): viewModel.errorMessageResourceName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
