/*
 * Wraps the frag_emergency_accepted_scrollview layout so callers reach its views through typed
 * fields instead of repeated id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id, throws at the first one absent, and
 * otherwise passes every found view to the private constructor. The resulting object only holds
 * references: it sets no text or listeners and keeps no other state, so all later changes to the
 * views are made by callers through these fields. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can ask for the root view. Every field is final and
 * assigned once in the constructor, so a binding refers to the same views for its whole life.
 */
public final class FragEmergencyAcceptedScrollviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ScrollView held here; it is one of the children bind requires, not the root, which is
   * a LinearLayout.
   */
  @NonNull
  public final ScrollView element02;

  /**
   * Container found by id under the root; the binding only exposes it, and any change to its
   * visibility or content is left to the caller.
   */
  @NonNull
  public final LinearLayout emergencyFragAcceptedDaeLayout;

  /**
   * Looked up separately from the Distance text views further down; bind requires this container
   * and both of those text views to exist.
   */
  @NonNull
  public final LinearLayout emergencyFragAcceptedLinearLayoutDistance;

  /**
   * Distinct from the Map text view below; the two have different types and ids, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout emergencyFragAcceptedLinearLayoutMap;

  /**
   * Like the Map container, separate from the text view of the same stem (Nav), with its own id
   * and its own lookup.
   */
  @NonNull
  public final LinearLayout emergencyFragAcceptedLinearLayoutNav;

  /**
   * The only ProgressBar in the binding; it shares the TenDae stem with a TextView field, but bind
   * finds each by its own id.
   */
  @NonNull
  public final ProgressBar emergencyFragAcceptedProgressBarTenDae;

  /**
   * Value and label views such as this field and the next are separate views with separate ids;
   * both are required, so removing only a label from the layout makes bind throw even if the value
   * view remains.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewAddress;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewAddressLabel;

  /**
   * Typed MaterialButton despite the textView in its name; since MaterialButton descends from
   * TextView through Button, text calls still work, but the layout entry must be a MaterialButton
   * or subclass.
   */
  @NonNull
  public final MaterialButton emergencyFragAcceptedTextViewCompleted;

  /**
   * One of four time-related value/label pairs (creation, estimated, remaining, update); the
   * binding stores only the views, and any formatting of times happens in callers.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewCreationTime;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewCreationTimeLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewDistance;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewDistanceLabel;

  /**
   * Has no matching Label field, as is also true of the Map, Nav and TenDae text views.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewEmergencyStatus;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewEstimatedTime;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewEstimatedTimeLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewFloor;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewFloorLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewGroups;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewGroupsLabel;

  /**
   * Like the Completed field, a MaterialButton rather than a plain TextView; these two are the
   * only buttons this binding holds.
   */
  @NonNull
  public final MaterialButton emergencyFragAcceptedTextViewLeaving;

  /**
   * Text view sharing the Map stem with the container above; holding one does not give access to
   * the other.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewMap;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewName;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewNameLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewNav;

  /**
   * Notes value view; its label is the next field, and each is required on its own.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewNotes;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewNotesLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewPlace;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewPlaceLabel;

  /**
   * Remaining-time value view paired with the label below; nothing here computes or updates the
   * time.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewRemainingTime;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewRemainingTimeLabel;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewTenDae;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewTitle;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewTitleLabel;

  /**
   * Last value/label pair in field order, which also matches the order of the lookups in bind.
   */
  @NonNull
  public final TextView emergencyFragAcceptedTextViewUpdateTime;

  @NonNull
  public final TextView emergencyFragAcceptedTextViewUpdateTimeLabel;

  /**
   * Private, so instances come only from bind; it checks nothing itself and relies on bind having
   * confirmed every argument is non-null. Most parameters share the TextView type, so swapping two
   * arguments at the call site would still compile but bind fields to the wrong views.
   */
  private FragEmergencyAcceptedScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView element02, @NonNull LinearLayout emergencyFragAcceptedDaeLayout,
      @NonNull LinearLayout emergencyFragAcceptedLinearLayoutDistance,
      @NonNull LinearLayout emergencyFragAcceptedLinearLayoutMap,
      @NonNull LinearLayout emergencyFragAcceptedLinearLayoutNav,
      @NonNull ProgressBar emergencyFragAcceptedProgressBarTenDae,
      @NonNull TextView emergencyFragAcceptedTextViewAddress,
      @NonNull TextView emergencyFragAcceptedTextViewAddressLabel,
      @NonNull MaterialButton emergencyFragAcceptedTextViewCompleted,
      @NonNull TextView emergencyFragAcceptedTextViewCreationTime,
      @NonNull TextView emergencyFragAcceptedTextViewCreationTimeLabel,
      @NonNull TextView emergencyFragAcceptedTextViewDistance,
      @NonNull TextView emergencyFragAcceptedTextViewDistanceLabel,
      @NonNull TextView emergencyFragAcceptedTextViewEmergencyStatus,
      @NonNull TextView emergencyFragAcceptedTextViewEstimatedTime,
      @NonNull TextView emergencyFragAcceptedTextViewEstimatedTimeLabel,
      @NonNull TextView emergencyFragAcceptedTextViewFloor,
      @NonNull TextView emergencyFragAcceptedTextViewFloorLabel,
      @NonNull TextView emergencyFragAcceptedTextViewGroups,
      @NonNull TextView emergencyFragAcceptedTextViewGroupsLabel,
      @NonNull MaterialButton emergencyFragAcceptedTextViewLeaving,
      @NonNull TextView emergencyFragAcceptedTextViewMap,
      @NonNull TextView emergencyFragAcceptedTextViewName,
      @NonNull TextView emergencyFragAcceptedTextViewNameLabel,
      @NonNull TextView emergencyFragAcceptedTextViewNav,
      @NonNull TextView emergencyFragAcceptedTextViewNotes,
      @NonNull TextView emergencyFragAcceptedTextViewNotesLabel,
      @NonNull TextView emergencyFragAcceptedTextViewPlace,
      @NonNull TextView emergencyFragAcceptedTextViewPlaceLabel,
      @NonNull TextView emergencyFragAcceptedTextViewRemainingTime,
      @NonNull TextView emergencyFragAcceptedTextViewRemainingTimeLabel,
      @NonNull TextView emergencyFragAcceptedTextViewTenDae,
      @NonNull TextView emergencyFragAcceptedTextViewTitle,
      @NonNull TextView emergencyFragAcceptedTextViewTitleLabel,
      @NonNull TextView emergencyFragAcceptedTextViewUpdateTime,
      @NonNull TextView emergencyFragAcceptedTextViewUpdateTimeLabel) {
    // The same object is later returned by getRoot, without any copy.
    this.rootView = rootView;
    this.element02 = element02;
    this.emergencyFragAcceptedDaeLayout = emergencyFragAcceptedDaeLayout;
    this.emergencyFragAcceptedLinearLayoutDistance = emergencyFragAcceptedLinearLayoutDistance;
    this.emergencyFragAcceptedLinearLayoutMap = emergencyFragAcceptedLinearLayoutMap;
    this.emergencyFragAcceptedLinearLayoutNav = emergencyFragAcceptedLinearLayoutNav;
    this.emergencyFragAcceptedProgressBarTenDae = emergencyFragAcceptedProgressBarTenDae;
    this.emergencyFragAcceptedTextViewAddress = emergencyFragAcceptedTextViewAddress;
    this.emergencyFragAcceptedTextViewAddressLabel = emergencyFragAcceptedTextViewAddressLabel;
    // The field name says textView but the value is a MaterialButton; keep this type aligned with
    // the lookup in bind if the layout changes.
    this.emergencyFragAcceptedTextViewCompleted = emergencyFragAcceptedTextViewCompleted;
    this.emergencyFragAcceptedTextViewCreationTime = emergencyFragAcceptedTextViewCreationTime;
    this.emergencyFragAcceptedTextViewCreationTimeLabel = emergencyFragAcceptedTextViewCreationTimeLabel;
    this.emergencyFragAcceptedTextViewDistance = emergencyFragAcceptedTextViewDistance;
    this.emergencyFragAcceptedTextViewDistanceLabel = emergencyFragAcceptedTextViewDistanceLabel;
    this.emergencyFragAcceptedTextViewEmergencyStatus = emergencyFragAcceptedTextViewEmergencyStatus;
    this.emergencyFragAcceptedTextViewEstimatedTime = emergencyFragAcceptedTextViewEstimatedTime;
    this.emergencyFragAcceptedTextViewEstimatedTimeLabel = emergencyFragAcceptedTextViewEstimatedTimeLabel;
    this.emergencyFragAcceptedTextViewFloor = emergencyFragAcceptedTextViewFloor;
    this.emergencyFragAcceptedTextViewFloorLabel = emergencyFragAcceptedTextViewFloorLabel;
    this.emergencyFragAcceptedTextViewGroups = emergencyFragAcceptedTextViewGroups;
    this.emergencyFragAcceptedTextViewGroupsLabel = emergencyFragAcceptedTextViewGroupsLabel;
    // Second MaterialButton assignment; the same type rule applies as for Completed.
    this.emergencyFragAcceptedTextViewLeaving = emergencyFragAcceptedTextViewLeaving;
    this.emergencyFragAcceptedTextViewMap = emergencyFragAcceptedTextViewMap;
    this.emergencyFragAcceptedTextViewName = emergencyFragAcceptedTextViewName;
    this.emergencyFragAcceptedTextViewNameLabel = emergencyFragAcceptedTextViewNameLabel;
    this.emergencyFragAcceptedTextViewNav = emergencyFragAcceptedTextViewNav;
    this.emergencyFragAcceptedTextViewNotes = emergencyFragAcceptedTextViewNotes;
    this.emergencyFragAcceptedTextViewNotesLabel = emergencyFragAcceptedTextViewNotesLabel;
    this.emergencyFragAcceptedTextViewPlace = emergencyFragAcceptedTextViewPlace;
    this.emergencyFragAcceptedTextViewPlaceLabel = emergencyFragAcceptedTextViewPlaceLabel;
    this.emergencyFragAcceptedTextViewRemainingTime = emergencyFragAcceptedTextViewRemainingTime;
    this.emergencyFragAcceptedTextViewRemainingTimeLabel = emergencyFragAcceptedTextViewRemainingTimeLabel;
    this.emergencyFragAcceptedTextViewTenDae = emergencyFragAcceptedTextViewTenDae;
    this.emergencyFragAcceptedTextViewTitle = emergencyFragAcceptedTextViewTitle;
    this.emergencyFragAcceptedTextViewTitleLabel = emergencyFragAcceptedTextViewTitleLabel;
    this.emergencyFragAcceptedTextViewUpdateTime = emergencyFragAcceptedTextViewUpdateTime;
    this.emergencyFragAcceptedTextViewUpdateTimeLabel = emergencyFragAcceptedTextViewUpdateTimeLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no container to generate layout
   * params for the root; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragEmergencyAcceptedScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmergencyAcceptedScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, the inflater would return parent instead of the
    // layout root, and bind needs the root itself. The parent is still passed so that the root
    // gets layout params suited to that container.
    View root = inflater.inflate(R.layout.frag_emergency_accepted_scrollview, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument overload pairs a null parent with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Use when the view tree already exists; rootView must be a LinearLayout that contains every
   * required id, otherwise this throws instead of returning.
   */
  @NonNull
  public static FragEmergencyAcceptedScrollviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so on a break the variable holds exactly the id that
    // failed; the return at the end of the block is reached only if all 36 lookups succeed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both element02 and the Title
      // view were absent, only element02 would be named in the exception.
      id = R.id.element02;
      // findChildViewById returns null when no view with the id is found; its result is assigned
      // to ScrollView, so a view of another class with this id throws ClassCastException here
      // instead of a missing-view error.
      ScrollView element02 = ViewBindings.findChildViewById(rootView, id);
      if (element02 == null) {
        break missingId;
      }

      // Example: if element02 is found but this layout is not, the break leaves id equal to
      // R.id.emergencyFragAccepted_daeLayout, and the message names that id.
      id = R.id.emergencyFragAccepted_daeLayout;
      LinearLayout emergencyFragAcceptedDaeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedDaeLayout == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_linearLayoutDistance;
      LinearLayout emergencyFragAcceptedLinearLayoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedLinearLayoutDistance == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_linearLayoutMap;
      LinearLayout emergencyFragAcceptedLinearLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedLinearLayoutMap == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_linearLayoutNav;
      LinearLayout emergencyFragAcceptedLinearLayoutNav = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedLinearLayoutNav == null) {
        break missingId;
      }

      // Assigned to ProgressBar, so the layout entry for this id must be a ProgressBar or
      // subclass.
      id = R.id.emergencyFragAccepted_progressBarTenDae;
      ProgressBar emergencyFragAcceptedProgressBarTenDae = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedProgressBarTenDae == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewAddress;
      TextView emergencyFragAcceptedTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewAddress == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewAddressLabel;
      TextView emergencyFragAcceptedTextViewAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewAddressLabel == null) {
        break missingId;
      }

      // Looked up as MaterialButton; a plain TextView with this id in the layout would pass the
      // null check's intent but fail with ClassCastException at this assignment.
      id = R.id.emergencyFragAccepted_textViewCompleted;
      MaterialButton emergencyFragAcceptedTextViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewCompleted == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewCreationTime;
      TextView emergencyFragAcceptedTextViewCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewCreationTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewCreationTimeLabel;
      TextView emergencyFragAcceptedTextViewCreationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewCreationTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewDistance;
      TextView emergencyFragAcceptedTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewDistance == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewDistanceLabel;
      TextView emergencyFragAcceptedTextViewDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewDistanceLabel == null) {
        break missingId;
      }

      // A status view with no label counterpart, so only one lookup is needed for it.
      id = R.id.emergencyFragAccepted_textViewEmergencyStatus;
      TextView emergencyFragAcceptedTextViewEmergencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewEmergencyStatus == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewEstimatedTime;
      TextView emergencyFragAcceptedTextViewEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewEstimatedTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewEstimatedTimeLabel;
      TextView emergencyFragAcceptedTextViewEstimatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewEstimatedTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewFloor;
      TextView emergencyFragAcceptedTextViewFloor = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewFloor == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewFloorLabel;
      TextView emergencyFragAcceptedTextViewFloorLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewFloorLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewGroups;
      TextView emergencyFragAcceptedTextViewGroups = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewGroups == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewGroupsLabel;
      TextView emergencyFragAcceptedTextViewGroupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewGroupsLabel == null) {
        break missingId;
      }

      // Second MaterialButton lookup, with the same type requirement as the Completed button.
      id = R.id.emergencyFragAccepted_textViewLeaving;
      MaterialButton emergencyFragAcceptedTextViewLeaving = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewLeaving == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewMap;
      TextView emergencyFragAcceptedTextViewMap = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewMap == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewName;
      TextView emergencyFragAcceptedTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewName == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewNameLabel;
      TextView emergencyFragAcceptedTextViewNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewNameLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewNav;
      TextView emergencyFragAcceptedTextViewNav = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewNav == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewNotes;
      TextView emergencyFragAcceptedTextViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewNotes == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewNotesLabel;
      TextView emergencyFragAcceptedTextViewNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewNotesLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewPlace;
      TextView emergencyFragAcceptedTextViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewPlace == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewPlaceLabel;
      TextView emergencyFragAcceptedTextViewPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewPlaceLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewRemainingTime;
      TextView emergencyFragAcceptedTextViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewRemainingTimeLabel;
      TextView emergencyFragAcceptedTextViewRemainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewRemainingTimeLabel == null) {
        break missingId;
      }

      // The TenDae text view is found independently of the TenDae ProgressBar looked up earlier.
      id = R.id.emergencyFragAccepted_textViewTenDae;
      TextView emergencyFragAcceptedTextViewTenDae = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewTenDae == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewTitle;
      TextView emergencyFragAcceptedTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewTitle == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewTitleLabel;
      TextView emergencyFragAcceptedTextViewTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewTitleLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragAccepted_textViewUpdateTime;
      TextView emergencyFragAcceptedTextViewUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewUpdateTime == null) {
        break missingId;
      }

      // Final lookup; once it passes, no checks remain and the binding is built.
      id = R.id.emergencyFragAccepted_textViewUpdateTimeLabel;
      TextView emergencyFragAcceptedTextViewUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragAcceptedTextViewUpdateTimeLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup, so a root of another type passes
      // all lookups and fails here with ClassCastException. Arguments must follow the
      // constructor's parameter order exactly.
      return new FragEmergencyAcceptedScrollviewBinding((LinearLayout) rootView, element02,
          emergencyFragAcceptedDaeLayout, emergencyFragAcceptedLinearLayoutDistance,
          emergencyFragAcceptedLinearLayoutMap, emergencyFragAcceptedLinearLayoutNav,
          emergencyFragAcceptedProgressBarTenDae, emergencyFragAcceptedTextViewAddress,
          emergencyFragAcceptedTextViewAddressLabel, emergencyFragAcceptedTextViewCompleted,
          emergencyFragAcceptedTextViewCreationTime, emergencyFragAcceptedTextViewCreationTimeLabel,
          emergencyFragAcceptedTextViewDistance, emergencyFragAcceptedTextViewDistanceLabel,
          emergencyFragAcceptedTextViewEmergencyStatus, emergencyFragAcceptedTextViewEstimatedTime,
          emergencyFragAcceptedTextViewEstimatedTimeLabel, emergencyFragAcceptedTextViewFloor,
          emergencyFragAcceptedTextViewFloorLabel, emergencyFragAcceptedTextViewGroups,
          emergencyFragAcceptedTextViewGroupsLabel, emergencyFragAcceptedTextViewLeaving,
          emergencyFragAcceptedTextViewMap, emergencyFragAcceptedTextViewName,
          emergencyFragAcceptedTextViewNameLabel, emergencyFragAcceptedTextViewNav,
          emergencyFragAcceptedTextViewNotes, emergencyFragAcceptedTextViewNotesLabel,
          emergencyFragAcceptedTextViewPlace, emergencyFragAcceptedTextViewPlaceLabel,
          emergencyFragAcceptedTextViewRemainingTime, emergencyFragAcceptedTextViewRemainingTimeLabel,
          emergencyFragAcceptedTextViewTenDae, emergencyFragAcceptedTextViewTitle,
          emergencyFragAcceptedTextViewTitleLabel, emergencyFragAcceptedTextViewUpdateTime,
          emergencyFragAcceptedTextViewUpdateTimeLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the NonNull contract of
    // bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
