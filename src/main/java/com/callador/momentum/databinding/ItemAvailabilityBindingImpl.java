/*
 * Renders an AvailabilityDisplayModel into a card. It sets the visibility of the card and of its
 * time-frame row, the week days, a time range or an all-day label, the group, the areas and an
 * optional geolocation icon. The model is a plain variable stored in the inherited mAvailability
 * field. setAvailability sets the dirty bit, notifies BR.availability listeners and schedules a
 * rebind, and executeBindings then rewrites all seven views from the current model.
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
import com.callador.momentum.availabilities.timeframe.list.display_model.AvailabilityDisplayModel;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TimeFrameBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemAvailabilityBindingImpl extends ItemAvailabilityBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull private final androidx.cardview.widget.CardView mboundView0;
  @NonNull private final android.widget.LinearLayout mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView4;
  @NonNull private final android.widget.TextView mboundView5;
  @NonNull private final android.widget.ImageView mboundView6;

  public ItemAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views are mapped, indexes 0 to 6, with no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no public views and zero local fields. Nothing inside the model is observed, so
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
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
    if (BR.availability == variableId) {
      setAvailability((AvailabilityDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setAvailability(@Nullable AvailabilityDisplayModel availability) {
    this.mAvailability = availability;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.availability);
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
      // Flags are swapped out under the lock, so a concurrent setAvailability marks the binding
      // again for another pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      AvailabilityDisplayModel availability = mAvailability;
      // A null model hides the whole card, and every text below is cleared as well.
      VisibilityBinding.setVisibility(this.mboundView0, availability != null && availability.isVisible());
      VisibilityBinding.setVisibility(this.mboundView1, availability != null && availability.getShowTimeFrame());
      TimeFrameBinding.setWeekDaysShortNameText(this.mboundView2, availability == null ? null : availability.getDays());
      // The first null check guards both branches. Null clears the text, an all-day model shows
      // the all_day string, and otherwise start and end are joined; for example, 08:00 and 17:00
      // give "08:00 - 17:00".
      TextViewBindingAdapter.setText(this.mboundView3, availability == null ? null : availability.isAllDay() ? getRoot().getResources().getString(R.string.all_day) : availability.getStartTime() + " - " + availability.getEndTime());
      TextViewBindingAdapter.setText(this.mboundView4, availability == null ? null : availability.getGroup());
      TextViewBindingAdapter.setText(this.mboundView5, availability == null ? null : availability.getAreas());
      // The resource id may be null. The visibility line below hides the ImageView in that case,
      // so a null id never shows an image.
      ImageViewBinding.setImageDrawableFromResourceId(this.mboundView6, availability == null ? null : availability.getGeolocationIconResource());
      // getGeolocationIconResource is read twice per pass, once for the drawable and once here.
      // Both reads must agree for the icon and its visibility to match.
      VisibilityBinding.setVisibility(this.mboundView6, availability != null && availability.getGeolocationIconResource() != null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
