/*
 * Declares the typed binding for the item_intervention_detail_title_contact layout. It exposes the
 * btnContact container and the contactName TextView directly and carries two bindable values, an
 * InterventionDetailContactDisplayModel and a title String. The static inflate methods route
 * through ViewDataBinding.inflateInternal with the default component, and bind wraps a view that
 * already exists. A concrete subclass implements both setters and applies the values, while the
 * getters return the last stored values.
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
import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel;

public abstract class ItemInterventionDetailTitleContactBinding extends ViewDataBinding {
  /**
   * Public so callers can attach click handling or change the container directly.
   */
  @NonNull public final android.widget.LinearLayout btnContact;
  @NonNull public final android.widget.TextView contactName;
  @Bindable protected InterventionDetailContactDisplayModel mContact;
  @Bindable protected String mTitle;

  protected ItemInterventionDetailTitleContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnContact, android.widget.TextView contactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.contactName = contactName;
  }

  /**
   * Implementations store the contact and schedule a rebind; they do not update the views at once.
   */
  public abstract void setContact(@Nullable InterventionDetailContactDisplayModel contact);

  @Nullable
  public InterventionDetailContactDisplayModel getContact() {
    return mContact;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemInterventionDetailTitleContactBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterventionDetailTitleContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemInterventionDetailTitleContactBinding bind(@NonNull View view) {
    // The view must come from item_intervention_detail_title_contact; the cast expects the binding
    // found for it to be of this type.
    return (ItemInterventionDetailTitleContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intervention_detail_title_contact);
  }
}
