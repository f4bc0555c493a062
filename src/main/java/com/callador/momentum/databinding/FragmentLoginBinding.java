/*
 * Base type for the login screen layout, which embeds an included layout_login_home binding and a
 * privacy-policy text view. It holds a LoginViewModel variable that the subclass forwards to the
 * included binding. Static inflate and bind create instances for R.layout.fragment_login.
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
import com.callador.momentum.login.regular.view_model.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView btnPrivacyPolicy;
  /**
   * Binding of the included layout, through which the view model reaches the login form.
   */
  @NonNull public final LayoutLoginHomeBinding layoutLogin;
  @Bindable protected LoginViewModel mLoginViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPrivacyPolicy, LayoutLoginHomeBinding layoutLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.layoutLogin = layoutLogin;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // View must already hold the fragment_login layout for the cast to succeed.
    return (FragmentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}
