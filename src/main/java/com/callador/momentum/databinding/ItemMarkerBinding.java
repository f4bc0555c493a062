/*
 * Declares the typed handle for the item_marker layout: the public btnCopy button and the bindable
 * marker model, plus static factories that inflate the layout or attach to an already inflated
 * view. The concrete subclass supplies setMarker and the view updates. Callers inflate or bind
 * here, then call setMarker, and the rebind it requests pushes the marker's values into the views.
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
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class ItemMarkerBinding extends ViewDataBinding {
  /**
   * Taken from the view array by its layout ID, so it is always non-null once the binding is
   * built.
   */
  @NonNull public final android.widget.ImageButton btnCopy;
  /**
   * Holds the last value passed to setMarker. It stays null until then, and getMarker hands back
   * this same reference.
   */
  @Bindable protected PoiMarkerDisplayModel mMarker;

  protected ItemMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
  }

  public abstract void setMarker(@Nullable PoiMarkerDisplayModel marker);

  @Nullable
  public PoiMarkerDisplayModel getMarker() {
    return mMarker;
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarkerBinding>inflateInternal(inflater, R.layout.item_marker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the inflated view detached, and its XML layout
    // params go unused until a parent is given.
    return inflate(inflater, null, false);
  }

  public static ItemMarkerBinding bind(@NonNull View view) {
    // The view must be the root of an item_marker layout for the lookup and the cast to succeed.
    return (ItemMarkerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_marker);
  }
}
