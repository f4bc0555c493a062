/*
 * Declares the typed binding for the item_filters_type layout. It has no variables and only
 * exposes a name TextView and a RecyclerView, which callers fill themselves. The static inflate
 * methods route through ViewDataBinding.inflateInternal with the default component, and bind wraps
 * a view that already exists.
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

public abstract class ItemFiltersTypeBinding extends ViewDataBinding {
  /**
   * Kept public because no binding expression feeds this list; callers set its adapter and
   * contents directly.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final android.widget.TextView txtName;

  protected ItemFiltersTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemFiltersTypeBinding>inflateInternal(inflater, R.layout.item_filters_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFiltersTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFiltersTypeBinding bind(@NonNull View view) {
    // The view must come from item_filters_type; the cast expects the binding found for it to be
    // of this type.
    return (ItemFiltersTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filters_type);
  }
}
