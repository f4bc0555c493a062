/*
 * Declares the typed binding for the item_filter layout. It exposes the switchEnabled SwitchCompat
 * directly and carries one bindable FilterDisplayModel. The static inflate methods route through
 * ViewDataBinding.inflateInternal with the default component, and bind wraps a view that already
 * exists. The concrete subclass implements setFilter and applies the model.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  /**
   * The switch is public so callers can reach it directly, for example to attach their own
   * listeners.
   */
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchEnabled;
  @Bindable protected FilterDisplayModel mFilter;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnabled = switchEnabled;
  }

  public abstract void setFilter(@Nullable FilterDisplayModel filter);

  @Nullable
  public FilterDisplayModel getFilter() {
    return mFilter;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    // The view must come from item_filter; the cast expects the binding found for it to be of this
    // type.
    return (ItemFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter);
  }
}
