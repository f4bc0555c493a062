/*
 * Typed handle for the change-user-status layout, with two bindable inputs: a nullable Boolean
 * enabled flag and a UserStatusDisplayModel. Callers inflate or bind, then set either input, and
 * the concrete subclass rebinds the label and the enabled state from both together. No views are
 * exposed by name.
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
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public abstract class LayoutChangeUserStatusBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass treats null as enabled.
   */
  @Bindable protected Boolean mEnabled;
  /**
   * Supplies the label; null is accepted.
   */
  @Bindable protected UserStatusDisplayModel mUserStatus;

  protected LayoutChangeUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setUserStatus(@Nullable UserStatusDisplayModel userStatus);

  @Nullable
  public UserStatusDisplayModel getUserStatus() {
    return mUserStatus;
  }

  @NonNull
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutChangeUserStatusBinding>inflateInternal(inflater, R.layout.layout_change_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree that the caller must place.
    return inflate(inflater, null, false);
  }

  public static LayoutChangeUserStatusBinding bind(@NonNull View view) {
    return (LayoutChangeUserStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_change_user_status);
  }
}
