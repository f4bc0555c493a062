/*
 * Abstract binding for layout_splash_error. It exposes the retry button and the network-error
 * text, and it holds one bindable Boolean, showNetworkError. The subclass implements the setter
 * that applies the flag. Instances come from the inflate and bind factories.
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

public abstract class LayoutSplashErrorBinding extends ViewDataBinding {
  /**
   * Public so the host can attach the retry action and reach the error text directly.
   */
  @NonNull public final com.google.android.material.button.MaterialButton retryButton;
  @NonNull public final android.widget.TextView textNetworkError;
  /**
   * May be null. The subclass decides how an unset flag is shown.
   */
  @Bindable protected Boolean mShowNetworkError;

  /**
   * Stores the two mapped views, which are final for the binding's lifetime.
   */
  protected LayoutSplashErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton retryButton, android.widget.TextView textNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.textNetworkError = textNetworkError;
  }

  public abstract void setShowNetworkError(@Nullable Boolean showNetworkError);

  @Nullable
  public Boolean getShowNetworkError() {
    return mShowNetworkError;
  }

  @NonNull
  public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root. A null root gives no layout
    // parameters.
    return ViewDataBinding.<LayoutSplashErrorBinding>inflateInternal(inflater, R.layout.layout_splash_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSplashErrorBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from layout_splash_error.
    return (LayoutSplashErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_splash_error);
  }
}
