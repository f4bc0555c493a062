/*
 * Wraps the childless element_guide_divider layout, whose binding exposes only its LinearLayout
 * root.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.momentum.R;

public final class ElementGuideDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElementGuideDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementGuideDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementGuideDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_guide_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, this is the only place a null root would be noticed.
   */
  @NonNull
  public static ElementGuideDividerBinding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so without this check a null root would be stored
    // and surface only later, from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ElementGuideDividerBinding((LinearLayout) rootView);
  }
}
