/*
 * Gives typed access to the five views of fragment_initial_location_page, which has no data
 * variables. The inflate and bind factories have ViewDataBinding create the concrete subclass.
 * That subclass hands in the views through the protected constructor. background is the layout's
 * root, and actionButton is the only button exposed for callers to attach behaviour to.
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

public abstract class FragmentInitialLocationPageBinding extends ViewDataBinding {
  /**
   * Exposed as a final field, so callers register click handling on this instance directly.
   */
  @NonNull public final com.google.android.material.button.MaterialButton actionButton;
  /**
   * The page's root LinearLayout, the same view getRoot returns.
   */
  @NonNull public final android.widget.LinearLayout background;
  @NonNull public final android.widget.TextView textViewText;
  @NonNull public final android.widget.TextView textViewTitle;
  @NonNull public final android.widget.ImageView topImage;

  /**
   * The views come in parameter order, already cast; _localFieldCount is zero for this layout.
   */
  protected FragmentInitialLocationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, android.widget.LinearLayout background, android.widget.TextView textViewText, android.widget.TextView textViewTitle, android.widget.ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.background = background;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_initial_location_page and builds its binding; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentInitialLocationPageBinding>inflateInternal(inflater, R.layout.fragment_initial_location_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller attaches the returned root, since no parent is given.
    return inflate(inflater, null, false);
  }

  public static FragmentInitialLocationPageBinding bind(@NonNull View view) {
    // view must be the root of a fragment_initial_location_page layout, or the cast cannot
    // succeed.
    return (FragmentInitialLocationPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_initial_location_page);
  }
}
