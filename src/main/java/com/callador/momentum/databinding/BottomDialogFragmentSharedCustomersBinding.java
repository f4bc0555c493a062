/*
 * Exposes the RecyclerView of the shared customers bottom dialog layout and provides static
 * inflate and bind entry points for it. Each non-deprecated overload passes the default component
 * from DataBindingUtil to a deprecated overload, which inflates or binds
 * R.layout.bottom_dialog_fragment_shared_customers through ViewDataBinding; a concrete subclass
 * supplies the dirty-flag handling.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callador.momentum.R;

public abstract class BottomDialogFragmentSharedCustomersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BottomDialogFragmentSharedCustomersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomDialogFragmentSharedCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSharedCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated view
    // tree.
    return ViewDataBinding.<BottomDialogFragmentSharedCustomersBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_shared_customers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentSharedCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSharedCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not applied until it is added to a parent.
    return ViewDataBinding.<BottomDialogFragmentSharedCustomersBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_shared_customers, null, false, component);
  }

  public static BottomDialogFragmentSharedCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSharedCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for this layout as a ViewDataBinding, so it is cast back to this
    // type.
    return (BottomDialogFragmentSharedCustomersBinding)bind(component, view, R.layout.bottom_dialog_fragment_shared_customers);
  }
}
