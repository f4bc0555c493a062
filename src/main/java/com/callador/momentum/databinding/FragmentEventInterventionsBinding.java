/*
 * Exposes the tab layout and view pager of the event-interventions layout and holds the
 * EventInterventionsViewModel bound to it. The view model lives in the @Bindable field mViewModel,
 * which only the subclass's setViewModel writes. Setting it therefore also marks the binding dirty
 * and schedules a rebind, while getViewModel just reads the field back. Instances come from
 * inflating fragment_event_interventions or from bind on a view already inflated from it.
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
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.attendees.list.interventions.view_model.EventInterventionsViewModel;

public abstract class FragmentEventInterventionsBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * May be null until setViewModel is called; before then the subclass binds as if there were no
   * view model.
   */
  @Bindable protected EventInterventionsViewModel mViewModel;

  protected FragmentEventInterventionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EventInterventionsViewModel viewModel);

  @Nullable
  public EventInterventionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventInterventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEventInterventionsBinding>inflateInternal(inflater, R.layout.fragment_event_interventions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventInterventionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  public static FragmentEventInterventionsBinding bind(@NonNull View view) {
    return (FragmentEventInterventionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_event_interventions);
  }
}
