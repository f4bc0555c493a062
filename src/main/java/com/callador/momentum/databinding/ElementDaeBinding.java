/*
 * Wraps the views of the element_dae layout in one object so callers reach each of its twelve
 * named children through a final field instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the new root to bind, or a caller passes bind a view already
 * inflated from that layout. bind resolves every required child by id, then either builds the
 * object or throws, naming the first id it could not find. The fields and root are fixed at
 * construction, so an instance stays valid for as long as its view hierarchy does.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.google.android.material.button.MaterialButton;

public final class ElementDaeBinding implements ViewBinding {
  /**
   * The view bind received; it is not among the public fields, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found beneath the root, distinct from the root itself; like every public
   * field it is set once and is non-null after bind succeeds.
   */
  @NonNull
  public final RelativeLayout element00;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View element01;

  @NonNull
  public final MaterialButton elementDaeBtnNav;

  @NonNull
  public final ImageView elementDaeImageViewArrow;

  @NonNull
  public final ImageView elementDaeImageViewCategoryColor;

  @NonNull
  public final ImageView elementDaeImageViewDae;

  @NonNull
  public final LinearLayout elementDaeLinearLayout;

  @NonNull
  public final LinearLayout elementDaeLinearLayoutCategoryContainer;

  @NonNull
  public final TextView elementDaeTextViewAddress;

  @NonNull
  public final TextView elementDaeTextViewCategoryName;

  @NonNull
  public final TextView elementDaeTextViewCompany;

  @NonNull
  public final TextView elementDaeTextViewDistance;

  /**
   * Private, so instances come only from bind, which stores nothing until every view has been
   * found.
   */
  private ElementDaeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout element00,
      @NonNull View element01, @NonNull MaterialButton elementDaeBtnNav,
      @NonNull ImageView elementDaeImageViewArrow, @NonNull ImageView elementDaeImageViewCategoryColor,
      @NonNull ImageView elementDaeImageViewDae, @NonNull LinearLayout elementDaeLinearLayout,
      @NonNull LinearLayout elementDaeLinearLayoutCategoryContainer,
      @NonNull TextView elementDaeTextViewAddress, @NonNull TextView elementDaeTextViewCategoryName,
      @NonNull TextView elementDaeTextViewCompany, @NonNull TextView elementDaeTextViewDistance) {
    this.rootView = rootView;
    this.element00 = element00;
    this.element01 = element01;
    this.elementDaeBtnNav = elementDaeBtnNav;
    this.elementDaeImageViewArrow = elementDaeImageViewArrow;
    this.elementDaeImageViewCategoryColor = elementDaeImageViewCategoryColor;
    this.elementDaeImageViewDae = elementDaeImageViewDae;
    this.elementDaeLinearLayout = elementDaeLinearLayout;
    this.elementDaeLinearLayoutCategoryContainer = elementDaeLinearLayoutCategoryContainer;
    this.elementDaeTextViewAddress = elementDaeTextViewAddress;
    this.elementDaeTextViewCategoryName = elementDaeTextViewCategoryName;
    this.elementDaeTextViewCompany = elementDaeTextViewCompany;
    this.elementDaeTextViewDistance = elementDaeTextViewDistance;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ElementDaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ElementDaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because parent still supplies the root's layout params
    // and inflate then returns the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.element_dae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDaeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break it still holds the id that failed.
    missingId: {
      id = R.id.element00;
      // Lookups run in field order and stop at the first absent view, so only that one is
      // reported.
      RelativeLayout element00 = ViewBindings.findChildViewById(rootView, id);
      if (element00 == null) {
        break missingId;
      }

      id = R.id.element01;
      View element01 = ViewBindings.findChildViewById(rootView, id);
      if (element01 == null) {
        break missingId;
      }

      id = R.id.elementDae_btnNav;
      MaterialButton elementDaeBtnNav = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeBtnNav == null) {
        break missingId;
      }

      id = R.id.elementDae_imageViewArrow;
      ImageView elementDaeImageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeImageViewArrow == null) {
        break missingId;
      }

      id = R.id.elementDae_imageViewCategoryColor;
      ImageView elementDaeImageViewCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeImageViewCategoryColor == null) {
        break missingId;
      }

      id = R.id.elementDae_imageViewDae;
      ImageView elementDaeImageViewDae = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeImageViewDae == null) {
        break missingId;
      }

      id = R.id.elementDae_linearLayout;
      LinearLayout elementDaeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeLinearLayout == null) {
        break missingId;
      }

      id = R.id.elementDae_linearLayoutCategoryContainer;
      LinearLayout elementDaeLinearLayoutCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeLinearLayoutCategoryContainer == null) {
        break missingId;
      }

      id = R.id.elementDae_textViewAddress;
      TextView elementDaeTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeTextViewAddress == null) {
        break missingId;
      }

      id = R.id.elementDae_textViewCategoryName;
      TextView elementDaeTextViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeTextViewCategoryName == null) {
        break missingId;
      }

      id = R.id.elementDae_textViewCompany;
      TextView elementDaeTextViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeTextViewCompany == null) {
        break missingId;
      }

      id = R.id.elementDae_textViewDistance;
      TextView elementDaeTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (elementDaeTextViewDistance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ElementDaeBinding((RelativeLayout) rootView, element00, element01,
          elementDaeBtnNav, elementDaeImageViewArrow, elementDaeImageViewCategoryColor,
          elementDaeImageViewDae, elementDaeLinearLayout, elementDaeLinearLayoutCategoryContainer,
          elementDaeTextViewAddress, elementDaeTextViewCategoryName, elementDaeTextViewCompany,
          elementDaeTextViewDistance);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
