/*
 * Gives typed access to the two FrameLayouts of the emergency-numbers container layout, one for
 * the user location and one for the emergency-number list. The binding is created either by
 * inflating that layout or by attaching to a view already inflated from it. The layout declares no
 * variables, so there are no view-model accessors.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentEmergencyNumbersContainerBinding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout containerEmergencyNumbers;
  @NonNull public final android.widget.FrameLayout containerUserLocation;

  protected FragmentEmergencyNumbersContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerEmergencyNumbers, android.widget.FrameLayout containerUserLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmergencyNumbers = containerEmergencyNumbers;
    this.containerUserLocation = containerUserLocation;
  }

  @NonNull
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEmergencyNumbersContainerBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyNumbersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentEmergencyNumbersContainerBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from fragment_emergency_numbers_container.
    return (FragmentEmergencyNumbersContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emergency_numbers_container);
  }
}
