/*
 * Declares a binding for a section title item with no variables and no public views. It only
 * inflates or binds the item_availability_read_only_section_title layout through the default
 * binding component.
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

public abstract class ItemAvailabilityReadOnlySectionTitleBinding extends ViewDataBinding {

  protected ItemAvailabilityReadOnlySectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAvailabilityReadOnlySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. With a null root nothing is attached.
    return ViewDataBinding.<ItemAvailabilityReadOnlySectionTitleBinding>inflateInternal(inflater, R.layout.item_availability_read_only_section_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvailabilityReadOnlySectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAvailabilityReadOnlySectionTitleBinding bind(@NonNull View view) {
    // Casts the base result, so the view must come from this layout.
    return (ItemAvailabilityReadOnlySectionTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_availability_read_only_section_title);
  }
}
