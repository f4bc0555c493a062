package com.callador.momentum.generic.custom_views.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class MomentumWebViewClient : WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        if (scheme != null && !scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) {
            return try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
        val base = url.substringBefore('#')
        view.loadUrl(base + (if (base.contains("?")) "&" else "?") + "User-Engine=ExampleClient" + url.substring(base.length))
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }
}
