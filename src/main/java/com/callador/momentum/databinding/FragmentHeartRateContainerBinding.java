/*
 * Gives typed access to the two FrameLayout slots of fragment_heart_rate_container, with no data
 * variables. The inflate and bind factories go through ViewDataBinding, which creates the concrete
 * subclass. That subclass passes the found views into the protected constructor.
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

public abstract class FragmentHeartRateContainerBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass; a final field always refers to the same view for the life of the
   * binding.
   */
  @NonNull public final android.widget.FrameLayout containerBasicHeartRate;
  @NonNull public final android.widget.FrameLayout containerProHeartRate;

  protected FragmentHeartRateContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerBasicHeartRate, android.widget.FrameLayout containerProHeartRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBasicHeartRate = containerBasicHeartRate;
    this.containerProHeartRate = containerProHeartRate;
  }

  @NonNull
  public static FragmentHeartRateContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHeartRateContainerBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the layout's root are not applied, and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  public static FragmentHeartRateContainerBinding bind(@NonNull View view) {
    // view must be the root of a fragment_heart_rate_container layout.
    return (FragmentHeartRateContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_rate_container);
  }
}
