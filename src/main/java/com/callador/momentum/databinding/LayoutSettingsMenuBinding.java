/*
 * Declares the two views of the layout_settings_menu layout, a row container and a switch,
 * together with a bindable SettingDisplayModel slot and the static factories that create the
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which inflate or bind with R.layout.layout_settings_menu and cast
 * the result. Subclasses implement setSetting to store the value in mSetting, which getSetting
 * returns.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.settings.main.display_model.SettingDisplayModel;

public abstract class LayoutSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final SwitchCompat switchStatus;

  @Bindable
  protected SettingDisplayModel mSetting;

  /**
   * Both views are assigned once here from what the subclass located in the layout.
   */
  protected LayoutSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, SwitchCompat switchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.switchStatus = switchStatus;
  }

  public abstract void setSetting(@Nullable SettingDisplayModel setting);

  @Nullable
  public SettingDisplayModel getSetting() {
    return mSetting;
  }

  @NonNull
  public static LayoutSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent chooses whether the inflated root is added to it.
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
  public static LayoutSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LayoutSettingsMenuBinding)ViewDataBinding.<LayoutSettingsMenuBinding>inflateInternal(inflater, R.layout.layout_settings_menu, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static LayoutSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return (LayoutSettingsMenuBinding)ViewDataBinding.<LayoutSettingsMenuBinding>inflateInternal(inflater, R.layout.layout_settings_menu, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSettingsMenuBinding bind(@NonNull View view) {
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
  public static LayoutSettingsMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Treats the given view as the root of layout_settings_menu and casts the inherited bind
    // result to this type.
    return (LayoutSettingsMenuBinding)bind(bindingComponent, view, R.layout.layout_settings_menu);
  }
}
