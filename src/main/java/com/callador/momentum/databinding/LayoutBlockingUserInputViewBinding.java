/*
 * Plain view binding for the blocking-input layout, whose root is a FrameLayout with no other
 * referenced views. inflate creates the view and optionally adds it to the parent, while bind
 * wraps an existing root; there are no variables and nothing to rebind.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.momentum.R;

public final class LayoutBlockingUserInputViewBinding implements ViewBinding {
  @NonNull private final android.widget.FrameLayout rootView;

  private LayoutBlockingUserInputViewBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockingUserInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is always the
    // inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_blocking_user_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockingUserInputViewBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new LayoutBlockingUserInputViewBinding((android.widget.FrameLayout) rootView);
  }
}
