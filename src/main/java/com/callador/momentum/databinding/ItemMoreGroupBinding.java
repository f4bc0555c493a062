/*
 * Declares the typed handle for item_more_group, which carries no data variables and only exposes
 * its recyclerView for callers to configure. Static factories inflate the layout or bind an
 * already inflated root.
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

public abstract class ItemMoreGroupBinding extends ViewDataBinding {
  /**
   * Reached by its layout ID. The caller sets its adapter and layout manager, since nothing in the
   * binding does.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemMoreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMoreGroupBinding>inflateInternal(inflater, R.layout.item_more_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, so the caller must add the returned root to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemMoreGroupBinding bind(@NonNull View view) {
    // The view must be an item_more_group root.
    return (ItemMoreGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_more_group);
  }
}
