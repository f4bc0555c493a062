/*
 * View binding for the clearable edit text layout. inflate builds the LinearLayout tree from
 * R.layout.edit_text_clearable and hands it to bind, which looks up the clear button, the edit
 * text and the left icon by ID beneath the root. All three are required: the first one not found
 * ends the lookup with a NullPointerException naming its resource, and only a complete set yields
 * an instance.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.momentum.R;

public final class EditTextClearableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView leftIcon;

  private EditTextClearableBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearButton,
      @NonNull EditText editText, @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout passed in by bind.
    return rootView;
  }

  @NonNull
  public static EditTextClearableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextClearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the view is added
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_clearable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextClearableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new EditTextClearableBinding((LinearLayout) rootView, clearButton, editText, leftIcon);
    }
    // The resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
