/*
 * Connects the team assembly layout to a TeamAssemblyViewModel. Four LiveData values feed the
 * notes field, the visibility and text of an error label, and the enabled state of the alert
 * resolvers button, and edits in the notes field are written back. Setting the view model, or any
 * observed value changing, sets one dirty bit and requests a rebind. executeBindings then reads
 * every value again and re-registers the observers in slots 0 to 3. Because one bit covers
 * everything, any single change refreshes all four views.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.TextViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.team_assembly.view_model.TeamAssemblyViewModel;

public class FragmentTeamAssemblyBindingImpl extends FragmentTeamAssemblyBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions come after the bound ones, so the swipe refresh
    // layout lands at index 4 and the groups container at index 5 of the six-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.containerGroups, 5);
  }
  @NonNull private final android.widget.LinearLayout mboundView0;
  @NonNull private final android.widget.TextView mboundView2;

  public FragmentTeamAssemblyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTeamAssemblyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData observer slots that executeBindings uses.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (com.callador.momentum.generic.custom_views.swipe_refresh_layout.SwipeRefreshLayoutPrimaryColorTint) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the markers mapBindings used to find the bound views.
    this.mboundView0.setTag(null);
    this.edtNotes.setTag(null);
    this.mboundView2.setTag(null);
    this.btnAlertResolvers.setTag(null);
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
      setViewModel((TeamAssemblyViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TeamAssemblyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed LiveData changes arrive with BR._all. Marking the binding dirty and returning true
    // makes the runtime schedule another pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Registers data in the given observer slot, replacing what was observed there before, and
   * returns its current value. A null LiveData unregisters the slot and yields null.
   */
  private <T> T live(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  private boolean liveTrue(int localFieldId, @Nullable LiveData<Boolean> data) {
    // A null LiveData and a null value both become false.
    return safeUnbox(this.<Boolean>live(localFieldId, data));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model every slot is unregistered and the views receive null or false; for
    // example, the button ends up disabled.
    if (dirtyFlags != 0) {
      TeamAssemblyViewModel viewModel = mViewModel;
      TextViewBindingAdapter.setText(this.edtNotes, live(0, viewModel == null ? null : viewModel.getNotes()));
      // The watcher is reinstalled on every pass with only the inverse listener
      // edtNotesAttrChanged, which fires when the text changes.
      TextViewBindingAdapter.setTextWatcher(this.edtNotes, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtNotesAttrChanged);
      VisibilityBinding.setVisibility(this.mboundView2, liveTrue(1, viewModel == null ? null : viewModel.getErrorMessageVisibility()));
      TextViewBinding.setText(this.mboundView2, live(2, viewModel == null ? null : viewModel.getErrorMessageResourceName()));
      this.btnAlertResolvers.setEnabled(liveTrue(3, viewModel == null ? null : viewModel.getAlertResolversButtonEnabled()));
    }
  }

  /**
   * Writes the current text back into the notes LiveData, and skips the write when the view model
   * or its notes value is null. The adapter's setText ignores text equal to what is already shown,
   * which keeps this round trip from looping.
   */
  private final InverseBindingListener edtNotesAttrChanged = () -> {
    TeamAssemblyViewModel viewModel = mViewModel;
    if (viewModel != null && viewModel.getNotes() != null) {
      viewModel.getNotes().setValue(TextViewBindingAdapter.getTextString(edtNotes));
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;
}
