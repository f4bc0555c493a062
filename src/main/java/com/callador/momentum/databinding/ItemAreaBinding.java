/*
 * Declares the binding for an area list item. It exposes an IndeterminateCheckBox named checkbox
 * and holds an Area variable, and its static factories inflate or bind the item_area layout. The
 * Impl subclass sets the checkbox from the area state, shows the name and toggles a child
 * indicator.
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
import ch.callador.core.availabilities.areas.model.Area;
import com.callador.momentum.generic.binding.IndeterminateCheckboxBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class ItemAreaBinding extends ViewDataBinding {
  /**
   * Public, so code holding the binding reaches it directly. The subclass writes its state through
   * IndeterminateCheckboxBinding.setText.
   */
  @NonNull public final com.topjohnwu.widget.IndeterminateCheckBox checkbox;
  @Bindable protected Area mArea;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, com.topjohnwu.widget.IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setArea(@Nullable Area area);

  @Nullable
  public Area getArea() {
    return mArea;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return (ItemAreaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_area);
  }
}
