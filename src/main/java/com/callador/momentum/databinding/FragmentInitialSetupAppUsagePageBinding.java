/*
 * Gives typed access to the views of fragment_initial_setup_app_usage_page and holds two String
 * variables, text and title. The concrete subclass is built through the inflate and bind
 * factories. It supplies the views through the protected constructor and implements setText and
 * setTitle, which write mText and mTitle. The getters return those fields unchanged, so each stays
 * null until its setter has run.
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

public abstract class FragmentInitialSetupAppUsagePageBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout background;
  @NonNull public final android.widget.TextView textViewText;
  @NonNull public final android.widget.TextView textViewTitle;
  @NonNull public final android.widget.ImageView topImage;
  @Bindable protected String mText;
  @Bindable protected String mTitle;

  /**
   * Views arrive already cast, in this parameter order; _localFieldCount is zero because plain
   * Strings are not observed.
   */
  protected FragmentInitialSetupAppUsagePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout background, android.widget.TextView textViewText, android.widget.TextView textViewTitle, android.widget.ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.topImage = topImage;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The subclass stores the value and schedules a rebind that rewrites the title view; null is
   * accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_initial_setup_app_usage_page; attachToRoot decides whether the view is
    // added to root at once.
    return ViewDataBinding.<FragmentInitialSetupAppUsagePageBinding>inflateInternal(inflater, R.layout.fragment_initial_setup_app_usage_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialSetupAppUsagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentInitialSetupAppUsagePageBinding bind(@NonNull View view) {
    // view must be the root of a fragment_initial_setup_app_usage_page layout.
    return (FragmentInitialSetupAppUsagePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_initial_setup_app_usage_page);
  }
}
