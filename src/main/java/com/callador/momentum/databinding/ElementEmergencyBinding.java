/*
 * Holds direct references to the fourteen named views of the element_emergency layout, a
 * LinearLayout root whose children include ten TextViews in five pairs: address, distance, place,
 * time and title, each with a matching field ending in Title. Both inflate overloads build the
 * hierarchy from that layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. No field is reassigned after construction, so the object can be kept
 * alongside the view it wraps.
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

public final class ElementEmergencyBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed only through getRoot and not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised:
   * R.id.element_01 becomes element01, and R.id.elementEmergency_textViewAddress becomes
   * elementEmergencyTextViewAddress.
   */
  @NonNull
  public final LinearLayout element01;

  /**
   * Bound from R.id.element_03 and typed as ImageView, so image methods need no cast.
   */
  @NonNull
  public final ImageView element03;

  @NonNull
  public final LinearLayout elementEmergencyLinearLayoutDistance;

  @NonNull
  public final TextView elementEmergencyTextViewAddress;

  @NonNull
  public final TextView elementEmergencyTextViewAddressTitle;

  @NonNull
  public final TextView elementEmergencyTextViewDistance;

  @NonNull
  public final TextView elementEmergencyTextViewDistanceTitle;

  @NonNull
  public final TextView elementEmergencyTextViewPlace;

  @NonNull
  public final TextView elementEmergencyTextViewPlaceTitle;

  @NonNull
  public final TextView elementEmergencyTextViewTime;

  @NonNull
  public final TextView elementEmergencyTextViewTimeTitle;

  @NonNull
  public final TextView elementEmergencyTextViewTitle;

  @NonNull
  public final TextView elementEmergencyTextViewTitleTitle;

  /**
   * Bound from R.id.heartImg; the id has no underscore, so the field name matches it unchanged.
   */
  @NonNull
  public final ImageView heartImg;

  /**
   * Private, so a binding exists only after bind has found all fourteen children, and no field can
   * be null.
   */
  private ElementEmergencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout element01,
      @NonNull ImageView element03, @NonNull LinearLayout elementEmergencyLinearLayoutDistance,
      @NonNull TextView elementEmergencyTextViewAddress,
      @NonNull TextView elementEmergencyTextViewAddressTitle,
      @NonNull TextView elementEmergencyTextViewDistance,
      @NonNull TextView elementEmergencyTextViewDistanceTitle,
      @NonNull TextView elementEmergencyTextViewPlace,
      @NonNull TextView elementEmergencyTextViewPlaceTitle,
      @NonNull TextView elementEmergencyTextViewTime,
      @NonNull TextView elementEmergencyTextViewTimeTitle,
      @NonNull TextView elementEmergencyTextViewTitle,
      @NonNull TextView elementEmergencyTextViewTitleTitle, @NonNull ImageView heartImg) {
    this.rootView = rootView;
    this.element01 = element01;
    this.element03 = element03;
    this.elementEmergencyLinearLayoutDistance = elementEmergencyLinearLayoutDistance;
    this.elementEmergencyTextViewAddress = elementEmergencyTextViewAddress;
    this.elementEmergencyTextViewAddressTitle = elementEmergencyTextViewAddressTitle;
    this.elementEmergencyTextViewDistance = elementEmergencyTextViewDistance;
    this.elementEmergencyTextViewDistanceTitle = elementEmergencyTextViewDistanceTitle;
    this.elementEmergencyTextViewPlace = elementEmergencyTextViewPlace;
    this.elementEmergencyTextViewPlaceTitle = elementEmergencyTextViewPlaceTitle;
    this.elementEmergencyTextViewTime = elementEmergencyTextViewTime;
    this.elementEmergencyTextViewTimeTitle = elementEmergencyTextViewTimeTitle;
    this.elementEmergencyTextViewTitle = elementEmergencyTextViewTitle;
    this.elementEmergencyTextViewTitleTitle = elementEmergencyTextViewTitleTitle;
    this.heartImg = heartImg;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * neither attached nor given a container's layout params.
   */
  @NonNull
  public static ElementEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the new root is added to it with
   * addView.
   */
  @NonNull
  public static ElementEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, because inflating with true would
    // return the parent instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.element_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementEmergencyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labelled block can name
    // whichever one failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, leaving only the
    // throw below.
    missingId: {
      id = R.id.element_01;
      // Searches beneath rootView for the id and returns the view already typed as the declared
      // local, so no explicit cast appears.
      LinearLayout element01 = ViewBindings.findChildViewById(rootView, id);
      if (element01 == null) {
        break missingId;
      }

      id = R.id.element_03;
      ImageView element03 = ViewBindings.findChildViewById(rootView, id);
      if (element03 == null) {
        break missingId;
      }

      id = R.id.elementEmergency_linearLayoutDistance;
      LinearLayout elementEmergencyLinearLayoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyLinearLayoutDistance == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewAddress;
      TextView elementEmergencyTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewAddress == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewAddressTitle;
      TextView elementEmergencyTextViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewDistance;
      TextView elementEmergencyTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewDistance == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewDistanceTitle;
      TextView elementEmergencyTextViewDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewDistanceTitle == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewPlace;
      TextView elementEmergencyTextViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewPlace == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewPlaceTitle;
      TextView elementEmergencyTextViewPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewPlaceTitle == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewTime;
      TextView elementEmergencyTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewTime == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewTimeTitle;
      TextView elementEmergencyTextViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewTimeTitle == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewTitle;
      TextView elementEmergencyTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewTitle == null) {
        break missingId;
      }

      id = R.id.elementEmergency_textViewTitleTitle;
      TextView elementEmergencyTextViewTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementEmergencyTextViewTitleTitle == null) {
        break missingId;
      }

      id = R.id.heartImg;
      ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after all lookups have passed.
      return new ElementEmergencyBinding((LinearLayout) rootView, element01, element03,
          elementEmergencyLinearLayoutDistance, elementEmergencyTextViewAddress,
          elementEmergencyTextViewAddressTitle, elementEmergencyTextViewDistance,
          elementEmergencyTextViewDistanceTitle, elementEmergencyTextViewPlace,
          elementEmergencyTextViewPlaceTitle, elementEmergencyTextViewTime,
          elementEmergencyTextViewTimeTitle, elementEmergencyTextViewTitle,
          elementEmergencyTextViewTitleTitle, heartImg);
    }
    // Only one id is reported even when several are absent, because the checks stop at the first
    // failure; for example, if both element_03 and heartImg are absent, the message names
    // element_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
