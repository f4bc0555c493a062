/*
 * Abstract binding for layout_login. It exposes the login form's views as public final fields:
 * user and password inputs with their TextInputLayouts, the login, register and user-manual
 * buttons, the password-recovery text and the container. It also holds one bindable
 * LoginViewModel. The view fields are fixed at construction from the mapped views.
 * setLoginViewModel is left to the subclass. Instances come from the inflate and bind factories,
 * which use the default binding component.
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

public abstract class LayoutLoginBinding extends ViewDataBinding {
  /**
   * Public so the host can attach listeners, read input and show field errors. Each is non-null
   * because it is mapped from the inflated layout.
   */
  @NonNull public final com.google.android.material.button.MaterialButton btnLogin;
  /**
   * A plain TextView rather than a MaterialButton, although the host treats it as a tappable
   * control.
   */
  @NonNull public final android.widget.TextView btnPasswordRecover;
  @NonNull public final com.google.android.material.button.MaterialButton btnRegister;
  @NonNull public final com.google.android.material.button.MaterialButton btnUserManual;
  @NonNull public final androidx.appcompat.widget.AppCompatEditText edtPassword;
  @NonNull public final androidx.appcompat.widget.AppCompatEditText edtUser;
  @NonNull public final android.widget.LinearLayout layoutLogin;
  @NonNull public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;
  @NonNull public final com.google.android.material.textfield.TextInputLayout textInputLayoutUser;
  /**
   * May be null. The subclass must cope with an unset model.
   */
  @Bindable protected LoginViewModel mLoginViewModel;

  /**
   * Stores every mapped view once. Because the fields are final, they cannot be replaced after
   * construction.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnLogin, android.widget.TextView btnPasswordRecover, com.google.android.material.button.MaterialButton btnRegister, com.google.android.material.button.MaterialButton btnUserManual, androidx.appcompat.widget.AppCompatEditText edtPassword, androidx.appcompat.widget.AppCompatEditText edtUser, android.widget.LinearLayout layoutLogin, com.google.android.material.textfield.TextInputLayout textInputLayoutPassword, com.google.android.material.textfield.TextInputLayout textInputLayoutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPasswordRecover = btnPasswordRecover;
    this.btnRegister = btnRegister;
    this.btnUserManual = btnUserManual;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.layoutLogin = layoutLogin;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUser = textInputLayoutUser;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root. A null root gives no layout
    // parameters.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from layout_login.
    return (LayoutLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_login);
  }
}
