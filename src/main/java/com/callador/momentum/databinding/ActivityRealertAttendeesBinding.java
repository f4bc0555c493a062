/*
 * Holds typed references to the re-alert attendees screen: the blocking overlay binding, the
 * submit button, the select-all checkbox, the status container, the attendee list, the
 * swipe-refresh layout and the included toolbar. It also holds the bindable
 * RealertAttendeesViewModel that drives them. Instances come from inflating or binding
 * activity_realert_attendees through ViewDataBinding with the default component. The subclass's
 * setViewModel stores the model and schedules a pass that copies the model's LiveData values into
 * the views.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel;

public abstract class ActivityRealertAttendeesBinding extends ViewDataBinding {
  @NonNull public final LayoutBlockingUserInputViewBinding blockingLayout;
  @NonNull public final com.google.android.material.button.MaterialButton btnRealertAttendees;
  @NonNull public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll;
  @NonNull public final android.widget.FrameLayout containerUserStatus;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerViewAttendees;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  @NonNull public final ToolbarBinding toolbarLayout;
  @Bindable protected RealertAttendeesViewModel mViewModel;

  /**
   * The subclass passes 6 as _localFieldCount, one slot per LiveData it observes.
   */
  protected ActivityRealertAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBlockingUserInputViewBinding blockingLayout, com.google.android.material.button.MaterialButton btnRealertAttendees, com.google.android.material.checkbox.MaterialCheckBox checkBoxSelectAll, android.widget.FrameLayout containerUserStatus, androidx.recyclerview.widget.RecyclerView recyclerViewAttendees, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLayout = blockingLayout;
    this.btnRealertAttendees = btnRealertAttendees;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.containerUserStatus = containerUserStatus;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model, marks itself dirty and requests a rebind. A null model makes
   * the next pass treat every value as absent: messages get false visibility, the box is unchecked
   * and the button is disabled.
   */
  public abstract void setViewModel(@Nullable RealertAttendeesViewModel viewModel);

  @Nullable
  public RealertAttendeesViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel or setVariable call.
    return mViewModel;
  }

  @NonNull
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; root must then be non-null.
    return ViewDataBinding.<ActivityRealertAttendeesBinding>inflateInternal(inflater, R.layout.activity_realert_attendees, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealertAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRealertAttendeesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_realert_attendees layout.
    return (ActivityRealertAttendeesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_realert_attendees);
  }
}
