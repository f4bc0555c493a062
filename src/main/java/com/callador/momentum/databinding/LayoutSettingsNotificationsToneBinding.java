/*
 * Abstract binding for layout_settings_notifications_tone. It exposes the row container and its
 * title as fields and holds two bindable strings, name and type. The subclass implements both
 * setters and decides which view shows which value. The static inflate and bind factories use the
 * default binding component.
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
import com.callador.momentum.generic.binding.TextViewBinding;

public abstract class LayoutSettingsNotificationsToneBinding extends ViewDataBinding {
  /**
   * The row container and its title view, mapped from the layout. Both are public so the host can
   * attach a click listener and read the views.
   */
  @NonNull public final android.widget.LinearLayout button;
  @NonNull public final android.widget.TextView title;
  /**
   * Both may be null. The subclass decides how null is shown.
   */
  @Bindable protected String mName;
  @Bindable protected String mType;

  /**
   * Keeps the mapped container and title. _localFieldCount tells the base how many observed
   * objects to track.
   */
  protected LayoutSettingsNotificationsToneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout button, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSettingsNotificationsToneBinding>inflateInternal(inflater, R.layout.layout_settings_notifications_tone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingsNotificationsToneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static LayoutSettingsNotificationsToneBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from layout_settings_notifications_tone.
    return (LayoutSettingsNotificationsToneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_settings_notifications_tone);
  }
}
