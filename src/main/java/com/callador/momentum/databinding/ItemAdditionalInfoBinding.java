/*
 * Declares the binding for the additional-info item. It holds an AdditionalInfo variable and
 * offers static factories that inflate or bind the item_additional_info layout. No views are
 * public; the Impl subclass keeps them and fills them from the key and the value.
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
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo;

public abstract class ItemAdditionalInfoBinding extends ViewDataBinding {
  /**
   * A plain object, not observed. Later changes inside it appear only after setAdditionalInfo is
   * called again.
   */
  @Bindable protected AdditionalInfo mAdditionalInfo;

  protected ItemAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdditionalInfo(@Nullable AdditionalInfo additionalInfo);

  @Nullable
  public AdditionalInfo getAdditionalInfo() {
    return mAdditionalInfo;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdditionalInfoBinding bind(@NonNull View view) {
    return (ItemAdditionalInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_additional_info);
  }
}
