/*
 * Gives the filters screen its recycler view, its swipe-refresh layout and an error TextView as
 * public final fields, so the owning code can fill the list and show errors itself. The layout has
 * no variables, so nothing here is bound. Instances come from inflating fragment_filters or from
 * bind on a view already inflated from it.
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

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;
  @NonNull public final android.widget.TextView txtError;

  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout, android.widget.TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtError = txtError;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_filters.
    return (FragmentFiltersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filters);
  }
}
