/*
 * Typed handle for the home screen's header buttons, exposing the three MaterialButtons btnDae,
 * btnGuide and btnInfo so callers can attach listeners. It has no bindable variables; inflate and
 * bind only create or attach the binding, and the concrete subclass sets visibility from
 * resources.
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

public abstract class LayoutHomeButtonsBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnDae;
  @NonNull public final com.google.android.material.button.MaterialButton btnGuide;
  @NonNull public final com.google.android.material.button.MaterialButton btnInfo;

  /**
   * The buttons arrive in the order btnDae, btnGuide, btnInfo, and a subclass must pass its mapped
   * views in that same order.
   */
  protected LayoutHomeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnDae, com.google.android.material.button.MaterialButton btnGuide, com.google.android.material.button.MaterialButton btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDae = btnDae;
    this.btnGuide = btnGuide;
    this.btnInfo = btnInfo;
  }

  @NonNull
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutHomeButtonsBinding>inflateInternal(inflater, R.layout.layout_home_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated layout unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of R.layout.layout_home_buttons.
   */
  public static LayoutHomeButtonsBinding bind(@NonNull View view) {
    return (LayoutHomeButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_buttons);
  }
}
