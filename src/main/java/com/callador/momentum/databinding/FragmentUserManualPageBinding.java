/*
 * Declares the typed binding for a user manual page with an image, a title and a body text. All
 * three are exposed as fields for callers to fill, because the binding has no variables. The
 * static factories inflate or attach the layout, and a subclass locates the views.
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

public abstract class FragmentUserManualPageBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView imageView;
  @NonNull public final android.widget.TextView textViewText;
  @NonNull public final android.widget.TextView textViewTitle;

  /**
   * Views arrive as image, text, title, which differs from their order in the layout.
   */
  protected FragmentUserManualPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView textViewText, android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserManualPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the view.
    return inflate(inflater, null, false);
  }

  public static FragmentUserManualPageBinding bind(@NonNull View view) {
    return (FragmentUserManualPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_manual_page);
  }
}
