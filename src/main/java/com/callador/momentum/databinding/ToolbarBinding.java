package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull public final androidx.appcompat.widget.ActionMenuView leftMenu;
  @NonNull public final android.view.View statusBarPlaceholderForTopInsets;
  @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull public final android.widget.TextView toolbarTextView;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.ActionMenuView leftMenu, android.view.View statusBarPlaceholderForTopInsets, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenu = leftMenu;
    this.statusBarPlaceholderForTopInsets = statusBarPlaceholderForTopInsets;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return (ToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar);
  }
}
