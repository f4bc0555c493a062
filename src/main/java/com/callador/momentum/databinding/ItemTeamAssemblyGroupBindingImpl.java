/*
 * Renders a resolvers group as a checkbox state, a name passed through byResourceName with the
 * root's context, and a counter. The constructor maps four tagged views and schedules the first
 * pass. setGroup stores the model, sets the single dirty bit and requests a rebind.
 * executeBindings reads and clears the flags under the lock, then writes all three outputs from
 * one read of mGroup.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel;

public class ItemTeamAssemblyGroupBindingImpl extends ItemTeamAssemblyGroupBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The checkbox is tagged as well rather than looked up by ID, so all four views come from tags
    // and the size is 4.
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;

  public ItemTeamAssemblyGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTeamAssemblyGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.topjohnwu.widget.IndeterminateCheckBox) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView0.setTag(null);
    // Its tag is cleared like those of the private views, because it was also a binding tag.
    this.checkbox.setTag(null);
    this.mboundView2.setTag(null);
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
    if (BR.group == variableId) {
      // Accepts only the group id. Unknown ids return false, and a value of the wrong type fails
      // the cast.
      setGroup((AlertableResolversGroupDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setGroup(@Nullable AlertableResolversGroupDisplayModel group) {
    this.mGroup = group;
    synchronized(this) {
      // One bit covers the group, so any change rewrites all three views.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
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
      AlertableResolversGroupDisplayModel group = mGroup;
      // A null group skips the checkbox entirely, so the checkbox keeps whatever state it had
      // while both texts are cleared.
      if (group != null) {
      IndeterminateCheckboxBinding.setText(this.checkbox, group.getState());
      }
      // The name goes through byResourceName with the root view's context. A null group gives null
      // text without calling it.
      TextViewBindingAdapter.setText(this.mboundView2, group == null ? null : com.callador.momentum.generic.extensions.StringExtensionsKt.byResourceName(group.getName(), getRoot().getContext()));
      // The counter is passed as is, and a null group gives null text.
      TextViewBindingAdapter.setText(this.mboundView3, group == null ? null : group.getCounter());
    }
  }

  /**
   * All bits are set initially; invalidateAll in the constructor leaves only bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
