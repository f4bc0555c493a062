/*
 * Fills a title, a description and an action icon from three variables, and also locates an action
 * container that has no bound data. Each setter stores its value, sets the shared dirty bit 1 and
 * schedules a rebind. executeBindings then takes and clears the bit under the lock and rewrites
 * the title text and visibility, the description and the icon together. Because all three
 * variables share one bit, setting any one of them redraws everything.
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
import ch.callador.core.generic.data_class.StringPair;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemInterventionDetailTitleDescriptionActionBindingImpl extends ItemInterventionDetailTitleDescriptionActionBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnAction has no binding expression and so no binding tag; this map gives it slot 4 by id.
    sViewsWithIds.put(R.id.btnAction, 4);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public ItemInterventionDetailTitleDescriptionActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root, 1 the title, 2 the description, 3 the icon and 4 btnAction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemInterventionDetailTitleDescriptionActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnAction from slot 4 and the icon from slot 3 go to the base constructor, which stores them
    // in its fields; imgIcon is the icon's field.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    // imgIcon is only assigned inside the super call, so its marker tag can be cleared only after
    // that call returns.
    this.imgIcon.setTag(null);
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
    if (BR.actionImageResId == variableId) {
      // The Integer is unboxed into an int parameter, so null cannot be passed for this variable
      // and a non-Integer value throws ClassCastException.
      setActionImageResId((Integer) variable);
    } else if (BR.description == variableId) {
      setDescription((StringPair) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActionImageResId(int actionImageResId) {
    this.mActionImageResId = actionImageResId;
    synchronized(this) {
      // The one bit is shared with the other two setters, so changing the icon also rewrites the
      // title and description.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.actionImageResId);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable StringPair description) {
    this.mDescription = description;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.title);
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
      // The flags are zeroed under the lock, so a setter arriving mid-pass sets the bit again and
      // causes another rebind.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      int actionImageResId = mActionImageResId;
      StringPair description = mDescription;
      String title = mTitle;
      TextViewBindingAdapter.setText(this.mboundView1, title);
      // A null title passes false, while a non-null title, even an empty one, passes true.
      VisibilityBinding.setVisibility(this.mboundView1, title != null);
      // The whole StringPair, possibly null, goes to the app's adapter, which also handles the
      // changed-value marker.
      TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView2, description);
      // A resource id of 0, which is also the field's value before any setter runs, is passed as
      // null. Any other id, for example 5, is boxed and passed as is.
      ImageViewBinding.setImageDrawableFromResourceId(this.imgIcon, actionImageResId == 0 ? null : actionImageResId);
    }
  }

  /**
   * Starts with all bits set so the binding is pending from construction; invalidateAll narrows it
   * to bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
