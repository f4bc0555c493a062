/*
 * Declares the typed binding for the item_intervention_detail_title_description layout, which
 * carries a StringPair description and a title String as bindable values. The static inflate
 * methods route through ViewDataBinding.inflateInternal with the default component, and bind wraps
 * a view that already exists. A concrete subclass implements both setters and applies the values,
 * while the getters return the last stored values.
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
import ch.callador.core.generic.data_class.StringPair;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class ItemInterventionDetailTitleDescriptionBinding extends ViewDataBinding {
  /**
   * Stores the whole pair, not a single string; its display is left to the adapter used in the
   * implementation.
   */
  @Bindable protected StringPair mDescription;
  @Bindable protected String mTitle;

  protected ItemInterventionDetailTitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDescription(@Nullable StringPair description);

  @Nullable
  public StringPair getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ItemInterventionDetailTitleDescriptionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterventionDetailTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemInterventionDetailTitleDescriptionBinding bind(@NonNull View view) {
    // The view must come from item_intervention_detail_title_description; the cast expects the
    // binding found for it to be of this type.
    return (ItemInterventionDetailTitleDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intervention_detail_title_description);
  }
}
