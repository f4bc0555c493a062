/*
 * Gives typed access to the three buttons of fragment_heart_rate_pro and holds a
 * ProHeartRateViewModel variable. ViewDataBinding builds the concrete subclass from the inflate
 * and bind factories. That subclass supplies the buttons through the protected constructor and
 * implements setViewModel by writing mViewModel. getViewModel returns that field unchanged, so it
 * is null until a model is set.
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
import com.callador.momentum.heart_rate.pro.view_model.ProHeartRateViewModel;

public abstract class FragmentHeartRateProBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnCorPatch;
  @NonNull public final com.google.android.material.button.MaterialButton btnDownload;
  @NonNull public final com.google.android.material.button.MaterialButton btnExplanation;
  @Bindable protected ProHeartRateViewModel mViewModel;

  /**
   * The buttons come in this parameter order, already cast; _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  protected FragmentHeartRateProBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnCorPatch, com.google.android.material.button.MaterialButton btnDownload, com.google.android.material.button.MaterialButton btnExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorPatch = btnCorPatch;
    this.btnDownload = btnDownload;
    this.btnExplanation = btnExplanation;
  }

  public abstract void setViewModel(@Nullable ProHeartRateViewModel viewModel);

  @Nullable
  public ProHeartRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHeartRateProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_heart_rate_pro; when attachToRoot is true the new view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentHeartRateProBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_pro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentHeartRateProBinding bind(@NonNull View view) {
    // view must be the root of a fragment_heart_rate_pro layout for the cast to hold.
    return (FragmentHeartRateProBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_rate_pro);
  }
}
