/*
 * Abstract binding base for the notifications settings layout. It holds final references to four
 * button rows, a seek bar, a switch, two text views and five nested bindings of one included tone
 * layout, plus the bindable view model. The static inflate and bind methods create the concrete
 * binding for R.layout.fragment_settings_notifications, and the subclass supplies setViewModel.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel;

public abstract class FragmentSettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDndSettings;

  @NonNull
  public final LinearLayout btnMuteSettings;

  @NonNull
  public final LinearLayout btnNotificationsPermission;

  @NonNull
  public final LinearLayout btnTestPush;

  /**
   * Each of the five tone fields is a separate binding object for its own included copy of the
   * same layout.
   */
  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutDocument;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionCanceled;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionCreate;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutInterventionUpdate;

  @NonNull
  public final LayoutSettingsNotificationsToneBinding layoutNews;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SwitchCompat switchMuteStatus;

  @NonNull
  public final TextView txtDndDescription;

  @NonNull
  public final TextView txtNotificationsPermissionDescription;

  /**
   * This is written only through the subclass's setViewModel. getViewModel returns it as is, which
   * is null until set.
   */
  @Bindable
  protected SettingsNotificationsViewModel mViewModel;

  /**
   * The subclass passes its count of observed fields, which the base uses to size its listener
   * slots.
   */
  protected FragmentSettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDndSettings, LinearLayout btnMuteSettings,
      LinearLayout btnNotificationsPermission, LinearLayout btnTestPush,
      LayoutSettingsNotificationsToneBinding layoutDocument,
      LayoutSettingsNotificationsToneBinding layoutInterventionCanceled,
      LayoutSettingsNotificationsToneBinding layoutInterventionCreate,
      LayoutSettingsNotificationsToneBinding layoutInterventionUpdate,
      LayoutSettingsNotificationsToneBinding layoutNews, SeekBar seekBarVolume,
      SwitchCompat switchMuteStatus, TextView txtDndDescription,
      TextView txtNotificationsPermissionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDndSettings = btnDndSettings;
    this.btnMuteSettings = btnMuteSettings;
    this.btnNotificationsPermission = btnNotificationsPermission;
    this.btnTestPush = btnTestPush;
    this.layoutDocument = layoutDocument;
    this.layoutInterventionCanceled = layoutInterventionCanceled;
    this.layoutInterventionCreate = layoutInterventionCreate;
    this.layoutInterventionUpdate = layoutInterventionUpdate;
    this.layoutNews = layoutNews;
    this.seekBarVolume = seekBarVolume;
    this.switchMuteStatus = switchMuteStatus;
    this.txtDndDescription = txtDndDescription;
    this.txtNotificationsPermissionDescription = txtNotificationsPermissionDescription;
  }

  public abstract void setViewModel(
      @Nullable SettingsNotificationsViewModel viewModel);

  @Nullable
  public SettingsNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil's default component, whatever the app has
    // set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached, and LayoutInflater does
    // not apply parent layout params to its root.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, null, false, component);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root. The binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }

  public static FragmentSettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the lookup goes by this
    // layout id.
    return (FragmentSettingsNotificationsBinding)bind(component, view, R.layout.fragment_settings_notifications);
  }
}
