/*
 * Copies the title and text strings into the page's two text views. setText, setTitle and
 * invalidateAll all set the one dirty bit and request a rebind. executeBindings takes and clears
 * the flags under the object's lock and writes both strings through TextViewBindingAdapter.
 * Because there is only one bit, every pass rewrites both views, whichever value changed.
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

public class FragmentInitialSetupAppUsagePageBindingImpl extends FragmentInitialSetupAppUsagePageBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only top_image is mapped by id, to slot 3. The title in slot 1 and the text in slot 2 are
    // found through the tags the layout gives them, which is why the constructor clears those
    // tags.
    sViewsWithIds.put(R.id.top_image, 3);
  }

  public FragmentInitialSetupAppUsagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentInitialSetupAppUsagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 becomes background; the text view comes from slot 2 and the title from
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]);
    this.background.setTag(null);
    this.textViewTitle.setTag(null);
    // All three tagged views have their tags cleared after mapping, so the tags no longer affect
    // later lookups.
    this.textViewText.setTag(null);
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
    // Returns true only for the text and title ids, so a caller can tell which variables this
    // layout declares.
    if (BR.text == variableId) {
      setText((String) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setText(@Nullable String text) {
    // The field is stored before the dirty bit, so the requested pass reads the new string.
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Like setText, this sets the same single bit, so the pass also rewrites the text view with
    // the current mText.
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both variables are plain Strings with no observable slot, so no field change can dirty this
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under one lock means a setter that runs during this pass
      // triggers a new one.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      String text = mText;
      String title = mTitle;
      // Example: calling only setTitle with a value leaves mText null, so the text view is set
      // with null alongside the new title.
      TextViewBindingAdapter.setText(this.textViewTitle, title);
      TextViewBindingAdapter.setText(this.textViewText, text);
    }
  }

  /**
   * Only bit 0 is ever set; invalidateAll in the constructor replaces the all-ones start with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
