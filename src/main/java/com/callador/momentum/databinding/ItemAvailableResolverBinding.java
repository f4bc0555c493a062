/*
 * Declares the typed handle for the item_available_resolver layout. It exposes the checkbox view
 * and a nullable resolver display model, and leaves setResolver and the view updates to a concrete
 * subclass. Callers get an instance from the static inflate overloads, which inflate the layout
 * and bind it, or from bind for a view already inflated from that layout. The overloads that take
 * no component pass the default data binding component on to the deprecated overloads that take
 * one.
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

import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel;

import com.callador.momentum.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemAvailableResolverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @Bindable
  protected InterventionAvailableResolverDisplayModel mResolver;

  protected ItemAvailableResolverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind. Null is accepted and
   * binds an unchecked box with null texts.
   */
  public abstract void setResolver(
      @Nullable InterventionAvailableResolverDisplayModel resolver);

  @Nullable
  public InterventionAvailableResolverDisplayModel getResolver() {
    return mResolver;
  }

  @NonNull
  public static ItemAvailableResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_available_resolver, attaching it to root only when attachToRoot is true, and
    // returns the binding made for it. The explicit type argument fixes the generic return type.
    return ViewDataBinding.<ItemAvailableResolverBinding>inflateInternal(inflater, R.layout.item_available_resolver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root view is left unattached.
    return ViewDataBinding.<ItemAvailableResolverBinding>inflateInternal(inflater, R.layout.item_available_resolver, null, false, component);
  }

  public static ItemAvailableResolverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableResolverBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_available_resolver. The cast holds
    // only for a view of that layout.
    return (ItemAvailableResolverBinding)bind(component, view, R.layout.item_available_resolver);
  }
}
