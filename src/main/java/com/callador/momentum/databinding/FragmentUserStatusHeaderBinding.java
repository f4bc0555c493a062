/*
 * Declares the user status header binding. It exposes the txtStatusName TextView and an
 * InterventionUserStatusHeaderViewModel variable, and its static factories inflate or bind the
 * fragment_user_status_header layout. The Impl subclass implements setViewModel and observes the
 * model's LiveData properties.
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
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.user_status.intervention_header.view_model.InterventionUserStatusHeaderViewModel;

public abstract class FragmentUserStatusHeaderBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView txtStatusName;
  /**
   * Held here and read by the subclass on each pass. A null value makes every bound view receive
   * null or false.
   */
  @Bindable protected InterventionUserStatusHeaderViewModel mViewModel;

  protected FragmentUserStatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStatusName = txtStatusName;
  }

  public abstract void setViewModel(@Nullable InterventionUserStatusHeaderViewModel viewModel);

  @Nullable
  public InterventionUserStatusHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters resolve the same way as in the other
    // factories.
    return ViewDataBinding.<FragmentUserStatusHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_status_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentUserStatusHeaderBinding bind(@NonNull View view) {
    return (FragmentUserStatusHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_status_header);
  }
}
