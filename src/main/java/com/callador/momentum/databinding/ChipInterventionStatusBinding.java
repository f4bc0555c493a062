/*
 * Abstract binding for the chip_intervention_status layout that holds one bindable status string;
 * subclasses implement the setter, and the static factories inflate or attach the layout through
 * the default binding component.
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

public abstract class ChipInterventionStatusBinding extends ViewDataBinding {
  @Bindable protected String mInterventionStatus;

  protected ChipInterventionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mInterventionStatus and schedule a rebind; the getter only
   * reads that field back, so it returns null until the setter runs.
   */
  public abstract void setInterventionStatus(@Nullable String interventionStatus);

  @Nullable
  public String getInterventionStatus() {
    return mInterventionStatus;
  }

  @NonNull
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChipInterventionStatusBinding>inflateInternal(inflater, R.layout.chip_intervention_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipInterventionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to a view already inflated from chip_intervention_status instead of inflating a new
   * one.
   */
  public static ChipInterventionStatusBinding bind(@NonNull View view) {
    return (ChipInterventionStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chip_intervention_status);
  }
}
