/*
 * Typed handle for the active user status layout, holding one bindable UserStatusDisplayModel.
 * Callers get a binding from inflate or bind and then set the status, which the concrete subclass
 * maps onto the root's background color, an icon and a label. It exposes no named views, so all
 * view state comes through the model.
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
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public abstract class LayoutActiveUserStatusBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setCurrentUserStatus; it is null until set and is returned
   * unchanged by the getter.
   */
  @Bindable protected UserStatusDisplayModel mCurrentUserStatus;

  protected LayoutActiveUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentUserStatus(@Nullable UserStatusDisplayModel currentUserStatus);

  @Nullable
  public UserStatusDisplayModel getCurrentUserStatus() {
    return mCurrentUserStatus;
  }

  @NonNull
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutActiveUserStatusBinding>inflateInternal(inflater, R.layout.layout_active_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActiveUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller still has to add the returned root view.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of R.layout.layout_active_user_status.
   */
  public static LayoutActiveUserStatusBinding bind(@NonNull View view) {
    return (LayoutActiveUserStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_active_user_status);
  }
}
