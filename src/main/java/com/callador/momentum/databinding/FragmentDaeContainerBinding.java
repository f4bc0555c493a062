/*
 * Exposes the tab bar and pager of the fragment_dae_container layout as typed fields. Instances
 * come either from inflating that layout or from attaching to a view already inflated from it.
 * Both routes go through the ViewDataBinding base with the default binding component, and the
 * concrete subclass locates the two views and passes them in.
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

public abstract class FragmentDaeContainerBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Receives views the subclass has already located, so both fields are set before any caller can
   * see the object.
   */
  protected FragmentDaeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDaeContainerBinding>inflateInternal(inflater, R.layout.fragment_dae_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached, and LayoutInflater then
    // ignores the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentDaeContainerBinding bind(@NonNull View view) {
    // Attaches to an existing view tree; the cast assumes that tree was inflated from
    // fragment_dae_container.
    return (FragmentDaeContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dae_container);
  }
}
