/*
 * Provides the typed handle for the team-assembly resolver row: it exposes the phone button and
 * the checkbox and holds one bindable AlertableResolverDisplayModel, while the static inflate and
 * bind methods create or attach a binding for R.layout.item_team_assembly_resolver. Callers
 * inflate a row or bind an existing view, then call setResolver, and the concrete subclass turns
 * that model into view state on the next rebind.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callador.momentum.generic.binding.BackgroundColorBinding;
import com.callador.momentum.generic.binding.ImageViewBinding;
import com.callador.momentum.generic.binding.VisibilityBinding;
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel;

public abstract class ItemTeamAssemblyResolverBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageButton btnPhone;
  @NonNull public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
  /**
   * Holds the last model passed to setResolver; getResolver returns it unchanged, and it may be
   * null.
   */
  @Bindable protected AlertableResolverDisplayModel mResolver;

  protected ItemTeamAssemblyResolverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnPhone, com.google.android.material.checkbox.MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.checkbox = checkbox;
  }

  public abstract void setResolver(@Nullable AlertableResolverDisplayModel resolver);

  @Nullable
  public AlertableResolverDisplayModel getResolver() {
    return mResolver;
  }

  @NonNull
  public static ItemTeamAssemblyResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTeamAssemblyResolverBinding>inflateInternal(inflater, R.layout.item_team_assembly_resolver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamAssemblyResolverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of R.layout.item_team_assembly_resolver.
   */
  public static ItemTeamAssemblyResolverBinding bind(@NonNull View view) {
    return (ItemTeamAssemblyResolverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_assembly_resolver);
  }
}
