/*
 * Declares the delete button field and the timeFrame variable for the item_timeframe row. It also
 * provides static inflate and bind helpers, each of which resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_timeframe. The concrete subclass
 * passes btnDelete through the protected constructor and implements setTimeFrame. getTimeFrame
 * returns whatever model was last stored.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel;

public abstract class ItemTimeframeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @Bindable
  protected TimeFrameDisplayModel mTimeFrame;

  /**
   * Only one view is exposed as a field here; the other row views stay private to the subclass.
   */
  protected ItemTimeframeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  /**
   * Implementations store the model and schedule a rebind of the row and its included time view.
   */
  public abstract void setTimeFrame(@Nullable TimeFrameDisplayModel timeFrame);

  @Nullable
  public TimeFrameDisplayModel getTimeFrame() {
    return mTimeFrame;
  }

  @NonNull
  public static ItemTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTimeframeBinding>inflateInternal(inflater, R.layout.item_timeframe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimeframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTimeframeBinding>inflateInternal(inflater, R.layout.item_timeframe, null, false, bindingComponent);
  }

  public static ItemTimeframeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeframeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_timeframe for the cast to this type to hold.
    return (ItemTimeframeBinding)bind(bindingComponent, view, R.layout.item_timeframe);
  }
}
