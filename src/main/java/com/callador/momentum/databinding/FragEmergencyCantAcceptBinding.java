/*
 * Wraps the frag_emergency_cant_accept layout, a RelativeLayout root holding one MaterialButton
 * and three TextViews, in typed fields. The inflate methods build the tree and pass its root to
 * bind. bind finds the four children by id in order, throws at the first one missing, and
 * otherwise builds the binding through the private constructor.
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
import com.google.android.material.button.MaterialButton;

public final class FragEmergencyCantAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed MaterialButton although named textView; the layout view with this id must be a
   * MaterialButton or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton emergencyFragCantAcceptTextViewDone;

  @NonNull
  public final TextView emergencyFragCantAcceptTextViewInfo;

  @NonNull
  public final TextView emergencyFragCantAcceptTextViewMsg01;

  @NonNull
  public final TextView emergencyFragCantAcceptTextViewMsg02;

  private FragEmergencyCantAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton emergencyFragCantAcceptTextViewDone,
      @NonNull TextView emergencyFragCantAcceptTextViewInfo,
      @NonNull TextView emergencyFragCantAcceptTextViewMsg01,
      @NonNull TextView emergencyFragCantAcceptTextViewMsg02) {
    this.rootView = rootView;
    this.emergencyFragCantAcceptTextViewDone = emergencyFragCantAcceptTextViewDone;
    this.emergencyFragCantAcceptTextViewInfo = emergencyFragCantAcceptTextViewInfo;
    this.emergencyFragCantAcceptTextViewMsg01 = emergencyFragCantAcceptTextViewMsg01;
    this.emergencyFragCantAcceptTextViewMsg02 = emergencyFragCantAcceptTextViewMsg02;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmergencyCantAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmergencyCantAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent; attaching is done
    // just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.frag_emergency_cant_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmergencyCantAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this button and another child are both missing, only this id appears
      // in the message.
      id = R.id.emergencyFragCantAccept_textViewDone;
      MaterialButton emergencyFragCantAcceptTextViewDone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragCantAcceptTextViewDone == null) {
        break missingId;
      }

      id = R.id.emergencyFragCantAccept_textViewInfo;
      TextView emergencyFragCantAcceptTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragCantAcceptTextViewInfo == null) {
        break missingId;
      }

      id = R.id.emergencyFragCantAccept_textViewMsg01;
      TextView emergencyFragCantAcceptTextViewMsg01 = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragCantAcceptTextViewMsg01 == null) {
        break missingId;
      }

      id = R.id.emergencyFragCantAccept_textViewMsg02;
      TextView emergencyFragCantAcceptTextViewMsg02 = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFragCantAcceptTextViewMsg02 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after all four lookups
      // pass.
      return new FragEmergencyCantAcceptBinding((RelativeLayout) rootView,
          emergencyFragCantAcceptTextViewDone, emergencyFragCantAcceptTextViewInfo,
          emergencyFragCantAcceptTextViewMsg01, emergencyFragCantAcceptTextViewMsg02);
    }
    // Converts the id held at the break into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
