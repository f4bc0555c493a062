/*
 * Shows the marker chosen in a MarkerDetailViewModel: executeBindings reads the selectedMarker
 * LiveData, registered in local field slot 0, and writes its title, description and coordinates
 * description into three text views. A change to that LiveData arrives in onFieldChange, sets the
 * single dirty bit and queues another pass, as does setViewModel. The copy button is resolved by
 * id but not bound here. mDirtyFlags is always accessed under synchronized(this).
 */
package com.callador.momentum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callador.momentum.BR;
import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel;
import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkerDetailViewModel;

public class FragmentMarkerDetailBindingImpl extends FragmentMarkerDetailBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tag-found root and text views take slots 0 to 3 and the copy button goes to slot 4, five
    // in all.
    sViewsWithIds.put(R.id.btnCopy, 4);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;

  public FragmentMarkerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMarkerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, matching the single LiveData registration at id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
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
    if (BR.viewModel == variableId) {
      setViewModel((MarkerDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable MarkerDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only change notifications for the whole object (BR._all) mark the binding dirty; all others
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    // Passing a null LiveData unregisters slot localFieldId, so clearing the view model stops
    // observing the old marker.
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      MarkerDetailViewModel viewModel = mViewModel;
      // With no view model or no selected marker, marker is null and all three text views receive
      // null.
      PoiMarkerDisplayModel marker = live(0, viewModel == null ? null : viewModel.getSelectedMarker());
      // The three texts are all rewritten on every pass, because a single dirty bit covers both
      // the view model and the marker.
      TextViewBindingAdapter.setText(this.mboundView1, marker == null ? null : marker.getTitle());
      TextViewBindingAdapter.setText(this.mboundView2, marker == null ? null : marker.getDescription());
      TextViewBindingAdapter.setText(this.mboundView3, marker == null ? null : marker.getCoordinates().getDescription());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
