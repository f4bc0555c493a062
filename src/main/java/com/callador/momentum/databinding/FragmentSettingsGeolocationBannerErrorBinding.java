/*
 * Gives typed handles on the fragment_settings_geolocation_banner_error layout: a change-settings
 * MaterialButton and a collapse ImageButton, plus one bindable
 * SettingsGeolocationBannerErrorViewModel. The concrete binding implements setViewModel and binds
 * the view model's message LiveData to a text view it keeps privately. getViewModel returns the
 * stored reference, which may be null. The static inflate and bind methods create or attach the
 * binding through the Data Binding library's default component.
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
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.SettingsGeolocationBannerErrorViewModel;

public abstract class FragmentSettingsGeolocationBannerErrorBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnChangeSettings;
  @NonNull public final android.widget.ImageButton btnCollapse;
  /**
   * Null until setViewModel runs; a null value leaves the message text bound to null.
   */
  @Bindable protected SettingsGeolocationBannerErrorViewModel mViewModel;

  /**
   * The buttons are assigned by field order, and the concrete binding casts slots 3 and 2 into
   * them.
   */
  protected FragmentSettingsGeolocationBannerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnChangeSettings, android.widget.ImageButton btnCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSettings = btnChangeSettings;
    this.btnCollapse = btnCollapse;
  }

  public abstract void setViewModel(@Nullable SettingsGeolocationBannerErrorViewModel viewModel);

  @Nullable
  public SettingsGeolocationBannerErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsGeolocationBannerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_settings_geolocation_banner_error; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsGeolocationBannerErrorBinding>inflateInternal(inflater, R.layout.fragment_settings_geolocation_banner_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsGeolocationBannerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from the banner layout.
   */
  public static FragmentSettingsGeolocationBannerErrorBinding bind(@NonNull View view) {
    return (FragmentSettingsGeolocationBannerErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_geolocation_banner_error);
  }
}
