/*
 * Copies the title and coordinates variables into the pin-detail layout's text views and shows the
 * copy button only when coordinates are present. Both setters share a single dirty bit, so
 * changing either one rebinds all four views in the next executeBindings pass. No LiveData is
 * observed here, so the views change only when a setter or invalidateAll is called. The
 * constructor resolves five views: four tagged layout views and the copy button, which is found by
 * id.
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel;

public class FragmentInterventionPinDetailBindingImpl extends FragmentInterventionPinDetailBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 are the root and three text views found by their layout tags, and the copy
    // button is found by id into slot 4, giving 5 views in all.
    sViewsWithIds.put(R.id.btnCopy, 4);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;

  public FragmentInterventionPinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentInterventionPinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since neither variable is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Clears the layout tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.coordinates == variableId) {
      setCoordinates((InterventionDetailCoordinatesDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Shares bit 1 with setCoordinates, so either setter triggers a full rebind of the layout.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.title);
    // The rebind is scheduled, not run here, so several setter calls in a row collapse into one
    // pass.
    super.requestRebind();
  }

  @Override
  public void setCoordinates(@Nullable InterventionDetailCoordinatesDisplayModel coordinates) {
    this.mCoordinates = coordinates;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.coordinates);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables feed the same pass. For example, title "A" with coordinates null sets the
    // text "A", passes null to the coordinates text view and passes false for the copy button's
    // visibility.
    if (dirtyFlags != 0) {
      String title = mTitle;
      InterventionDetailCoordinatesDisplayModel coordinates = mCoordinates;
      TextViewBindingAdapter.setText(this.mboundView1, title);
      // Always passes false for this text view, independent of either variable.
      VisibilityBinding.setVisibility(this.mboundView2, false);
      // Only the result of toStringPair reaches the view, and null coordinates pass null.
      TextViewBinding.setTextAndShowARedPointIfIsChanged(this.mboundView3, coordinates == null ? null : coordinates.toStringPair());
      VisibilityBinding.setVisibility(this.btnCopy, coordinates != null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
