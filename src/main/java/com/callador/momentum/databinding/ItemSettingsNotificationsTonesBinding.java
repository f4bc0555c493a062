/*
 * Declares the typed handle for item_settings_notifications_tones. It has no bindable variables
 * and exposes only the checkBox image and the txtName text as fields for the caller to fill
 * directly. Static factories inflate the layout or bind an already inflated root.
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

public abstract class ItemSettingsNotificationsTonesBinding extends ViewDataBinding {
  /**
   * An ImageView whose content the caller sets.
   */
  @NonNull public final android.widget.ImageView checkBox;
  /**
   * Filled by the caller; no binding writes to it.
   */
  @NonNull public final android.widget.TextView txtName;

  protected ItemSettingsNotificationsTonesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkBox, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingsNotificationsTonesBinding>inflateInternal(inflater, R.layout.item_settings_notifications_tones, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  public static ItemSettingsNotificationsTonesBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return (ItemSettingsNotificationsTonesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_settings_notifications_tones);
  }
}
