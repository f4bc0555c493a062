/*
 * Declares the profile header binding. It holds the btnProfile LinearLayout and a
 * UserProfileViewModel variable, and its static factories inflate or bind the
 * fragment_user_profile_header layout. The Impl subclass implements setViewModel, which stores the
 * model, sets the dirty bit and schedules a rebind.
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
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;

public abstract class FragmentUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout btnProfile;
  @Bindable protected UserProfileViewModel mViewModel;

  protected FragmentUserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfile = btnProfile;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters resolve the same way in every factory. The
    // returned object is the concrete subclass, typed as this class.
    return ViewDataBinding.<FragmentUserProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_profile_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  public static FragmentUserProfileHeaderBinding bind(@NonNull View view) {
    return (FragmentUserProfileHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_profile_header);
  }
}
