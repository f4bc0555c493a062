/*
 * Abstract binding for the frag_home_info layout that exposes six material buttons as final public
 * fields, assigned once in the constructor from views a subclass locates by id. It declares no
 * bindable variables, and the static factories inflate frag_home_info or attach to an already
 * inflated one through the default binding component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;
import com.callador.momentum.generic.binding.VisibilityBinding;

public abstract class FragHomeInfoBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btnDnd;
  @NonNull public final com.google.android.material.button.MaterialButton btnDocuments;
  @NonNull public final com.google.android.material.button.MaterialButton btnFaq;
  @NonNull public final com.google.android.material.button.MaterialButton btnNews;
  @NonNull public final com.google.android.material.button.MaterialButton btnShare;
  @NonNull public final com.google.android.material.button.MaterialButton btnYammer;

  /**
   * The buttons arrive in alphabetical order of the field names, not layout order; the subclass
   * maps each one from its slot in the bindings array.
   */
  protected FragHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnDnd, com.google.android.material.button.MaterialButton btnDocuments, com.google.android.material.button.MaterialButton btnFaq, com.google.android.material.button.MaterialButton btnNews, com.google.android.material.button.MaterialButton btnShare, com.google.android.material.button.MaterialButton btnYammer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDnd = btnDnd;
    this.btnDocuments = btnDocuments;
    this.btnFaq = btnFaq;
    this.btnNews = btnNews;
    this.btnShare = btnShare;
    this.btnYammer = btnYammer;
  }

  @NonNull
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragHomeInfoBinding>inflateInternal(inflater, R.layout.frag_home_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from frag_home_info.
   */
  public static FragHomeInfoBinding bind(@NonNull View view) {
    return (FragHomeInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_home_info);
  }
}
