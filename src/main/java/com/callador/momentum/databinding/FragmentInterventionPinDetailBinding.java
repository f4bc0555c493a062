/*
 * Base type for the pin-detail layout, holding two bindable variables, a title string and a
 * coordinates display model, plus the copy button as a public field. The subclass implements the
 * two setters and turns them into view updates. The static inflate and bind methods produce
 * instances for R.layout.fragment_intervention_pin_detail through DataBindingUtil's default
 * component.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel;

public abstract class FragmentInterventionPinDetailBinding extends ViewDataBinding {
  /**
   * Public so the fragment can attach a click handler; the subclass drives its visibility from
   * whether coordinates is set.
   */
  @NonNull public final android.widget.ImageButton btnCopy;
  @Bindable protected String mTitle;
  @Bindable protected InterventionDetailCoordinatesDisplayModel mCoordinates;

  protected FragmentInterventionPinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCoordinates(@Nullable InterventionDetailCoordinatesDisplayModel coordinates);

  @Nullable
  public InterventionDetailCoordinatesDisplayModel getCoordinates() {
    return mCoordinates;
  }

  @NonNull
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views stay detached.
    return ViewDataBinding.<FragmentInterventionPinDetailBinding>inflateInternal(inflater, R.layout.fragment_intervention_pin_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionPinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, leaving the caller to add the root view.
    return inflate(inflater, null, false);
  }

  /**
   * View must already hold the fragment_intervention_pin_detail layout for the cast to succeed.
   */
  public static FragmentInterventionPinDetailBinding bind(@NonNull View view) {
    return (FragmentInterventionPinDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intervention_pin_detail);
  }
}
