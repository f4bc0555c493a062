/*
 * Declares the binding for an attendee list item. It exposes the btnPhone ImageButton and a
 * MaterialCheckBox named checkbox, and it holds three variables: the AttendeeDisplayModel and two
 * Boolean switches. Each variable has a getter here and an abstract setter left to the concrete
 * subclass. The static factories inflate or bind the item_attendee layout.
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
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel;

public abstract class ItemAttendeeBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageButton btnPhone;
  /**
   * Public, so code holding the binding reaches the check box without a view lookup.
   */
  @NonNull public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
  @Bindable protected AttendeeDisplayModel mAttendee;
  /**
   * A boxed Boolean, so null is distinct from false. It stays null until its setter is called.
   */
  @Bindable protected Boolean mCanOpenAttendeeDetail;
  /**
   * Also a nullable Boolean, set independently of the attendee and of the flag above.
   */
  @Bindable protected Boolean mEnableActionsOnRescuers;

  protected ItemAttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnPhone, com.google.android.material.checkbox.MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.checkbox = checkbox;
  }

  public abstract void setAttendee(@Nullable AttendeeDisplayModel attendee);

  @Nullable
  public AttendeeDisplayModel getAttendee() {
    return mAttendee;
  }

  public abstract void setCanOpenAttendeeDetail(@Nullable Boolean canOpenAttendeeDetail);

  @Nullable
  public Boolean getCanOpenAttendeeDetail() {
    return mCanOpenAttendeeDetail;
  }

  public abstract void setEnableActionsOnRescuers(@Nullable Boolean enableActionsOnRescuers);

  @Nullable
  public Boolean getEnableActionsOnRescuers() {
    return mEnableActionsOnRescuers;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAttendeeBinding>inflateInternal(inflater, R.layout.item_attendee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ItemAttendeeBinding bind(@NonNull View view) {
    return (ItemAttendeeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_attendee);
  }
}
