/*
 * Turns three LiveData<Boolean> values of a ConfigurationViewModel into the visibility of the
 * error layout, the splash content and a ProgressBar, and passes a network-error flag into the
 * nested error binding. setViewModel or an emitted LiveData value sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, reads and re-registers only the
 * LiveData whose bits are set, and applies the values before running the error binding's own work.
 * Bits 0x10 (view model replaced) and 0x20 (full invalidation) force every block to run.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ActivityAppConfigurationBindingImpl extends ActivityAppConfigurationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root view 0 holds the layout_splash_error include, bound into slot 4; the id
    // table puts the include view in slot 3, and slots 1 and 2 are the ConstraintLayout and
    // ProgressBar cast in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_splash_error"},
        new int[] {4},
        new int[] {com.callador.momentum.R.layout.layout_splash_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public ActivityAppConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAppConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // include is mapped as a plain view, so its binding is created from that view
    super(bindingComponent, root, 4
      , (com.callador.momentum.databinding.LayoutSplashErrorBinding) (bindings[4])
      , (bindings[3] != null) ? com.callador.momentum.databinding.ActivitySplashBinding.bind((View) bindings[3]) : null
      , (androidx.constraintlayout.widget.ConstraintLayout) (bindings[1])
      );
    // Only errorLayout is registered as contained; invalidateAll, hasPendingBindings and
    // setLifecycleOwner below also forward only to errorLayout, never to include.
    setContainedBinding(this.errorLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.splashContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 lies inside every mask in executeBindings (0x31, 0x34, 0x38), so the next pass
        // re-reads all three LiveData values.
        mDirtyFlags = 0x20L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a value of another type makes
    // the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in all three masks, so setting the view model, even to the same object or to
        // null, re-reads and re-registers all three LiveData fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registrations observe only while a lifecycle owner is set, so without this call
    // emitted values do not reach the views; the same owner is passed to the error binding.
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0, 2 and 3 are the slots given to updateLiveDataRegistration below and 1 is the
    // error binding; each handler sets the bit at that same position.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeErrorLayout((com.callador.momentum.databinding.LayoutSplashErrorBinding) object, fieldId);
        case 2 :
            return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelShowNetworkError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorLayout(com.callador.momentum.databinding.LayoutSplashErrorBinding ErrorLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNetworkError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNetworkError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Bits are copied and cleared together under the lock, so a change arriving during this
        // pass sets bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    boolean viewModelShowErrorGetValue = false;
    java.lang.Boolean viewModelShowNetworkErrorGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
    boolean viewModelIsLoadingGetValue = false;
    boolean viewModelShowErrorGetValueViewModelShowErrorViewDataBindingSafeUnboxBooleanViewModelShowErrorBooleanFalse = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNetworkError = null;

    // 0x3d is every bit except 0x2; a change in the error binding alone skips all reads and
    // reaches only executeBindingsOn at the end.
    if ((dirtyFlags & 0x3dL) != 0) {


        // Runs when showError changed (0x1), the view model was replaced (0x10) or all was
        // invalidated (0x20); a lone isLoading change gives 0x4 & 0x31 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // Called even with a null LiveData, so slot 0 follows only the current view
                // model's LiveData and drops the previous one.
                updateLiveDataRegistration(0, viewModelShowError);


                // safeUnbox turns a null value into false, so a missing view model, LiveData or
                // value leaves showError false.
                if (viewModelShowError != null) {
                    // read ViewDataBinding.safeUnbox(viewModel.showError.getValue())
                    viewModelShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowError.getValue());
                }


                // read ViewDataBinding.safeUnbox(viewModel.showError.getValue())
                viewModelShowErrorGetValueViewModelShowErrorViewDataBindingSafeUnboxBooleanViewModelShowErrorBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
                // read !ViewDataBinding.safeUnbox(viewModel.showError.getValue())
                viewModelShowErrorGetValueViewModelShowErrorViewDataBindingSafeUnboxBooleanViewModelShowErrorBooleanFalse = !viewModelShowErrorGetValueViewModelShowErrorViewDataBindingSafeUnboxBooleanViewModelShowErrorBooleanFalse;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNetworkError
                    viewModelShowNetworkError = viewModel.getShowNetworkError();
                }
                updateLiveDataRegistration(3, viewModelShowNetworkError);


                // Kept as a Boolean and not unboxed, so a null value is passed on to
                // setShowNetworkError as null.
                if (viewModelShowNetworkError != null) {
                    // read viewModel.showNetworkError.getValue()
                    viewModelShowNetworkErrorGetValue = viewModelShowNetworkError.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

        this.errorLayout.setShowNetworkError(viewModelShowNetworkErrorGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The error root gets showError and splashContent its negation, so exactly one of them is
        // passed true; showError = true gives true and false.
        com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.errorLayout.getRoot(), viewModelShowErrorGetValue);
        com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.splashContent, viewModelShowErrorGetValueViewModelShowErrorViewDataBindingSafeUnboxBooleanViewModelShowErrorBooleanFalse);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, viewModelIsLoadingGetValue);
    }
    // Runs last, so the error binding applies the setShowNetworkError value from this same pass.
    executeBindingsOn(errorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showError
      flag 1 (0x2L): errorLayout
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel.showNetworkError
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
