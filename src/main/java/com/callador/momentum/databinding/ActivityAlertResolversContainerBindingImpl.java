/*
 * Fills the container layout's fields from its inflated views and forwards binding work to the
 * included toolbar, the one nested binding it registers as contained. The constructor maps five
 * view slots, wraps them and calls invalidateAll; after that, a toolbar change or an invalidation
 * sets a bit in mDirtyFlags, and executeBindings clears the bits and runs the toolbar's pending
 * bindings.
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

public class ActivityAlertResolversContainerBindingImpl extends ActivityAlertResolversContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all: the toolbar include inside view 1 lands in slot 3 as a ToolbarBinding,
    // and the id table puts blockingLayout in slot 2 and containerUserStatus in slot 4, matching
    // the indexes the constructor reads.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blockingLayout, 2);
    sViewsWithIds.put(R.id.containerUserStatus, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityAlertResolversContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAlertResolversContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // blockingLayout is mapped as a plain view, so its binding is created from that view
    super(bindingComponent, root, 1
      , (bindings[2] != null) ? com.callador.momentum.databinding.LayoutBlockingUserInputViewBinding.bind((View) bindings[2]) : null
      , (android.widget.FrameLayout) (bindings[4])
      , (com.callador.momentum.databinding.ToolbarBinding) (bindings[3])
      );
    // Makes the toolbar a child of this binding, so a rebind the toolbar requests is routed
    // through this one.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for everything; being nonzero, it keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((com.callador.momentum.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.callador.momentum.databinding.ToolbarBinding ActivityAlertResolversContainerIncludeToolbar, int fieldId) {
    // Only a whole-object toolbar change sets bit 0x1; any other field id returns false and marks
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
