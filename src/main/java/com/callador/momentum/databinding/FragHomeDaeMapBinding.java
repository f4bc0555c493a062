/*
 * Gives typed access to the views of the frag_home_dae_map layout: a RelativeLayout root holding a
 * LinearLayout, a ClearableEditText, a MaterialButton and a FrameLayout. The inflate overloads
 * build the view tree, attach it to a parent if asked, and then hand the root to bind. bind looks
 * up each child by its ID and either returns an instance holding all four views or throws, naming
 * the first ID it could not find. Instances are built only through bind, so no public view field
 * is ever null.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.edit_text.ClearableEditText;
import com.google.android.material.button.MaterialButton;

public final class FragHomeDaeMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts whatever view it gets to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout element01;

  @NonNull
  public final ClearableEditText homeFragDaeMapEditTextSearch;

  @NonNull
  public final MaterialButton homeFragDaeMapTextViewSearch;

  @NonNull
  public final FrameLayout map;

  /**
   * Private because bind is the only caller, and it calls this only after all four lookups have
   * succeeded.
   */
  private FragHomeDaeMapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout element01,
      @NonNull ClearableEditText homeFragDaeMapEditTextSearch,
      @NonNull MaterialButton homeFragDaeMapTextViewSearch, @NonNull FrameLayout map) {
    this.rootView = rootView;
    this.element01 = element01;
    this.homeFragDaeMapEditTextSearch = homeFragDaeMapEditTextSearch;
    this.homeFragDaeMapTextViewSearch = homeFragDaeMapTextViewSearch;
    this.map = map;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeDaeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeDaeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here;
    // attaching is done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_home_dae_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeDaeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a failed lookup breaks out with id
    // naming that view. For example, if R.id.map is absent, the first three lookups succeed, id
    // holds R.id.map, and the exception below names it.
    missingId: {
      id = R.id.element01;
      LinearLayout element01 = ViewBindings.findChildViewById(rootView, id);
      if (element01 == null) {
        break missingId;
      }

      id = R.id.homeFragDaeMap_editTextSearch;
      ClearableEditText homeFragDaeMapEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeFragDaeMapEditTextSearch == null) {
        break missingId;
      }

      id = R.id.homeFragDaeMap_textViewSearch;
      MaterialButton homeFragDaeMapTextViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeFragDaeMapTextViewSearch == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // If bind is handed a view that is not a RelativeLayout, this cast throws ClassCastException
      // even when every child was found.
      return new FragHomeDaeMapBinding((RelativeLayout) rootView, element01,
          homeFragDaeMapEditTextSearch, homeFragDaeMapTextViewSearch, map);
    }
    // getResourceName turns the numeric ID into its readable resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
