/*
 * Abstract binding for the engagement_profile_card layout that exposes two bindable strings, title
 * and subtitle. A subclass implements both setters and pushes the values into the layout's text
 * views when bindings run, while the getters just return the last values set.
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

public abstract class EngagementProfileCardBinding extends ViewDataBinding {
  @Bindable protected String mTitle;
  @Bindable protected String mSubtitle;

  protected EngagementProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mTitle before rebinding, since getTitle reads only
   * that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EngagementProfileCardBinding>inflateInternal(inflater, R.layout.engagement_profile_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EngagementProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the returned root is unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  public static EngagementProfileCardBinding bind(@NonNull View view) {
    return (EngagementProfileCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.engagement_profile_card);
  }
}
