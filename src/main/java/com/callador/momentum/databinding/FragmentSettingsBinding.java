/*
 * Gives typed handles on the fragment_settings layout. Each settings menu entry is exposed as a
 * nested LayoutSettingsMenuBinding, next to a groups CardView, a login FrameLayout and an
 * app-version TextView. One bindable SettingsItemsViewModel is kept in mSettingsItemsViewModel.
 * Its setter is left to the concrete subclass, and the getter returns whatever was last set, which
 * may be null. All view fields are final and assigned once in the constructor, so each entry's
 * inner views are reached through its nested binding's own fields rather than by id lookups.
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
import com.callador.momentum.settings.main.view_model.SettingsItemsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each menu entry is a whole nested binding, not a single view, so its child views belong to
   * that binding.
   */
  @NonNull public final LayoutSettingsMenuBinding alerting;
  @NonNull public final LayoutSettingsMenuBinding availabilities;
  @NonNull public final androidx.cardview.widget.CardView btnGroups;
  @NonNull public final android.widget.FrameLayout containerLogin;
  @NonNull public final LayoutSettingsMenuBinding escalation;
  @NonNull public final LayoutSettingsMenuBinding geolocation;
  @NonNull public final android.widget.TextView lblAppVersion;
  @NonNull public final LayoutSettingsMenuBinding logout;
  @NonNull public final LayoutSettingsMenuBinding notifications;
  @NonNull public final LayoutSettingsMenuBinding picket;
  @NonNull public final LayoutSettingsMenuBinding privacy;
  @NonNull public final LayoutSettingsMenuBinding terms;
  /**
   * Null until setSettingsItemsViewModel is called.
   */
  @Bindable protected SettingsItemsViewModel mSettingsItemsViewModel;

  /**
   * Parameters must arrive in this field order. Most of them share the LayoutSettingsMenuBinding
   * type, so a subclass passing two of them out of place would still compile but would swap menu
   * entries.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSettingsMenuBinding alerting, LayoutSettingsMenuBinding availabilities, androidx.cardview.widget.CardView btnGroups, android.widget.FrameLayout containerLogin, LayoutSettingsMenuBinding escalation, LayoutSettingsMenuBinding geolocation, android.widget.TextView lblAppVersion, LayoutSettingsMenuBinding logout, LayoutSettingsMenuBinding notifications, LayoutSettingsMenuBinding picket, LayoutSettingsMenuBinding privacy, LayoutSettingsMenuBinding terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alerting = alerting;
    this.availabilities = availabilities;
    this.btnGroups = btnGroups;
    this.containerLogin = containerLogin;
    this.escalation = escalation;
    this.geolocation = geolocation;
    this.lblAppVersion = lblAppVersion;
    this.logout = logout;
    this.notifications = notifications;
    this.picket = picket;
    this.privacy = privacy;
    this.terms = terms;
  }

  public abstract void setSettingsItemsViewModel(@Nullable SettingsItemsViewModel settingsItemsViewModel);

  @Nullable
  public SettingsItemsViewModel getSettingsItemsViewModel() {
    return mSettingsItemsViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_settings through the library's default component.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from fragment_settings.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
  }
}
