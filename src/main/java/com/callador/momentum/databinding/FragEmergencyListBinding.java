/*
 * Gives typed access to the five required views of the frag_emergency_list layout, whose top
 * element must be a RelativeLayout. Each inflate overload builds that layout and passes its root
 * to bind. bind searches for the five ids in order. It either returns a complete binding through
 * the private constructor or throws naming the first id it could not find.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint;

/**
 * Final with a private constructor, so bind is the only way instances are made, and every field is
 * set exactly once.
 */
public final class FragEmergencyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emergencyFragListLinearLayoutMsg;

  @NonNull
  public final ListView emergencyFragListListView;

  @NonNull
  public final TextView emergencyFragListTextViewMsg;

  @NonNull
  public final ImageView imgLock;

  /**
   * Typed as the app's SwipeRefreshLayoutPrimaryColorTint. bind's lookup requires this class or a
   * subclass under the swipeRefreshLayout id.
   */
  @NonNull
  public final SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout;

  private FragEmergencyListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emergencyFragListLinearLayoutMsg,
      @NonNull ListView emergencyFragListListView, @NonNull TextView emergencyFragListTextViewMsg,
      @NonNull ImageView imgLock,
      @NonNull SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout) {
    this.rootView = rootView;
    this.emergencyFragListLinearLayoutMsg = emergencyFragListLinearLayoutMsg;
    this.emergencyFragListListView = emergencyFragListListView;
    this.emergencyFragListTextViewMsg = emergencyFragListTextViewMsg;
    this.imgLock = imgLock;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmergencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmergencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred past inflation so the returned view is the layout root. parent
    // still supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_emergency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmergencyListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. If both
      // emergencyFragList_listView and imgLock are absent, only the list view's id is reported,
      // since it is checked first.
      id = R.id.emergencyFragList_linearLayoutMsg;
      LinearLayout emergencyFragListLinearLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragListLinearLayoutMsg == null) {
        break missingId;
      }

      id = R.id.emergencyFragList_listView;
      ListView emergencyFragListListView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragListListView == null) {
        break missingId;
      }

      id = R.id.emergencyFragList_textViewMsg;
      TextView emergencyFragListTextViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragListTextViewMsg == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayoutPrimaryColorTint swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a RelativeLayout fails this
      // cast with a ClassCastException.
      return new FragEmergencyListBinding((RelativeLayout) rootView,
          emergencyFragListLinearLayoutMsg, emergencyFragListListView, emergencyFragListTextViewMsg,
          imgLock, swipeRefreshLayout);
    }
    // Reached only by break; the exception carries the resolved resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
