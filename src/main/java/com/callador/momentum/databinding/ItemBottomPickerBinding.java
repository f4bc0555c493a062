/*
 * Declares the typed binding for the item_bottom_picker layout, which carries one bindable
 * BottomPickerItemDisplayModel. The static inflate methods route through
 * ViewDataBinding.inflateInternal with the default component, and bind wraps a view that already
 * exists. The concrete subclass implements setItem and applies the item to the views, while
 * getItem just returns the last stored value.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel;

public abstract class ItemBottomPickerBinding extends ViewDataBinding {
  @Bindable protected BottomPickerItemDisplayModel mItem;

  protected ItemBottomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BottomPickerItemDisplayModel item);

  @Nullable
  public BottomPickerItemDisplayModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemBottomPickerBinding>inflateInternal(inflater, R.layout.item_bottom_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemBottomPickerBinding bind(@NonNull View view) {
    // The view must come from item_bottom_picker; the cast expects the binding found for it to be
    // of this type.
    return (ItemBottomPickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_picker);
  }
}
