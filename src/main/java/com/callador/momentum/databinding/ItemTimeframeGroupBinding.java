/*
 * Declares two bindable variables, a Group and a nullable Boolean for area access, for the
 * item_timeframe_group row. It exposes no view fields, so the constructor only forwards the
 * component, the root and the field count. The static inflate and bind helpers all resolve to
 * R.layout.item_timeframe_group, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, and the getters return the
 * stored fields.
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

import ch.callador.core.engagement_management.groups.model.Group;

import com.callador.momentum.R;

public abstract class ItemTimeframeGroupBinding extends ViewDataBinding {
  @Bindable
  protected Group mGroup;

  /**
   * Boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mCanAccessAreas;

  /**
   * Takes no views, because this layout exposes none as fields.
   */
  protected ItemTimeframeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the group and schedule a rebind.
   */
  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Implementations store the flag and schedule a rebind; null is accepted.
   */
  public abstract void setCanAccessAreas(@Nullable Boolean canAccessAreas);

  @Nullable
  public Boolean getCanAccessAreas() {
    return mCanAccessAreas;
  }

  @NonNull
  public static ItemTimeframeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeframeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemTimeframeGroupBinding>inflateInternal(inflater, R.layout.item_timeframe_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimeframeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeframeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemTimeframeGroupBinding>inflateInternal(inflater, R.layout.item_timeframe_group, null, false, bindingComponent);
  }

  public static ItemTimeframeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeframeGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view inflated from item_timeframe_group and casts the result to this type.
    return (ItemTimeframeGroupBinding)bind(bindingComponent, view, R.layout.item_timeframe_group);
  }
}
