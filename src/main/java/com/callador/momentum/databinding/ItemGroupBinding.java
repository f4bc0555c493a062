/*
 * Abstract binding for the item_group layout that exposes its IndeterminateCheckBox and holds the
 * Group shown by the row. Every static inflate and bind call ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_group, and the data binding runtime
 * picks the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass's setGroup writes mGroup, which getGroup
 * reads back.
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

import ch.callador.core.availabilities.groups.model.Group;

import com.callador.momentum.R;
import com.topjohnwu.widget.IndeterminateCheckBox;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final IndeterminateCheckBox checkbox;

  /**
   * Only the subclass writes this field. getGroup returns it as is, and it stays null until a
   * group is set.
   */
  @Bindable
  protected Group mGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The checkbox is the view the subclass found
   * while scanning the layout.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndeterminateCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached anywhere
    // and takes no layout params from a parent.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_group layout, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
