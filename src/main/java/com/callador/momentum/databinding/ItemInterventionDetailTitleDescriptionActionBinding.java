/*
 * Declares the views and three bindable variables of an item with a title, a StringPair
 * description and an action image resource id, along with static inflate and bind entry points for
 * item_intervention_detail_title_description_action. The setters are abstract and left to a
 * subclass, while the getters return the stored fields. btnAction and imgIcon are supplied through
 * the protected constructor.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.callador.core.generic.data_class.StringPair;

import com.callador.momentum.R;

public abstract class ItemInterventionDetailTitleDescriptionActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView imgIcon;

  /**
   * As an int it reads 0 until setActionImageResId stores a value.
   */
  @Bindable
  protected int mActionImageResId;

  /**
   * Nullable; getDescription returns null until a description is stored.
   */
  @Bindable
  protected StringPair mDescription;

  @Bindable
  protected String mTitle;

  /**
   * Both views are final and assigned once, from the views the subclass maps.
   */
  protected ItemInterventionDetailTitleDescriptionActionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout btnAction, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgIcon = imgIcon;
  }

  public abstract void setActionImageResId(int actionImageResId);

  public int getActionImageResId() {
    return mActionImageResId;
  }

  public abstract void setDescription(@Nullable StringPair description);

  @Nullable
  public StringPair getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component and delegates to the overload that calls inflateInternal with this
   * item's layout; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemInterventionDetailTitleDescriptionActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleDescriptionActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailTitleDescriptionActionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_description_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterventionDetailTitleDescriptionActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  @Deprecated
  public static ItemInterventionDetailTitleDescriptionActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterventionDetailTitleDescriptionActionBinding>inflateInternal(inflater, R.layout.item_intervention_detail_title_description_action, null, false, component);
  }

  /**
   * For a view already inflated from this item's layout; the binding found for it is cast to this
   * type.
   */
  public static ItemInterventionDetailTitleDescriptionActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterventionDetailTitleDescriptionActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInterventionDetailTitleDescriptionActionBinding)bind(component, view, R.layout.item_intervention_detail_title_description_action);
  }
}
