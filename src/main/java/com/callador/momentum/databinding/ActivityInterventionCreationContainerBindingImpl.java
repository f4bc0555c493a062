/*
 * Concrete binding for the intervention creation container. The constructor maps the view tree
 * once, through mapBindings, into five slots: the root RelativeLayout at 0, the LinearLayout
 * holding the include at 1, the blocking view at 2, the toolbar binding at 3 and the status
 * FrameLayout at 4. It then wires the fields and marks everything dirty. Dirty state lives in
 * mDirtyFlags and is guarded by the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar binding, so the nested layout
 * stays in step. setVariable stores nothing, because the layout declares no variables.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ActivityInterventionCreationContainerBindingImpl extends ActivityInterventionCreationContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 5 matches the slot count. The view at slot 1 contains an include tagged "toolbar",
    // whose binding goes into slot 3 and whose layout is R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
    // Views found by id rather than by binding tag: blockingLayout goes to slot 2 and
    // containerUserStatus goes to slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blockingLayout, 2);
    sViewsWithIds.put(R.id.containerUserStatus, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityInterventionCreationContainerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityInterventionCreationContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing view at slot 2 leaves blockingLayout null. A present one is wrapped by
    // LayoutBlockingUserInputViewBinding.bind.
    super(bindingComponent, root, 1
      , bindings[2] != null ? LayoutBlockingUserInputViewBinding.bind((View) bindings[2]) : null
      , (FrameLayout) bindings[4]
      , (ToolbarBinding) bindings[3]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the toolbar binding to this one, so rebind requests from the toolbar pass through this
    // binding.
    setContainedBinding(this.includeToolbar);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them. 0x2 is flag 1, a full rebind with no
        // variable, so a pending 0x1 is replaced by 0x2.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's flags under the lock. The toolbar is checked outside the lock, by
        // its own method.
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
    // Returns true for every id, even though nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so observers in it follow the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(ToolbarBinding IncludeToolbar, int fieldId) {
    // Only BR._all marks the toolbar dirty, on bit 0x1. Any other field id reports no change.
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
        // The flags are cleared before the pass, so a change that arrives during it sets fresh
        // bits. The only work is rebinding the toolbar.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
