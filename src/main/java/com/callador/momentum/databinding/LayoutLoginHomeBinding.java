/*
 * Declares the views and the view-model slot of the layout_login_home layout, plus the static
 * entry points that create a binding for it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 * Those overloads call inflateInternal or bind with R.layout.layout_login_home and cast the result
 * to this type. setLoginViewModel is left to subclasses, which store the value in mLoginViewModel;
 * getLoginViewModel reads it back.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.login.regular.view_model.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type that callers hold; the concrete refresh logic lives in a subclass that fills these
 * final view fields through the constructor.
 */
public abstract class LayoutLoginHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Typed as a plain TextView, unlike the other three buttons, which are MaterialButton.
   */
  @NonNull
  public final TextView btnPasswordRecover;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnUserManual;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUser;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUser;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Each view is assigned once here from what the subclass found in the inflated layout.
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
   */
  protected LayoutLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextView btnPasswordRecover, MaterialButton btnRegister,
      MaterialButton btnUserManual, AppCompatEditText edtPassword, AppCompatEditText edtUser,
      LinearLayout layoutLogin, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutUser) {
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
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent decides whether the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal is typed generically, and the cast narrows its result to this binding.
    return (LayoutLoginHomeBinding)ViewDataBinding.<LayoutLoginHomeBinding>inflateInternal(inflater, R.layout.layout_login_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root is not placed in any view
    // group.
    return (LayoutLoginHomeBinding)ViewDataBinding.<LayoutLoginHomeBinding>inflateInternal(inflater, R.layout.layout_login_home, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutLoginHomeBinding bind(@NonNull View view) {
    // Binds to an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutLoginHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the inherited static bind with this layout's id, so the view is handled as the root of
    // layout_login_home.
    return (LayoutLoginHomeBinding)bind(bindingComponent, view, R.layout.layout_login_home);
  }
}
