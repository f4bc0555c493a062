/*
 * Pushes the six bindable values into the card, icon, title, close button, message and action
 * button of layout_info. Each setter stores its value, sets the single dirty bit, notifies
 * property listeners and asks for a rebind. executeBindings later takes and clears the flags under
 * the lock and rewrites every view from the current values. Because all six variables share bit 1,
 * a change to any one of them reapplies all seven view updates.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.VisibilityBinding;

public class LayoutInfoBindingImpl extends LayoutInfoBinding {

  /**
   * Both are null: the layout has no included layouts and no extra id-only views to collect during
   * mapping.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Views that have no public field in the superclass. The numeric suffix matches their slot in
   * the bindings array.
   */
  @NonNull private final androidx.cardview.widget.CardView mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;
  @NonNull private final android.widget.TextView mboundView4;

  public LayoutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 6-slot array, one slot per bound view. The private
    // constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, so onFieldChange never has
    // work. Slot 3 is the close button and slot 5 is the action button.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[5]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView4 = (android.widget.TextView) bindings[4];
    // Clears the tags that marked views for mapping. setRootTag then links the root to this
    // binding so a later bind call on the same view can find it.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.btnClose.setTag(null);
    this.mboundView4.setTag(null);
    this.btnOpenSettings.setTag(null);
    setRootTag(root);
    // Forces a first pass so every view reflects the initial null values. For example, a null
    // isVisible unboxes to false and hides the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 1 is the only flag bit this class uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a change has been recorded but not yet applied to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a variable id to its typed setter. An unknown id returns false and changes nothing. A
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.actionText == variableId) {
      setActionText((String) variable);
    } else if (BR.errorMessage == variableId) {
      setErrorMessage((String) variable);
    } else if (BR.errorTitle == variableId) {
      setErrorTitle((String) variable);
    } else if (BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    } else if (BR.isVisible == variableId) {
      setIsVisible((Boolean) variable);
    } else if (BR.showCloseButton == variableId) {
      setShowCloseButton((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActionText(@Nullable String actionText) {
    // The value is stored before the flag is raised, so the pass that the flag triggers reads the
    // new value.
    this.mActionText = actionText;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.actionText);
    super.requestRebind();
  }

  @Override
  public void setErrorMessage(@Nullable String errorMessage) {
    this.mErrorMessage = errorMessage;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.errorMessage);
    super.requestRebind();
  }

  @Override
  public void setErrorTitle(@Nullable String errorTitle) {
    this.mErrorTitle = errorTitle;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.errorTitle);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(@Nullable Boolean isVisible) {
    this.mIsVisible = isVisible;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.isVisible);
    super.requestRebind();
  }

  @Override
  public void setShowCloseButton(@Nullable Boolean showCloseButton) {
    this.mShowCloseButton = showCloseButton;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.showCloseButton);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (the local field count is 0), so there is never a
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags under the lock means a setter that runs during this pass
    // raises the flag again and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // Snapshots the fields so the whole pass uses one consistent set of values even if a setter
      // runs at the same time.
      String actionText = mActionText;
      String errorMessage = mErrorMessage;
      String errorTitle = mErrorTitle;
      android.graphics.drawable.Drawable icon = mIcon;
      Boolean isVisible = mIsVisible;
      Boolean showCloseButton = mShowCloseButton;
      // safeUnbox maps null to false, so setIsVisible(null) hides the card. The close button
      // follows the same rule.
      VisibilityBinding.setVisibility(this.mboundView0, safeUnbox(isVisible));
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
      TextViewBindingAdapter.setText(this.mboundView2, errorTitle);
      VisibilityBinding.setVisibility(this.btnClose, safeUnbox(showCloseButton));
      TextViewBindingAdapter.setText(this.mboundView4, errorMessage);
      // The action button gets the text and is shown only when actionText is non-null. An empty
      // but non-null string still shows the button.
      TextViewBindingAdapter.setText(this.btnOpenSettings, actionText);
      VisibilityBinding.setVisibility(this.btnOpenSettings, actionText != null);
    }
  }

  /**
   * The initial all-ones value is nonzero, so the binding counts as pending from construction. The
   * constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
