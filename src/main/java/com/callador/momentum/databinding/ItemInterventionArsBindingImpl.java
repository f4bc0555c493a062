/*
 * Binds an ArsInterventionDisplayModel to a row with date, type and address texts and an included
 * status chip binding. setIntervention sets dirty bit 0x1, and invalidateAll sets 0x2 and also
 * invalidates the chip. executeBindings clears the flags and reads the four strings from the
 * model. For each of date, type and address it derives a visibility flag that is true only for a
 * non-null, non-empty string. It then pushes the texts and flags to the views, hands the status
 * string to the chip and runs the chip's own pending bindings.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class ItemInterventionArsBindingImpl extends ItemInterventionArsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots in total. The include declared under slot 0, the root, is tagged
    // chip_intervention_status and lands in slot 4 as a binding for
    // R.layout.chip_intervention_status, not as a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"chip_intervention_status"},
        new int[] {4},
        new int[] {R.layout.chip_intervention_status});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView dateText;
  @NonNull
  private final TextView typeText;
  @NonNull
  private final TextView addressText;

  @NonNull
  private final ChipInterventionStatusBinding statusView;

  // dirty flag
  private long mDirtyFlags = -1L;
  public ItemInterventionArsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five slots: 0 is the root layout, 1 the date text, 2 the type text, 3 the address text
    // and 4 the included chip binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInterventionArsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.statusView = (ChipInterventionStatusBinding) bindings[4];
    // Makes the chip a child binding, so a rebind the chip requests goes through this one.
    setContainedBinding(this.statusView);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateText = (TextView) bindings[1];
    this.dateText.setTag(null);
    this.typeText = (TextView) bindings[2];
    this.typeText.setTag(null);
    this.addressText = (TextView) bindings[3];
    this.addressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The chip is invalidated as well, so both bind fully on the next pass.
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row still counts as pending while the chip has work of its own, even when this binding's
    // flags are clear.
    if (statusView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the intervention variable is accepted; any other id returns false and changes nothing.
    if (BR.intervention == variableId) {
      setIntervention((ArsInterventionDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIntervention(@Nullable ArsInterventionDisplayModel Intervention) {
    // Stored before the flag is raised, so the scheduled pass reads the new model.
    this.mIntervention = Intervention;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.intervention);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the chip observes with the same lifecycle owner as the row.
    statusView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setter call during this pass marks
      // the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field intervention
    ArsInterventionDisplayModel intervention = mIntervention;
    // variable intervention.status
    java.lang.String interventionStatus = null;
    // variable intervention.type
    java.lang.String interventionType = null;
    // variable intervention.address
    java.lang.String interventionAddress = null;
    // variable intervention.date
    java.lang.String interventionDate = null;
    boolean interventionTypeNotNull = false;
    boolean interventionAddressNotNull = false;
    boolean interventionDateNotNull = false;
    boolean interventionTypeNotEmpty = false;
    boolean interventionAddressNotEmpty = false;
    boolean interventionDateNotEmpty = false;



    // The model values and their null checks are recomputed when either the setter bit or the
    // full-invalidate bit is present.
    if ((dirtyFlags & 0x3L) != 0) {

        if (intervention != null) {
          // read intervention.status
          interventionStatus = intervention.getStatus();
          // read intervention.type
          interventionType = intervention.getType();
          // read intervention.address
          interventionAddress = intervention.getAddress();
          // read intervention.date
          interventionDate = intervention.getDate();
        }


        interventionTypeNotNull = interventionType != null;
        interventionAddressNotNull = interventionAddress != null;
        interventionDateNotNull = interventionDate != null;
    }
    // Bits 0x80 and 0x40 record whether type is non-null or null, 0x20 and 0x10 do the same for
    // address, and 0x8 and 0x4 for date. They live only in the local copy and choose which
    // emptiness checks run below.
    if ((dirtyFlags & 0x3L) != 0) {
        if (interventionTypeNotNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        if (interventionAddressNotNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        if (interventionDateNotNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }

    // emptiness is only checked for values known to be non-null
    if ((dirtyFlags & 0x80L) != 0) {
        // Example: type "" sets 0x80, equals("") is true, so notEmpty is false. Type "abc" gives
        // true. A null type sets 0x40 instead, and notEmpty keeps its false default.
        interventionTypeNotEmpty = !(interventionType != null ? interventionType.equals("") : false);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        interventionAddressNotEmpty = !(interventionAddress != null ? interventionAddress.equals("") : false);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        interventionDateNotEmpty = !(interventionDate != null ? interventionDate.equals("") : false);
    }

    boolean typeTextVisible = false;
    boolean dateTextVisible = false;
    boolean addressTextVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // Visible means non-null and non-empty. A null value gives false, "" gives false, and any
      // other string gives true.
      typeTextVisible = interventionTypeNotNull ? interventionTypeNotEmpty : false;
      dateTextVisible = interventionDateNotNull ? interventionDateNotEmpty : false;
      addressTextVisible = interventionAddressNotNull ? interventionAddressNotEmpty : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The status string goes to the chip binding, which applies it when executeBindingsOn runs
      // at the end of this pass.
      this.statusView.setInterventionStatus(interventionStatus);
      VisibilityBinding.setVisibility(this.dateText, dateTextVisible);
      // The raw date string is passed together with two format strings that are looked up from
      // resources on every bind.
      TextViewBinding.setDateString(this.dateText, interventionDate, this.dateText.getResources().getString(R.string.intervention_from_date_format), this.dateText.getResources().getString(R.string.intervention_to_date_format));
      TextViewBindingAdapter.setText(this.typeText, interventionType);
      VisibilityBinding.setVisibility(this.typeText, typeTextVisible);
      TextViewBindingAdapter.setText(this.addressText, interventionAddress);
      VisibilityBinding.setVisibility(this.addressText, addressTextVisible);
    }
    // Runs the chip's pending bindings after its status has been set. This call is unconditional,
    // so it runs even when this binding had nothing dirty.
    executeBindingsOn(statusView);
  }
}
