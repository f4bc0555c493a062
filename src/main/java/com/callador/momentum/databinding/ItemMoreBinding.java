/*
 * Declares the typed handle for the item_more layout, holding one bindable item model and static
 * factories that inflate the layout or bind an existing view. The subclass implements setItem and
 * turns the model's icon and label into view updates on the next rebind.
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
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel;

public abstract class ItemMoreBinding extends ViewDataBinding {
  /**
   * Whatever setItem last stored; null until then.
   */
  @Bindable protected MoreItemDisplayModel mItem;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MoreItemDisplayModel item);

  @Nullable
  public MoreItemDisplayModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent to size the root's layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMoreBinding bind(@NonNull View view) {
    // Works only on a view whose root was inflated from item_more.
    return (ItemMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_more);
  }
}
