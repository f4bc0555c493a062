/*
 * Wraps the splash layout, whose root is a FrameLayout and which has no other referenced views. It
 * uses plain view binding rather than data binding: inflate builds the view tree and optionally
 * adds it to a parent, and bind wraps the root without any child lookups.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.momentum.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull private final android.widget.FrameLayout rootView;

  private ActivitySplashBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false still lets the inflater build layout
    // params from the parent; the view is added explicitly only when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a FrameLayout; any other view type throws
    // ClassCastException.
    return new ActivitySplashBinding((android.widget.FrameLayout) rootView);
  }
}
