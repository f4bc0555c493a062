/*
 * Turns one AlertableResolverDisplayModel into the state of a resolver row. setResolver stores the
 * model, sets the single dirty bit and requests a rebind. executeBindings later reads and clears
 * the flags under the instance lock and, if any were set, pushes the checkbox state, name, groups,
 * picket icon visibility and the phone button's drawable and background from the model. One bit
 * covers every view, so any change rebinds all of them, and hasPendingBindings reports true until
 * that pass has run.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel;

public class ItemTeamAssemblyResolverBindingImpl extends ItemTeamAssemblyResolverBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no views located by id; every view here is found through
    // its binding tag.
    sViewsWithIds = null;
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.ImageView mboundView4;

  public ItemTeamAssemblyResolverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 6 slots, one per tagged view from index 0 to 5, which the
    // private constructor then casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTeamAssemblyResolverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the phone button and slot 1 is the checkbox, and the base class stores them as
    // public fields; slots 0, 2, 3 and 4 stay private below.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    // The tags are cleared after mapping, setRootTag links this binding to the root view, and
    // invalidateAll schedules the first full bind.
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.btnPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ors the value; bit 1 is the only flag in use, so it marks
      // everything dirty.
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
    if (BR.resolver == variableId) {
      setResolver((AlertableResolverDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setResolver(@Nullable AlertableResolverDisplayModel resolver) {
    // The field is written before the lock is taken; only the flag update, which executeBindings
    // checks, is guarded.
    this.mResolver = resolver;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.resolver);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so this path never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter called during binding sets the flag
      // again and gets its own later pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      AlertableResolverDisplayModel resolver = mResolver;
      // Example: a model whose getPhone() is null gives hasPhone false, so the call drawable and
      // the selectable background both receive false; a null resolver gives the same result.
      boolean hasPhone = resolver != null && resolver.getPhone() != null;
      CompoundButtonBindingAdapter.setChecked(this.checkbox, resolver != null && resolver.getSelected());
      // With a null resolver the checkbox is unchecked, both texts are set to null and the picket
      // icon receives false.
      TextViewBindingAdapter.setText(this.mboundView2, resolver == null ? null : resolver.getName());
      TextViewBindingAdapter.setText(this.mboundView3, resolver == null ? null : resolver.getGroups());
      VisibilityBinding.setVisibility(this.mboundView4, resolver != null && resolver.isPicket());
      ImageViewBinding.setImageDrawable(this.btnPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPhone.getContext(), R.drawable.ic_call), hasPhone);
      BackgroundColorBinding.setBackgroundSelectableColor(this.btnPhone, hasPhone);
    }
  }

  /**
   * Any nonzero value counts as pending; the constructor's invalidateAll overwrites this value
   * with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
