/*
 * Exposes the activity_intervention_detail layout through its included toolbar binding, with
 * inflate and bind entry points that use the default binding component. The one-argument inflate
 * builds the tree with no parent and leaves it unattached.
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

public abstract class ActivityInterventionDetailBinding extends ViewDataBinding {
  @NonNull public final ToolbarBinding includeToolbar;

  protected ActivityInterventionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityInterventionDetailBinding>inflateInternal(inflater, R.layout.activity_intervention_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterventionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInterventionDetailBinding bind(@NonNull View view) {
    // view must be the root of an activity_intervention_detail layout; the result is cast to this
    // type.
    return (ActivityInterventionDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_intervention_detail);
  }
}
