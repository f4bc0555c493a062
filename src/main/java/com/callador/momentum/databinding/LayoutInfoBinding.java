/*
 * Abstract binding for the layout_info view tree. It keeps direct references to the close button
 * and the settings button, and it stores six bindable values: action text, error message, error
 * title, icon, a visibility flag and a close-button flag. The getters read these stored values.
 * The setters are abstract, so a subclass decides how a change reaches the views. Callers get an
 * instance from the static inflate or bind factories, and both use the default binding component.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class LayoutInfoBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageButton btnClose;
  @NonNull public final com.google.android.material.button.MaterialButton btnOpenSettings;
  /**
   * Backing values that the getters return and that a subclass reads when it binds. Every one may
   * be null, and the subclass must handle that.
   */
  @Bindable protected String mActionText;
  @Bindable protected String mErrorMessage;
  @Bindable protected String mErrorTitle;
  @Bindable protected android.graphics.drawable.Drawable mIcon;
  @Bindable protected Boolean mIsVisible;
  @Bindable protected Boolean mShowCloseButton;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding.
   * The two buttons come already cast from the mapped view array.
   */
  protected LayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnClose, com.google.android.material.button.MaterialButton btnOpenSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpenSettings = btnOpenSettings;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setErrorTitle(@Nullable String errorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

  @Nullable
  public Boolean getShowCloseButton() {
    return mShowCloseButton;
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that is already inflated. The cast holds only if the view was inflated from
   * layout_info.
   */
  public static LayoutInfoBinding bind(@NonNull View view) {
    return (LayoutInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_info);
  }
}
