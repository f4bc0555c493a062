/*
 * Holds the views of the emergency-numbers location layout as public final fields, for the code
 * that fills in the coordinates. There are two LinearLayout rows, CH and WGS, and each has a title
 * TextView and a coordinate TextView. Instances come from the static inflate methods, which
 * inflate fragment_emergency_numbers_location through the default data binding component. They can
 * also come from bind, which attaches to a view already inflated from that layout. The layout has
 * no variables; its only binding, the CH row's visibility, is in the implementation.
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
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class FragmentEmergencyNumbersLocationBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout callFragRelativeLayoutCH;
  @NonNull public final android.widget.LinearLayout callFragRelativeLayoutWGS;
  @NonNull public final android.widget.TextView callFragTextViewCoordinateCH1093;
  @NonNull public final android.widget.TextView callFragTextViewCoordinateCH1093Title;
  @NonNull public final android.widget.TextView callFragTextViewCoordinateWGS;
  @NonNull public final android.widget.TextView callFragTextViewCoordinateWGSTitle;

  /**
   * The views arrive already found and cast by the subclass, whose argument order must match this
   * parameter order.
   */
  protected FragmentEmergencyNumbersLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout callFragRelativeLayoutCH, android.widget.LinearLayout callFragRelativeLayoutWGS, android.widget.TextView callFragTextViewCoordinateCH1093, android.widget.TextView callFragTextViewCoordinateCH1093Title, android.widget.TextView callFragTextViewCoordinateWGS, android.widget.TextView callFragTextViewCoordinateWGSTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFragRelativeLayoutCH = callFragRelativeLayoutCH;
    this.callFragRelativeLayoutWGS = callFragRelativeLayoutWGS;
    this.callFragTextViewCoordinateCH1093 = callFragTextViewCoordinateCH1093;
    this.callFragTextViewCoordinateCH1093Title = callFragTextViewCoordinateCH1093Title;
    this.callFragTextViewCoordinateWGS = callFragTextViewCoordinateWGS;
    this.callFragTextViewCoordinateWGSTitle = callFragTextViewCoordinateWGSTitle;
  }

  @NonNull
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEmergencyNumbersLocationBinding>inflateInternal(inflater, R.layout.fragment_emergency_numbers_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyNumbersLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentEmergencyNumbersLocationBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from
    // fragment_emergency_numbers_location.
    return (FragmentEmergencyNumbersLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emergency_numbers_location);
  }
}
