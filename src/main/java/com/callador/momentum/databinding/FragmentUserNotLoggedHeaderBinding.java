/*
 * Declares the typed binding for the header shown when no user is logged in. It exposes the
 * LinearLayout btnLogin and has no binding variables. Static factories inflate or attach the
 * layout through the data binding runtime.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentUserNotLoggedHeaderBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout btnLogin;

  protected FragmentUserNotLoggedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false only uses root for layout parameters.
    return ViewDataBinding.<FragmentUserNotLoggedHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_not_logged_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserNotLoggedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an already inflated header layout.
   */
  public static FragmentUserNotLoggedHeaderBinding bind(@NonNull View view) {
    return (FragmentUserNotLoggedHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_not_logged_header);
  }
}
