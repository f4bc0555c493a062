/*
 * Binds the element_guide_01 layout, a LinearLayout root with nine named descendants: two
 * LinearLayouts, a divider, two icons, a button and three text views. The inflate overloads build
 * the layout and delegate to bind, which finds each child by id, stops at the first one absent,
 * and throws with that id's resource name. A successful bind returns an object whose public final
 * fields give typed access to every child for the life of the view.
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

public final class ElementGuide01Binding implements ViewBinding {
  /**
   * The root given to bind, reachable through getRoot only.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout elem01;

  @NonNull
  public final LinearLayout elem02;

  /**
   * Typed as View although its id mentions imageView, so ImageView methods need a cast.
   */
  @NonNull
  public final View elementGuideImageViewDivider;

  @NonNull
  public final ImageView elementGuideImageViewIcon01;

  @NonNull
  public final ImageView elementGuideImageViewIcon02;

  /**
   * Typed as MaterialButton although its id mentions textView; since MaterialButton is a TextView
   * subclass, text setters still work on it.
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
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ElementGuide01Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout elem01,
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
   * Delegates with a null parent and false, so the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ElementGuide01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ElementGuide01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root,
    // which bind then inspects; attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.element_guide_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementGuide01Binding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early means a child was not found; id then holds that child's id for the
    // message.
    missingId: {
      id = R.id.elem01;
      // The order of these lookups decides which id is reported when several are absent.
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

      // Casting to LinearLayout fails with ClassCastException if bind was given a root of another
      // type.
      return new ElementGuide01Binding((LinearLayout) rootView, elem01, elem02,
          elementGuideImageViewDivider, elementGuideImageViewIcon01, elementGuideImageViewIcon02,
          elementGuideTextViewButton, elementGuideTextViewDetail01, elementGuideTextViewDetail02,
          elementGuideTextViewTitle);
    }
    // Converts the numeric id into its package:type/name form so the exception names the layout
    // entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
