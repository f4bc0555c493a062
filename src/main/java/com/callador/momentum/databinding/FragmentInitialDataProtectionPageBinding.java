/*
 * Gives typed access to the views of fragment_initial_data_protection_page, which has no data
 * variables. The factories delegate to ViewDataBinding to build the concrete subclass. That
 * subclass passes the found views into the protected constructor. background is the layout's root,
 * so it is the same view the binding's getRoot returns.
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

public abstract class FragmentInitialDataProtectionPageBinding extends ViewDataBinding {
  /**
   * Holds the root LinearLayout of the page rather than a child.
   */
  @NonNull public final android.widget.LinearLayout background;
  @NonNull public final android.widget.TextView textViewText;
  @NonNull public final android.widget.TextView textViewTitle;
  @NonNull public final android.widget.ImageView topImage;

  /**
   * Views arrive in this parameter order, already cast, and none are observed.
   */
  protected FragmentInitialDataProtectionPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout background, android.widget.TextView textViewText, android.widget.TextView textViewTitle, android.widget.ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_initial_data_protection_page; attachToRoot decides whether the view joins
    // root at once.
    return ViewDataBinding.<FragmentInitialDataProtectionPageBinding>inflateInternal(inflater, R.layout.fragment_initial_data_protection_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialDataProtectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the view, and layout_ attributes on the layout's
    // root are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentInitialDataProtectionPageBinding bind(@NonNull View view) {
    // view must be the root of a fragment_initial_data_protection_page layout.
    return (FragmentInitialDataProtectionPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_initial_data_protection_page);
  }
}
