/*
 * Typed handle for the error layout, carrying a nullable message and a nullable Boolean visibility
 * flag. Callers inflate or bind, then set both, and the concrete subclass writes the message into
 * its single TextView and shows that view according to the flag.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  /**
   * Text for the error view; null is passed on to the view as is.
   */
  @Bindable protected String mErrorMessage;
  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable protected Boolean mIsVisible;

  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return (LayoutErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_error);
  }
}
