/*
 * Base type for the interventions list layout, exposing the list RecyclerView and the
 * swipe-refresh container and holding an InterventionsViewModel. Static inflate and bind produce
 * instances for R.layout.fragment_interventions. The subclass implements setViewModel and, from
 * that view model, feeds the empty, error and not-logged messages.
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
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.list.view_model.InterventionsViewModel;

public abstract class FragmentInterventionsBinding extends ViewDataBinding {
  /**
   * A plain RecyclerView, set from mapping slot 5 by the subclass constructor.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  @Bindable protected InterventionsViewModel mViewModel;

  protected FragmentInterventionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InterventionsViewModel viewModel);

  @Nullable
  public InterventionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout parameters only and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentInterventionsBinding>inflateInternal(inflater, R.layout.fragment_interventions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterventionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static FragmentInterventionsBinding bind(@NonNull View view) {
    // View must already hold the fragment_interventions layout for the cast to succeed.
    return (FragmentInterventionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_interventions);
  }
}
