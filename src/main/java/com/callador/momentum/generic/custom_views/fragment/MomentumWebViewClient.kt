package com.callador.momentum.generic.custom_views.fragment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class MomentumWebViewClient : WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url + (if (url.contains("?")) "&" else "?") + "User-Engine=ExampleClient")
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }
}
