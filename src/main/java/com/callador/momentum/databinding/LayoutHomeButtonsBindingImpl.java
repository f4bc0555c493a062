/*
 * Shows or hides the home header buttons from boolean resources only. It maps the root and the
 * three buttons, then on each bind reads show_header_buttons for the container and one flag for
 * each button. No variables can be set, so binds come only from invalidateAll, which the
 * constructor calls once.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class LayoutHomeButtonsBindingImpl extends LayoutHomeButtonsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The buttons are found by id: btnInfo goes to slot 1, btnGuide to 2 and btnDae to 3, while
    // slot 0 is the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnInfo, 1);
    sViewsWithIds.put(R.id.btnGuide, 2);
    sViewsWithIds.put(R.id.btnDae, 3);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;

  public LayoutHomeButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3, match the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutHomeButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: slot 3 is btnDae, slot 2 is btnGuide and slot 1 is btnInfo, which matches the base
    // constructor's parameter order btnDae, btnGuide, btnInfo; reordering either side would swap
    // the buttons.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // There are no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // Each of the four views is set from its own resource flag; the container flag and the
      // button flags are read independently.
      VisibilityBinding.setVisibility(this.mboundView0, getRoot().getResources().getBoolean(R.bool.show_header_buttons));
      VisibilityBinding.setVisibility(this.btnInfo, getRoot().getResources().getBoolean(R.bool.show_header_button_info));
      VisibilityBinding.setVisibility(this.btnGuide, getRoot().getResources().getBoolean(R.bool.show_header_button_guide));
      VisibilityBinding.setVisibility(this.btnDae, getRoot().getResources().getBoolean(R.bool.show_header_button_dae));
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 1; only whether the value is nonzero
   * matters.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
