/*
 * Gives typed access to the frag_home_guide layout, a LinearLayout root with one ListView. inflate
 * builds the tree and can attach it to a parent, then bind finds the ListView by ID and builds the
 * instance, or throws a NullPointerException naming the ID if the view is absent.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;

public final class FragHomeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView homeFragGuideListView;

  private FragHomeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ListView homeFragGuideListView) {
    this.rootView = rootView;
    this.homeFragGuideListView = homeFragGuideListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block simply routes a missing ListView to the exception
    // that names its ID.
    missingId: {
      id = R.id.homeFragGuide_listView;
      ListView homeFragGuideListView = ViewBindings.findChildViewById(rootView, id);
      if (homeFragGuideListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw.
      return new FragHomeGuideBinding((LinearLayout) rootView, homeFragGuideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
