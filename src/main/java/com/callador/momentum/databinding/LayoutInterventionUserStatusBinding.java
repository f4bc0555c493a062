/*
 * Abstract binding for layout_intervention_user_status. Its single bindable input is an
 * InterventionDetailContainerViewModel. No views are exposed as fields, so callers reach the
 * layout only through its root and the view model. The subclass implements setViewModel and
 * derives all view state from the model. The inflate and bind factories use the default binding
 * component.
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
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel;
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel;

public abstract class LayoutInterventionUserStatusBinding extends ViewDataBinding {
  /**
   * Source of all state for this layout. It may be null, in which case the subclass must clear or
   * hide the views.
   */
  @Bindable protected InterventionDetailContainerViewModel mViewModel;

  /**
   * No view references are passed up. The subclass supplies the count of observable objects it
   * watches.
   */
  protected LayoutInterventionUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InterventionDetailContainerViewModel viewModel);

  @Nullable
  public InterventionDetailContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInterventionUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutInterventionUserStatusBinding>inflateInternal(inflater, R.layout.layout_intervention_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInterventionUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static LayoutInterventionUserStatusBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from layout_intervention_user_status.
    return (LayoutInterventionUserStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_intervention_user_status);
  }
}
