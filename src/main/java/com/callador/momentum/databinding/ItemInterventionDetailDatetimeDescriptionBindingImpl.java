/*
 * Renders a detail row from two string pairs and a test flag. The date-time pair is formatted into
 * the first text view, a marker with a fixed primary-color tint in the second has its visibility
 * follow the test flag, and the description pair fills the third. Each setter marks its own dirty
 * bit and schedules a rebind, and executeBindings updates only the views whose inputs changed. Bit
 * 0x8 stands for a full refresh and is set alone at construction, so every view is written once
 * before any input arrives.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;

public class ItemInterventionDetailDatetimeDescriptionBindingImpl extends ItemInterventionDetailDatetimeDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemInterventionDetailDatetimeDescriptionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: the root and three text views, indexed 0 to 3 as the constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInterventionDetailDatetimeDescriptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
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
    boolean variableSet = true;
    if (BR.datetime == variableId) {
      setDatetime((ch.callador.core.generic.data_class.StringPair) variable);
    }
    else if (BR.isTest == variableId) {
      setIsTest((java.lang.Boolean) variable);
    }
    else if (BR.description == variableId) {
      setDescription((ch.callador.core.generic.data_class.StringPair) variable);
    }
    else {
      variableSet = false;
    }
    // Ids are tested one by one; an unknown id returns false and sets nothing.
    return variableSet;
  }

  public void setDatetime( @Nullable ch.callador.core.generic.data_class.StringPair Datetime) {
    this.mDatetime = Datetime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.datetime);
    super.requestRebind();
  }
  public void setIsTest( @Nullable java.lang.Boolean IsTest) {
    this.mIsTest = IsTest;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isTest);
    super.requestRebind();
  }
  public void setDescription( @Nullable ch.callador.core.generic.data_class.StringPair Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits at once lets setters called during this pass queue the next
      // pass instead of being dropped.
      mDirtyFlags = 0;
    }
    ch.callador.core.generic.data_class.StringPair datetime = mDatetime;
    java.lang.Boolean isTest = mIsTest;
    ch.callador.core.generic.data_class.StringPair description = mDescription;

    java.lang.String datetimeValue = null;
    boolean datetimeValueVisible = false;
    boolean isTestValue = false;
    boolean descriptionValueVisible = false;

    // Each mask pairs one input bit with the refresh bit 0x8; for example, 0x9 means datetime or
    // refresh. Calling setIsTest alone gives 0x2, so only the 0xa blocks run and only the marker's
    // visibility changes.
    if ((dirtyFlags & 0x9L) != 0) {



      // read (datetime) != (null)
      datetimeValueVisible = (datetime) != (null);
      // A null pair gives a false visibility flag and passes a null value to the date formatter.
      if (datetime != null) {
        // read datetime.value
        datetimeValue = datetime.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {




        // read ViewDataBinding.safeUnbox(isTest)
        isTestValue = ViewDataBinding.safeUnbox(isTest);
    }
    if ((dirtyFlags & 0xcL) != 0) {


        // read (description) != (null)
        descriptionValueVisible = (description) != (null);

    }
    if ((dirtyFlags & 0x9L) != 0) {

      com.callador.momentum.generic.binding.TextViewBinding.setTextForShowARedPointIfIsChanged(this.mboundView1, datetime);
      com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView1, datetimeValueVisible);
      // On every date-time change the date formatter receives the from and to format strings read
      // from resources.
      com.callador.momentum.generic.binding.TextViewBinding.setDateString(this.mboundView1, datetimeValue, this.mboundView1.getResources().getString(R.string.intervention_from_date_format), this.mboundView1.getResources().getString(R.string.intervention_to_date_format));
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The tint uses a fixed resource color and depends on no variable, so it runs only under the
      // refresh bit: once at construction or after invalidateAll.
      com.callador.momentum.generic.binding.TextViewBinding.setBackgroundColorTintWithAdaptiveTextColor(this.mboundView2, getColorFromResource(this.mboundView2, R.color.colorPrimary));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView2, isTestValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // setTextAndShowARedPointIfIsChanged receives the whole pair, while visibility depends only
      // on whether the pair is null.
      com.callador.momentum.generic.binding.TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView3, description);
      com.callador.momentum.generic.binding.VisibilityBinding.setVisibility(this.mboundView3, descriptionValueVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): datetime
    flag 1 (0x2L): isTest
    flag 2 (0x4L): description
    flag 3 (0x8L): null
flag mapping end */

}
