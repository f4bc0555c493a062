/*
 * Abstract binding for the frag_home layout. It exposes the id-tagged views (three buttons, a grid
 * and a linear layout) and two included layout bindings as final public fields, set once by the
 * constructor. It also holds two bindable view models, one for login and one for the user profile.
 * A subclass implements both setters and decides how the models reach the views, while the static
 * factories inflate frag_home or bind an already inflated view through the default binding
 * component.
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
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.login.regular.view_model.LoginViewModel;
import com.callador.momentum.user.profile.view_model.UserProfileViewModel;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnLogout;
  @NonNull public final com.google.android.material.button.MaterialButton btnProfile;
  @NonNull public final com.google.android.material.button.MaterialButton btnUserManual;
  @NonNull public final android.widget.GridView cantonsGridView;
  /**
   * These are bindings of included layouts rather than plain views; they carry their own
   * variables, such as layoutLogin receiving the login view model from the subclass.
   */
  @NonNull public final LayoutHomeButtonsBinding layoutHeaderButtons;
  @NonNull public final LayoutLoginHomeBinding layoutLogin;
  @NonNull public final android.widget.LinearLayout layoutLoginSuccessful;
  @Bindable protected LoginViewModel mLoginViewModel;
  @Bindable protected UserProfileViewModel mUserViewModel;

  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnLogout, com.google.android.material.button.MaterialButton btnProfile, com.google.android.material.button.MaterialButton btnUserManual, android.widget.GridView cantonsGridView, LayoutHomeButtonsBinding layoutHeaderButtons, LayoutLoginHomeBinding layoutLogin, android.widget.LinearLayout layoutLoginSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnProfile = btnProfile;
    this.btnUserManual = btnUserManual;
    this.cantonsGridView = cantonsGridView;
    this.layoutHeaderButtons = layoutHeaderButtons;
    this.layoutLogin = layoutLogin;
    this.layoutLoginSuccessful = layoutLoginSuccessful;
  }

  /**
   * Both setters are abstract; the getters only return the last stored value, which is null before
   * the first set.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setUserViewModel(@Nullable UserProfileViewModel userViewModel);

  @Nullable
  public UserProfileViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from frag_home; the result is cast to FragHomeBinding.
   */
  public static FragHomeBinding bind(@NonNull View view) {
    return (FragHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_home);
  }
}
