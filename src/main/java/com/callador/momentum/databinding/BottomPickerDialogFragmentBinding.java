/*
 * Exposes the RecyclerView of the bottom picker dialog layout, which is also that layout's root.
 * Instances are created by inflating bottom_picker_dialog_fragment or by binding an existing root
 * view, both through ViewDataBinding with the default binding component. No variables are
 * declared, so the binding serves only as typed access to the list.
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

public abstract class BottomPickerDialogFragmentBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BottomPickerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated list to root, so root must then be non-null.
    return ViewDataBinding.<BottomPickerDialogFragmentBinding>inflateInternal(inflater, R.layout.bottom_picker_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomPickerDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bottom_picker_dialog_fragment layout.
    return (BottomPickerDialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_picker_dialog_fragment);
  }
}
