/*
 * Binds the element_guide_02 layout and exposes the same nine view ids with the same types as
 * ElementGuide01Binding, over a LinearLayout root. inflate builds the layout from element_guide_02
 * and calls bind, which requires every id to be present and throws on the first one absent. bind
 * checks only ids and view types, not which layout produced the root, so any hierarchy holding
 * these ids with matching types binds successfully.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.google.android.material.button.MaterialButton;

public final class ElementGuide02Binding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout elem01;

  @NonNull
  public final LinearLayout elem02;

  /**
   * A plain View, although elementGuide_imageView_divider names an image view.
   */
  @NonNull
  public final View elementGuideImageViewDivider;

  @NonNull
  public final ImageView elementGuideImageViewIcon01;

  @NonNull
  public final ImageView elementGuideImageViewIcon02;

  /**
   * A MaterialButton, which inherits from TextView, so setText and similar calls work despite the
   * field being typed as a button.
   */
  @NonNull
  public final MaterialButton elementGuideTextViewButton;

  @NonNull
  public final TextView elementGuideTextViewDetail01;

  @NonNull
  public final TextView elementGuideTextViewDetail02;

  @NonNull
  public final TextView elementGuideTextViewTitle;

  /**
   * Only bind constructs this, after every lookup has succeeded, so no field is ever null.
   */
  private ElementGuide02Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout elem01,
      @NonNull LinearLayout elem02, @NonNull View elementGuideImageViewDivider,
      @NonNull ImageView elementGuideImageViewIcon01, @NonNull ImageView elementGuideImageViewIcon02,
      @NonNull MaterialButton elementGuideTextViewButton,
      @NonNull TextView elementGuideTextViewDetail01,
      @NonNull TextView elementGuideTextViewDetail02,
      @NonNull TextView elementGuideTextViewTitle) {
    this.rootView = rootView;
    this.elem01 = elem01;
    this.elem02 = elem02;
    this.elementGuideImageViewDivider = elementGuideImageViewDivider;
    this.elementGuideImageViewIcon01 = elementGuideImageViewIcon01;
    this.elementGuideImageViewIcon02 = elementGuideImageViewIcon02;
    this.elementGuideTextViewButton = elementGuideTextViewButton;
    this.elementGuideTextViewDetail01 = elementGuideTextViewDetail01;
    this.elementGuideTextViewDetail02 = elementGuideTextViewDetail02;
    this.elementGuideTextViewTitle = elementGuideTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ElementGuide02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static ElementGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root comes back unattached because attach is false; parent is used only for layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.element_guide_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementGuide02Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves the failing id ready for
    // the message.
    missingId: {
      id = R.id.elem01;
      LinearLayout elem01 = ViewBindings.findChildViewById(rootView, id);
      if (elem01 == null) {
        break missingId;
      }

      id = R.id.elem02;
      LinearLayout elem02 = ViewBindings.findChildViewById(rootView, id);
      if (elem02 == null) {
        break missingId;
      }

      id = R.id.elementGuide_imageView_divider;
      View elementGuideImageViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideImageViewDivider == null) {
        break missingId;
      }

      id = R.id.elementGuide_imageView_icon01;
      ImageView elementGuideImageViewIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideImageViewIcon01 == null) {
        break missingId;
      }

      id = R.id.elementGuide_imageView_icon02;
      ImageView elementGuideImageViewIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideImageViewIcon02 == null) {
        break missingId;
      }

      id = R.id.elementGuide_textView_button;
      MaterialButton elementGuideTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideTextViewButton == null) {
        break missingId;
      }

      id = R.id.elementGuide_textView_detail_01;
      TextView elementGuideTextViewDetail01 = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideTextViewDetail01 == null) {
        break missingId;
      }

      id = R.id.elementGuide_textView_detail_02;
      TextView elementGuideTextViewDetail02 = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideTextViewDetail02 == null) {
        break missingId;
      }

      id = R.id.elementGuide_textView_title;
      TextView elementGuideTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementGuideTextViewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though all nine children were
      // found.
      return new ElementGuide02Binding((LinearLayout) rootView, elem01, elem02,
          elementGuideImageViewDivider, elementGuideImageViewIcon01, elementGuideImageViewIcon02,
          elementGuideTextViewButton, elementGuideTextViewDetail01, elementGuideTextViewDetail02,
          elementGuideTextViewTitle);
    }
    // The first missing id in lookup order is the one named; for example, if both elem02 and the
    // title are absent, elem02 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
