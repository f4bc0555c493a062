/*
 * Exposes typed references to the web view screen's included toolbar, progress bar and WebView.
 * Instances are created by inflating activity_webview or by binding an existing root view, both
 * through ViewDataBinding with the default binding component. No variables are declared, so the
 * binding only provides typed access to these views.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull public final ToolbarBinding includeToolbar;
  @NonNull public final android.widget.ProgressBar mainActyInfoNewsFaqProgressBar;
  @NonNull public final android.webkit.WebView webView;

  /**
   * _localFieldCount is 0 in the subclass because nothing here is observed.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar, android.widget.ProgressBar mainActyInfoNewsFaqProgressBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.mainActyInfoNewsFaqProgressBar = mainActyInfoNewsFaqProgressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root, which must then be non-null.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_webview layout.
    return (ActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
