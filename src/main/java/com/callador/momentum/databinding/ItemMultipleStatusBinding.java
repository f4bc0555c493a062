/*
 * Declares the typed handle for item_multiple_status, carrying two bindable values: a nullable
 * selected flag and a user status model. The subclass implements both setters. Either setter marks
 * the same dirty state, so one rebind refreshes the icon, label and selection indicator together.
 * Static factories inflate the layout or bind an existing root.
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
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public abstract class ItemMultipleStatusBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the rebind treats null as false.
   */
  @Bindable protected Boolean mSelected;
  /**
   * Supplies the icon resource, the color and the label for the row.
   */
  @Bindable protected UserStatusDisplayModel mUserStatus;

  protected ItemMultipleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setUserStatus(@Nullable UserStatusDisplayModel userStatus);

  @Nullable
  public UserStatusDisplayModel getUserStatus() {
    return mUserStatus;
  }

  @NonNull
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMultipleStatusBinding>inflateInternal(inflater, R.layout.item_multiple_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultipleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMultipleStatusBinding bind(@NonNull View view) {
    // Only valid for an item_multiple_status root view.
    return (ItemMultipleStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multiple_status);
  }
}
