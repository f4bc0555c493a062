/*
 * Declares the typed binding for the item_emergency_number layout, which carries one bindable
 * EmergencyNumber. The static inflate methods route through ViewDataBinding.inflateInternal with
 * the default component, and bind wraps a view that already exists. The concrete subclass
 * implements setEmergencyNumber and applies the number to the views, while the getter returns the
 * last stored value.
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
import ch.callador.core.emergency_numbers.model.EmergencyNumber;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class ItemEmergencyNumberBinding extends ViewDataBinding {
  @Bindable protected EmergencyNumber mEmergencyNumber;

  protected ItemEmergencyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmergencyNumber(@Nullable EmergencyNumber emergencyNumber);

  @Nullable
  public EmergencyNumber getEmergencyNumber() {
    return mEmergencyNumber;
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemEmergencyNumberBinding>inflateInternal(inflater, R.layout.item_emergency_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemEmergencyNumberBinding bind(@NonNull View view) {
    // The view must come from item_emergency_number; the cast expects the binding found for it to
    // be of this type.
    return (ItemEmergencyNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_emergency_number);
  }
}
