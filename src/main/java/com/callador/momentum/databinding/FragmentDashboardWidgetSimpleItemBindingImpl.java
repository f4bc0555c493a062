/*
 * Concrete binding for one simple dashboard item card. mapBindings collects the CardView root, an
 * ImageView and a TextView found without ids, and the id view button into four slots. setWidget,
 * or setVariable with BR.widget, stores the item and schedules a rebind. executeBindings then
 * pushes the item's icon and title into the image and text views, or pushes nulls when no item is
 * set. The dirty flag, guarded by the instance lock, decides whether a pass writes anything.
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
import com.callador.momentum.dashboard.widgets.model.DashboardWidgetSimpleItem;

public class FragmentDashboardWidgetSimpleItemBindingImpl extends FragmentDashboardWidgetSimpleItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // button goes to slot 3 because slots 1 and 2 are already taken by the id-less image and text
    // views.
    sViewsWithIds.put(R.id.button, 3);
  }
  @NonNull private final androidx.cardview.widget.CardView mboundView0;
  @NonNull private final android.widget.ImageView mboundView1;
  @NonNull private final android.widget.TextView mboundView2;

  public FragmentDashboardWidgetSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three bound views; it must agree with the indices read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDashboardWidgetSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the tags mapBindings relied on to find the id-less views.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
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
    // Returns true only for BR.widget; other ids return false without touching state.
    if (BR.widget == variableId) {
      setWidget((DashboardWidgetSimpleItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setWidget(@Nullable DashboardWidgetSimpleItem widget) {
    // Stored before the flag and the notification, so both listeners and the rebind see the new
    // item.
    this.mWidget = widget;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.widget);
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
    // A zero flag means nothing changed since the last pass, so the views keep their current
    // content.
    if (dirtyFlags != 0) {
      DashboardWidgetSimpleItem widget = mWidget;
      // With no widget set, both the drawable and the text are set from null, which clears them.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, widget == null ? null : widget.getIcon());
      TextViewBindingAdapter.setText(this.mboundView2, widget == null ? null : widget.getTitle());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
