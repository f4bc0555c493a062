/*
 * Typed handle for the home header layout, which has no exposed views and no bindable variables.
 * inflate creates the layout through the default binding component and bind attaches to an
 * existing root; the concrete subclass sets all view state from resources.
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

public abstract class LayoutHomeHeaderBinding extends ViewDataBinding {

  protected LayoutHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated header unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutHomeHeaderBinding bind(@NonNull View view) {
    return (LayoutHomeHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_header);
  }
}
