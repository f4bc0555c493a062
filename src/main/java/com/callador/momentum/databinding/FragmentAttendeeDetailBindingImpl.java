/*
 * Concrete binding that renders one selected attendee from an AttendeeDetailViewModel: name, role
 * chip, current status, groups and phone, plus whether the actions area is shown. Setting the view
 * model marks the single dirty bit and requests a rebind. executeBindings observes the selected
 * attendee through LiveData slot 0 and the actions-enabled flag through slot 1, and a change in
 * either returns via onFieldChange to mark the bit again. Every field is read null-safely, so a
 * missing view model or attendee leaves the texts null and the role and phone views hidden.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel;
import ch.callador.core.intervention.attendees.display_model.AttendeeRoleDisplayModel;
import ch.callador.core.intervention.attendees.display_model.AttendeeStatusesDisplayModel;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.detail.attendee.view_model.AttendeeDetailViewModel;

public class FragmentAttendeeDetailBindingImpl extends FragmentAttendeeDetailBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view has an id without a binding expression; slots 0 to 6 are the root,
    // four text views, btnPhone and layoutAttendeesActions, for 8 slots in all.
    sViewsWithIds.put(R.id.recyclerViewActions, 7);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView4;

  public FragmentAttendeeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAttendeeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves LiveData slots 0 and 1, used by live and liveTrue below.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.btnPhone.setTag(null);
    this.layoutAttendeesActions.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((AttendeeDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AttendeeDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  /**
   * safeUnbox turns a null view model, an unset value or a null Boolean into false, which hides
   * the actions layout.
   */
  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      AttendeeDetailViewModel viewModel = mViewModel;
      AttendeeDisplayModel attendee = live(0, viewModel == null ? null : viewModel.getSelectedAttendee());
      // Role and status come only from the attendee; when it is null both stay null, and every
      // dependent call below gets null or false.
      AttendeeRoleDisplayModel inCharge = attendee == null ? null : attendee.getInCharge();
      AttendeeStatusesDisplayModel status = attendee == null ? null : attendee.getStatus();
      TextViewBindingAdapter.setText(this.mboundView1, attendee == null ? null : attendee.getName());
      TextViewBindingAdapter.setText(this.mboundView2, inCharge == null ? null : inCharge.getName());
      // The role's color sets the background and a matching text color; the view is hidden only
      // when there is no role object, even if its name is null.
      TextViewBinding.setBackgroundColorWithAdaptiveTextColor(this.mboundView2, inCharge == null ? null : inCharge.getColor());
      VisibilityBinding.setVisibility(this.mboundView2, inCharge != null);
      TextViewBindingAdapter.setText(this.mboundView3, status == null ? null : status.getCurrent().getLabel());
      TextViewBinding.setTextColor(this.mboundView3, status == null ? null : status.getCurrent().getColor());
      TextViewBindingAdapter.setText(this.mboundView4, attendee == null ? null : attendee.getGroups());
      TextViewBindingAdapter.setText(this.btnPhone, attendee == null ? null : attendee.getPhone());
      // The phone button is shown only when the phone string is non-null; an empty string still
      // counts as present.
      VisibilityBinding.setVisibility(this.btnPhone, attendee != null && attendee.getPhone() != null);
      // For example, when the flag LiveData holds true the actions layout is shown, and null or
      // false hides it.
      VisibilityBinding.setVisibility(this.layoutAttendeesActions, liveTrue(1, viewModel == null ? null : viewModel.getActionsOnAttendeeAreEnabled()));
    }
  }

  /**
   * Replaced by 1 in the constructor's invalidateAll; one bit covers the view model and both
   * LiveData slots.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
