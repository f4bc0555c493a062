/*
 * Typed binding for the item_transport layout, holding a transport model and two Boolean flags,
 * selected and enabled, each with its own getter. Its setters are abstract and are filled in by a
 * subclass. The static inflate and bind helpers default the binding component through
 * DataBindingUtil and pass R.layout.item_transport to ViewDataBinding.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel;

public abstract class ItemTransportBinding extends ViewDataBinding {
  @Bindable
  protected TransportDisplayModel mTransport;

  /**
   * Boxed, so it can be null; the subclass reads null as false when binding.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mEnabled;

  protected ItemTransportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is implemented by a subclass that records the change and schedules a rebind.
   */
  public abstract void setTransport(TransportDisplayModel transport);

  public TransportDisplayModel getTransport() {
    return mTransport;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setEnabled(Boolean enabled);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public static ItemTransportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTransportBinding>inflateInternal(inflater, R.layout.item_transport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  public static ItemTransportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTransportBinding>inflateInternal(inflater, R.layout.item_transport, null, false, component);
  }

  /**
   * Binds to an existing view inflated from item_transport, using the default component.
   */
  public static ItemTransportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportBinding bind(View view, Object component) {
    return (ItemTransportBinding)bind(component, view, R.layout.item_transport);
  }
}
