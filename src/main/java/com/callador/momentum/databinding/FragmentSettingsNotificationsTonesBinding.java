/*
 * Exposes the notification tones layout as a typed binding whose only view handle is a
 * RecyclerView. Static factories either inflate that layout through the data binding runtime or
 * attach to an existing root view, and a subclass supplies the binding logic.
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

public abstract class FragmentSettingsNotificationsTonesBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentSettingsNotificationsTonesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view; with attachToRoot true the
    // view is also added to it.
    return ViewDataBinding.<FragmentSettingsNotificationsTonesBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications_tones, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsNotificationsTonesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, so the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must already be the root of an inflated notification tones layout.
   */
  public static FragmentSettingsNotificationsTonesBinding bind(@NonNull View view) {
    return (FragmentSettingsNotificationsTonesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_notifications_tones);
  }
}
