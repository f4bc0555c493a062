/*
 * Base type for the marker-detail layout, exposing its copy button and holding a
 * MarkerDetailViewModel. The subclass shows the view model's selected marker as a title, a
 * description and coordinates. Static inflate and bind create instances for
 * R.layout.fragment_marker_detail with DataBindingUtil's default component.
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
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel;
import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkerDetailViewModel;

public abstract class FragmentMarkerDetailBinding extends ViewDataBinding {
  /**
   * Public so the fragment can wire up the copy action; the subclass binds no value to it.
   */
  @NonNull public final android.widget.ImageButton btnCopy;
  @Bindable protected MarkerDetailViewModel mViewModel;

  protected FragmentMarkerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
  }

  public abstract void setViewModel(@Nullable MarkerDetailViewModel viewModel);

  @Nullable
  public MarkerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarkerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only and the views stay detached.
    return ViewDataBinding.<FragmentMarkerDetailBinding>inflateInternal(inflater, R.layout.fragment_marker_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMarkerDetailBinding bind(@NonNull View view) {
    // View must already hold the fragment_marker_detail layout for the cast to succeed.
    return (FragmentMarkerDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_marker_detail);
  }
}
