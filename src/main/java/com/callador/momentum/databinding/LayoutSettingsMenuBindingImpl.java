/*
 * Renders one settings row from a SettingDisplayModel: top separator, icon, title, subtitle,
 * status switch, trailing image and row background. setSetting stores the model, sets the single
 * dirty bit and requests a rebind. executeBindings then rereads every property of the current
 * model. A null setting clears both texts, hides every optional view and leaves the row
 * non-selectable.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.settings.main.display_model.SettingDisplayModel;

public class LayoutSettingsMenuBindingImpl extends LayoutSettingsMenuBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Views held only here. Slot 0 (the row) and slot 5 (the switch) live in the superclass fields
   * item and switchStatus.
   */
  @NonNull private final android.view.View mboundView1;
  @NonNull private final android.widget.ImageView mboundView2;
  @NonNull private final android.widget.TextView mboundView3;
  @NonNull private final android.widget.TextView mboundView4;
  @NonNull private final android.widget.ImageView mboundView6;

  public LayoutSettingsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 to 6, one per bound view in the row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutSettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the model is read directly and not observed, so a change inside the
    // model is not shown until setSetting or invalidateAll runs.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.item.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.switchStatus.setTag(null);
    this.mboundView6.setTag(null);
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
    if (BR.setting == variableId) {
      setSetting((SettingDisplayModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSetting(@Nullable SettingDisplayModel setting) {
    this.mSetting = setting;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.setting);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock makes a setSetting that arrives during the pass raise the bit
      // again and not be lost.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      SettingDisplayModel setting = mSetting;
      // The separator shows only when the model asks for it. A null model hides it.
      VisibilityBinding.setVisibility(this.mboundView1, setting != null && setting.getShowTopSeparator());
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, setting == null ? null : setting.getIcon());
      // The icon view is hidden when the model has no icon, so a title-only row does not reserve
      // icon space.
      VisibilityBinding.setVisibility(this.mboundView2, setting != null && setting.getIcon() != null);
      TextViewBindingAdapter.setText(this.mboundView3, setting == null ? null : setting.getTitle());
      // Chooses CENTER only when getCenterTitle is true, and START otherwise, including for a null
      // model.
      this.mboundView3.setGravity(setting != null && setting.getCenterTitle() ? android.view.Gravity.CENTER : android.view.Gravity.START);
      TextViewBindingAdapter.setText(this.mboundView4, setting == null ? null : setting.getSubtitle());
      VisibilityBinding.setVisibility(this.mboundView4, setting != null && setting.getSubtitle() != null);
      // A null status means the row has no switch. The switch is hidden, and safeUnbox sets it to
      // unchecked. A non-null false shows the switch unchecked.
      Boolean status = setting == null ? null : setting.getStatus();
      VisibilityBinding.setVisibility(this.switchStatus, status != null);
      CompoundButtonBindingAdapter.setChecked(this.switchStatus, safeUnbox(status));
      // A non-editable row leaves the switch displaying the status but not clickable.
      this.switchStatus.setClickable(setting != null && setting.getEditable());
      VisibilityBinding.setVisibility(this.mboundView6, setting != null && setting.getNavigable());
      // The row's selectable background is applied only when the model marks it selectable.
      BackgroundColorBinding.setBackgroundSelectableColor(this.item, setting != null && setting.getSelectable());
    }
  }

  /**
   * Nonzero from the start so the first pass runs. The constructor's invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
