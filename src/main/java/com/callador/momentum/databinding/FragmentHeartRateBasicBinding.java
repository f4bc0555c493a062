/*
 * Gives typed access to the views of the fragment_heart_rate_basic layout and holds one
 * BasicHeartRateViewModel variable. The static inflate and bind factories leave construction to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the four view fields
 * through the protected constructor and implements setViewModel by writing mViewModel.
 * getViewModel only reads that field, so it returns null until setViewModel has run.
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
import com.callador.momentum.heart_rate.basic.view_model.BasicHeartRateViewModel;

public abstract class FragmentHeartRateBasicBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnHeart;
  @NonNull public final com.google.android.material.button.MaterialButton btnScrDocument;
  @NonNull public final android.widget.ImageView imgCircle;
  @NonNull public final android.widget.ImageView imgHeart;
  @Bindable protected BasicHeartRateViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order rather than
   * by binding index; _localFieldCount is how many observable slots the subclass watches.
   */
  protected FragmentHeartRateBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnHeart, com.google.android.material.button.MaterialButton btnScrDocument, android.widget.ImageView imgCircle, android.widget.ImageView imgHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeart = btnHeart;
    this.btnScrDocument = btnScrDocument;
    this.imgCircle = imgCircle;
    this.imgHeart = imgHeart;
  }

  public abstract void setViewModel(@Nullable BasicHeartRateViewModel viewModel);

  @Nullable
  public BasicHeartRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHeartRateBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHeartRateBasicBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_basic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_heart_rate_basic layout, or the lookup cannot
   * produce this type.
   */
  public static FragmentHeartRateBasicBinding bind(@NonNull View view) {
    return (FragmentHeartRateBasicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_rate_basic);
  }
}
