/*
 * Holds typed references to the views of the frag_emergency_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout from its resource and hands
 * the new root to bind. bind looks up each of the 35 required children by id, in a fixed order.
 * Only when every child is found does bind build an instance through the private constructor. The
 * first absent id ends the search and is reported in a NullPointerException. Instances never
 * change after construction, and getRoot returns the RelativeLayout that contains every referenced
 * view.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.callador.momentum.legacy.font.AlphaTextView;
import com.callador.momentum.legacy.utils.Slider;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only path that creates instances.
 */
public final class FragEmergencyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed root to RelativeLayout, so a layout whose top element has another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor. The NonNull marks
   * hold because bind returns only after finding each of them.
   */
  @NonNull
  public final MaterialButton btnRejectMission;

  /**
   * Typed as the app's Slider class. A view of another class under this id makes bind fail with a
   * ClassCastException when it assigns the lookup result, rather than taking the missing-view
   * path.
   */
  @NonNull
  public final Slider emergencyFragDetailSeekBar;

  @NonNull
  public final TextView emergencyFragDetailTextViewAddress;

  @NonNull
  public final TextView emergencyFragDetailTextViewAddressLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewCreationTime;

  @NonNull
  public final TextView emergencyFragDetailTextViewCreationTimeLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewDistance;

  @NonNull
  public final TextView emergencyFragDetailTextViewDistanceLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewEstimatedTime;

  @NonNull
  public final TextView emergencyFragDetailTextViewEstimatedTimeLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewFloor;

  @NonNull
  public final TextView emergencyFragDetailTextViewFloorLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewGoogleDistance;

  @NonNull
  public final TextView emergencyFragDetailTextViewGoogleDistanceLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewGoogleTime;

  @NonNull
  public final TextView emergencyFragDetailTextViewGoogleTimeLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewGroups;

  @NonNull
  public final TextView emergencyFragDetailTextViewGroupsLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewInfo;

  @NonNull
  public final TextView emergencyFragDetailTextViewName;

  @NonNull
  public final TextView emergencyFragDetailTextViewNameLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewNotes;

  @NonNull
  public final TextView emergencyFragDetailTextViewNotesLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewPlace;

  @NonNull
  public final TextView emergencyFragDetailTextViewPlaceLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewRemainingTime;

  @NonNull
  public final TextView emergencyFragDetailTextViewRemainingTimeLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewSliderInfo;

  /**
   * The one field typed AlphaTextView rather than TextView. The layout element with this id must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AlphaTextView emergencyFragDetailTextViewSliderText;

  @NonNull
  public final TextView emergencyFragDetailTextViewTitle;

  @NonNull
  public final TextView emergencyFragDetailTextViewTitleLabel;

  @NonNull
  public final TextView emergencyFragDetailTextViewUpdateTime;

  @NonNull
  public final TextView emergencyFragDetailTextViewUpdateTimeLabel;

  @NonNull
  public final RelativeLayout slider;

  /**
   * Looked up last in bind, so it is reported as missing only when all the other children were
   * found.
   */
  @NonNull
  public final TextView txtWaitingMessage;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument order in bind's constructor call, because most
   * parameters share the TextView type and a swap would still compile.
   */
  private FragEmergencyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRejectMission, @NonNull Slider emergencyFragDetailSeekBar,
      @NonNull TextView emergencyFragDetailTextViewAddress,
      @NonNull TextView emergencyFragDetailTextViewAddressLabel,
      @NonNull TextView emergencyFragDetailTextViewCreationTime,
      @NonNull TextView emergencyFragDetailTextViewCreationTimeLabel,
      @NonNull TextView emergencyFragDetailTextViewDistance,
      @NonNull TextView emergencyFragDetailTextViewDistanceLabel,
      @NonNull TextView emergencyFragDetailTextViewEstimatedTime,
      @NonNull TextView emergencyFragDetailTextViewEstimatedTimeLabel,
      @NonNull TextView emergencyFragDetailTextViewFloor,
      @NonNull TextView emergencyFragDetailTextViewFloorLabel,
      @NonNull TextView emergencyFragDetailTextViewGoogleDistance,
      @NonNull TextView emergencyFragDetailTextViewGoogleDistanceLabel,
      @NonNull TextView emergencyFragDetailTextViewGoogleTime,
      @NonNull TextView emergencyFragDetailTextViewGoogleTimeLabel,
      @NonNull TextView emergencyFragDetailTextViewGroups,
      @NonNull TextView emergencyFragDetailTextViewGroupsLabel,
      @NonNull TextView emergencyFragDetailTextViewInfo,
      @NonNull TextView emergencyFragDetailTextViewName,
      @NonNull TextView emergencyFragDetailTextViewNameLabel,
      @NonNull TextView emergencyFragDetailTextViewNotes,
      @NonNull TextView emergencyFragDetailTextViewNotesLabel,
      @NonNull TextView emergencyFragDetailTextViewPlace,
      @NonNull TextView emergencyFragDetailTextViewPlaceLabel,
      @NonNull TextView emergencyFragDetailTextViewRemainingTime,
      @NonNull TextView emergencyFragDetailTextViewRemainingTimeLabel,
      @NonNull TextView emergencyFragDetailTextViewSliderInfo,
      @NonNull AlphaTextView emergencyFragDetailTextViewSliderText,
      @NonNull TextView emergencyFragDetailTextViewTitle,
      @NonNull TextView emergencyFragDetailTextViewTitleLabel,
      @NonNull TextView emergencyFragDetailTextViewUpdateTime,
      @NonNull TextView emergencyFragDetailTextViewUpdateTimeLabel,
      @NonNull RelativeLayout slider, @NonNull TextView txtWaitingMessage) {
    // Plain field copies with no checks of their own; all validation is done by bind before this
    // runs.
    this.rootView = rootView;
    this.btnRejectMission = btnRejectMission;
    this.emergencyFragDetailSeekBar = emergencyFragDetailSeekBar;
    this.emergencyFragDetailTextViewAddress = emergencyFragDetailTextViewAddress;
    this.emergencyFragDetailTextViewAddressLabel = emergencyFragDetailTextViewAddressLabel;
    this.emergencyFragDetailTextViewCreationTime = emergencyFragDetailTextViewCreationTime;
    this.emergencyFragDetailTextViewCreationTimeLabel = emergencyFragDetailTextViewCreationTimeLabel;
    this.emergencyFragDetailTextViewDistance = emergencyFragDetailTextViewDistance;
    this.emergencyFragDetailTextViewDistanceLabel = emergencyFragDetailTextViewDistanceLabel;
    this.emergencyFragDetailTextViewEstimatedTime = emergencyFragDetailTextViewEstimatedTime;
    this.emergencyFragDetailTextViewEstimatedTimeLabel = emergencyFragDetailTextViewEstimatedTimeLabel;
    this.emergencyFragDetailTextViewFloor = emergencyFragDetailTextViewFloor;
    this.emergencyFragDetailTextViewFloorLabel = emergencyFragDetailTextViewFloorLabel;
    this.emergencyFragDetailTextViewGoogleDistance = emergencyFragDetailTextViewGoogleDistance;
    this.emergencyFragDetailTextViewGoogleDistanceLabel = emergencyFragDetailTextViewGoogleDistanceLabel;
    this.emergencyFragDetailTextViewGoogleTime = emergencyFragDetailTextViewGoogleTime;
    this.emergencyFragDetailTextViewGoogleTimeLabel = emergencyFragDetailTextViewGoogleTimeLabel;
    this.emergencyFragDetailTextViewGroups = emergencyFragDetailTextViewGroups;
    this.emergencyFragDetailTextViewGroupsLabel = emergencyFragDetailTextViewGroupsLabel;
    this.emergencyFragDetailTextViewInfo = emergencyFragDetailTextViewInfo;
    this.emergencyFragDetailTextViewName = emergencyFragDetailTextViewName;
    this.emergencyFragDetailTextViewNameLabel = emergencyFragDetailTextViewNameLabel;
    this.emergencyFragDetailTextViewNotes = emergencyFragDetailTextViewNotes;
    this.emergencyFragDetailTextViewNotesLabel = emergencyFragDetailTextViewNotesLabel;
    this.emergencyFragDetailTextViewPlace = emergencyFragDetailTextViewPlace;
    this.emergencyFragDetailTextViewPlaceLabel = emergencyFragDetailTextViewPlaceLabel;
    this.emergencyFragDetailTextViewRemainingTime = emergencyFragDetailTextViewRemainingTime;
    this.emergencyFragDetailTextViewRemainingTimeLabel = emergencyFragDetailTextViewRemainingTimeLabel;
    this.emergencyFragDetailTextViewSliderInfo = emergencyFragDetailTextViewSliderInfo;
    this.emergencyFragDetailTextViewSliderText = emergencyFragDetailTextViewSliderText;
    this.emergencyFragDetailTextViewTitle = emergencyFragDetailTextViewTitle;
    this.emergencyFragDetailTextViewTitleLabel = emergencyFragDetailTextViewTitleLabel;
    this.emergencyFragDetailTextViewUpdateTime = emergencyFragDetailTextViewUpdateTime;
    this.emergencyFragDetailTextViewUpdateTimeLabel = emergencyFragDetailTextViewUpdateTimeLabel;
    this.slider = slider;
    this.txtWaitingMessage = txtWaitingMessage;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment. The new root
   * therefore gets no layout parameters from a parent, and it stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh view tree on every call and returns a new binding for it. parent may be null
   * only when attachToParent is false, because the attach step calls addView on it.
   */
  @NonNull
  public static FragEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root from the parent's
    // type. It always passes false for attaching, because with true the inflater would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.frag_emergency_detail, parent, false);
    // Attachment is done here by hand after inflation. addView with no index places the root as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view by searching it for each required id. It either returns a
   * complete binding or throws; it never returns null or a partial result.
   */
  @NonNull
  public static FragEmergencyDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // All lookups sit in this labeled block so a failed check can skip the return with a single
    // break. Control leaves the block without returning only through such a break.
    missingId: {
      // id is written before each lookup and left unchanged on break, so after the block it names
      // exactly the view that was not found. For example, if the button exists but the seekBar id
      // does not, id still holds R.id.emergencyFragDetail_seekBar on the error path.
      id = R.id.btn_reject_mission;
      // findChildViewById searches only beneath rootView, so a match must be a descendant rather
      // than the root itself. It returns null when nothing matches, and also when rootView is not
      // a ViewGroup; in that case this first check fails and btn_reject_mission is the id
      // reported.
      MaterialButton btnRejectMission = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectMission == null) {
        break missingId;
      }

      // Checks run in field declaration order, so when several views are missing, only the first
      // one in this sequence is reported.
      id = R.id.emergencyFragDetail_seekBar;
      Slider emergencyFragDetailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailSeekBar == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewAddress;
      TextView emergencyFragDetailTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewAddress == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewAddressLabel;
      TextView emergencyFragDetailTextViewAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewAddressLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewCreationTime;
      TextView emergencyFragDetailTextViewCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewCreationTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewCreationTimeLabel;
      TextView emergencyFragDetailTextViewCreationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewCreationTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewDistance;
      TextView emergencyFragDetailTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewDistance == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewDistanceLabel;
      TextView emergencyFragDetailTextViewDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewDistanceLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewEstimatedTime;
      TextView emergencyFragDetailTextViewEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewEstimatedTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewEstimatedTimeLabel;
      TextView emergencyFragDetailTextViewEstimatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewEstimatedTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewFloor;
      TextView emergencyFragDetailTextViewFloor = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewFloor == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewFloorLabel;
      TextView emergencyFragDetailTextViewFloorLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewFloorLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGoogleDistance;
      TextView emergencyFragDetailTextViewGoogleDistance = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGoogleDistance == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGoogleDistanceLabel;
      TextView emergencyFragDetailTextViewGoogleDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGoogleDistanceLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGoogleTime;
      TextView emergencyFragDetailTextViewGoogleTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGoogleTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGoogleTimeLabel;
      TextView emergencyFragDetailTextViewGoogleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGoogleTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGroups;
      TextView emergencyFragDetailTextViewGroups = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGroups == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewGroupsLabel;
      TextView emergencyFragDetailTextViewGroupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewGroupsLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewInfo;
      TextView emergencyFragDetailTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewInfo == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewName;
      TextView emergencyFragDetailTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewName == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewNameLabel;
      TextView emergencyFragDetailTextViewNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewNameLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewNotes;
      TextView emergencyFragDetailTextViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewNotes == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewNotesLabel;
      TextView emergencyFragDetailTextViewNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewNotesLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewPlace;
      TextView emergencyFragDetailTextViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewPlace == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewPlaceLabel;
      TextView emergencyFragDetailTextViewPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewPlaceLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewRemainingTime;
      TextView emergencyFragDetailTextViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewRemainingTimeLabel;
      TextView emergencyFragDetailTextViewRemainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewRemainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewSliderInfo;
      TextView emergencyFragDetailTextViewSliderInfo = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewSliderInfo == null) {
        break missingId;
      }

      // Same search, but the result must be an AlphaTextView. A plain TextView under this id is
      // found yet fails the cast with a ClassCastException instead of taking the null branch.
      id = R.id.emergencyFragDetail_textViewSliderText;
      AlphaTextView emergencyFragDetailTextViewSliderText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewSliderText == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewTitle;
      TextView emergencyFragDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewTitleLabel;
      TextView emergencyFragDetailTextViewTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewTitleLabel == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewUpdateTime;
      TextView emergencyFragDetailTextViewUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewUpdateTime == null) {
        break missingId;
      }

      id = R.id.emergencyFragDetail_textViewUpdateTimeLabel;
      TextView emergencyFragDetailTextViewUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragDetailTextViewUpdateTimeLabel == null) {
        break missingId;
      }

      // R.id.slider names a separate RelativeLayout nested inside the root, distinct from rootView
      // even though both share that type.
      id = R.id.slider;
      RelativeLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 35 views were found.
      id = R.id.txtWaitingMessage;
      TextView txtWaitingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingMessage == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child is found, so a root of the wrong type
      // shows up here as a ClassCastException rather than as a missing-view error. The arguments
      // follow the constructor's parameter order exactly.
      return new FragEmergencyDetailBinding((RelativeLayout) rootView, btnRejectMission,
          emergencyFragDetailSeekBar, emergencyFragDetailTextViewAddress,
          emergencyFragDetailTextViewAddressLabel, emergencyFragDetailTextViewCreationTime,
          emergencyFragDetailTextViewCreationTimeLabel, emergencyFragDetailTextViewDistance,
          emergencyFragDetailTextViewDistanceLabel, emergencyFragDetailTextViewEstimatedTime,
          emergencyFragDetailTextViewEstimatedTimeLabel, emergencyFragDetailTextViewFloor,
          emergencyFragDetailTextViewFloorLabel, emergencyFragDetailTextViewGoogleDistance,
          emergencyFragDetailTextViewGoogleDistanceLabel, emergencyFragDetailTextViewGoogleTime,
          emergencyFragDetailTextViewGoogleTimeLabel, emergencyFragDetailTextViewGroups,
          emergencyFragDetailTextViewGroupsLabel, emergencyFragDetailTextViewInfo,
          emergencyFragDetailTextViewName, emergencyFragDetailTextViewNameLabel,
          emergencyFragDetailTextViewNotes, emergencyFragDetailTextViewNotesLabel,
          emergencyFragDetailTextViewPlace, emergencyFragDetailTextViewPlaceLabel,
          emergencyFragDetailTextViewRemainingTime, emergencyFragDetailTextViewRemainingTimeLabel,
          emergencyFragDetailTextViewSliderInfo, emergencyFragDetailTextViewSliderText,
          emergencyFragDetailTextViewTitle, emergencyFragDetailTextViewTitleLabel,
          emergencyFragDetailTextViewUpdateTime, emergencyFragDetailTextViewUpdateTimeLabel, slider,
          txtWaitingMessage);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, and no partial binding is returned, so the caller's inflate or bind
    // call fails as a whole with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
