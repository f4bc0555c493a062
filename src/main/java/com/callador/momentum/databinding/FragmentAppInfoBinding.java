/*
 * Abstract binding for the fragment_app_info layout that exposes the share and website buttons and
 * the version label as final public fields. It has no bindable variables, so nothing in the
 * binding sets the label's text. The static factories inflate the layout or bind an existing view
 * through the default binding component.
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

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnShare;
  @NonNull public final com.google.android.material.button.MaterialButton btnWebsite;
  @NonNull public final android.widget.TextView lblAppVersion;

  /**
   * Each view argument is stored once and never reassigned.
   */
  protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnShare, com.google.android.material.button.MaterialButton btnWebsite, android.widget.TextView lblAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnWebsite = btnWebsite;
    this.lblAppVersion = lblAppVersion;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from fragment_app_info.
   */
  public static FragmentAppInfoBinding bind(@NonNull View view) {
    return (FragmentAppInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_info);
  }
}
