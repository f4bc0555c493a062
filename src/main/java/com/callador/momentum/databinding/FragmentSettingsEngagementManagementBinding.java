/*
 * Gives typed handles on the fragment_settings_engagement_management layout: a map button, a
 * refresh-location button and a SwitchCompat status switch, plus one bindable
 * SettingsEngagementManagementViewModel. The abstract setViewModel is implemented by the concrete
 * binding, which reads the view model's LiveData to drive the switch and a last-sent-position
 * label. getViewModel returns the stored reference. The static inflate and bind methods get an
 * instance through the Data Binding library's default component.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.SettingsEngagementManagementViewModel;

public abstract class FragmentSettingsEngagementManagementBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnMap;
  @NonNull public final com.google.android.material.button.MaterialButton btnRefreshLocation;
  @NonNull public final androidx.appcompat.widget.SwitchCompat switchStatus;
  /**
   * Set only through setViewModel and may be null, in which case every bound value falls back to
   * its unboxed default of false or 0.
   */
  @Bindable protected SettingsEngagementManagementViewModel mViewModel;

  /**
   * The two buttons share a type, so their order here decides which view each field receives.
   */
  protected FragmentSettingsEngagementManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnMap, com.google.android.material.button.MaterialButton btnRefreshLocation, androidx.appcompat.widget.SwitchCompat switchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.btnRefreshLocation = btnRefreshLocation;
    this.switchStatus = switchStatus;
  }

  public abstract void setViewModel(@Nullable SettingsEngagementManagementViewModel viewModel);

  @Nullable
  public SettingsEngagementManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsEngagementManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_settings_engagement_management and returns its binding.
    return ViewDataBinding.<FragmentSettingsEngagementManagementBinding>inflateInternal(inflater, R.layout.fragment_settings_engagement_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsEngagementManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from this screen's layout.
   */
  public static FragmentSettingsEngagementManagementBinding bind(@NonNull View view) {
    return (FragmentSettingsEngagementManagementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_engagement_management);
  }
}
