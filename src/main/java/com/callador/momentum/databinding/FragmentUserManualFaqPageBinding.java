/*
 * Declares the typed binding for the FAQ page layout. It exposes two title and text TextView pairs
 * and has no binding variables, so callers fill the views directly. Static factories inflate the
 * layout through the data binding runtime or attach to an existing root, and a subclass performs
 * the view lookup.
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

public abstract class FragmentUserManualFaqPageBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView textViewText1;
  @NonNull public final android.widget.TextView textViewText2;
  @NonNull public final android.widget.TextView textViewTitle1;
  @NonNull public final android.widget.TextView textViewTitle2;

  /**
   * Parameters come in text1, text2, title1, title2 order, which is not their order in the layout,
   * so a subclass must match them by name.
   */
  protected FragmentUserManualFaqPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewText1, android.widget.TextView textViewText2, android.widget.TextView textViewTitle1, android.widget.TextView textViewTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewText1 = textViewText1;
    this.textViewText2 = textViewText2;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
  }

  @NonNull
  public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserManualFaqPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_faq_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static FragmentUserManualFaqPageBinding bind(@NonNull View view) {
    return (FragmentUserManualFaqPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_manual_faq_page);
  }
}
