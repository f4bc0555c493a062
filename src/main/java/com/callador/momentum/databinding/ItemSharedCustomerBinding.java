/*
 * Declares the typed handle for item_shared_customer, carrying one bindable shared customer model
 * whose name the subclass writes into the row's text view. Static factories inflate the layout or
 * bind an existing root. After that, callers set the model and the next rebind updates the view.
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
import ch.callador.core.shared.display_model.SharedCustomerDisplayModel;

public abstract class ItemSharedCustomerBinding extends ViewDataBinding {
  /**
   * The last model given to setSharedCustomer; null until one is set.
   */
  @Bindable protected SharedCustomerDisplayModel mSharedCustomer;

  protected ItemSharedCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharedCustomer(@Nullable SharedCustomerDisplayModel sharedCustomer);

  @Nullable
  public SharedCustomerDisplayModel getSharedCustomer() {
    return mSharedCustomer;
  }

  @NonNull
  public static ItemSharedCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSharedCustomerBinding>inflateInternal(inflater, R.layout.item_shared_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, so the root's XML layout params wait for a parent.
    return inflate(inflater, null, false);
  }

  public static ItemSharedCustomerBinding bind(@NonNull View view) {
    // Valid only for a root inflated from item_shared_customer.
    return (ItemSharedCustomerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shared_customer);
  }
}
