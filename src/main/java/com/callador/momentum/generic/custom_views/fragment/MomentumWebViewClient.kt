package com.callador.momentum.generic.custom_views.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class MomentumWebViewClient : WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (isNonWebLink(url)) return view.context.startActivityIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        val base = url.substringBefore('#')
        view.loadUrl(base + (if (base.contains("?")) "&" else "?") + "User-Engine=ExampleClient" + url.substring(base.length))
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }
}

/** True for links that aren't http(s), such as mailto: or tel:, which a web view can't load. */
internal fun isNonWebLink(url: String): Boolean {
    val scheme = Uri.parse(url).scheme
    return scheme != null && !scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)
}

/** Starts the app that handles the intent; false when no app does. */
internal fun Context.startActivityIfHandled(intent: Intent): Boolean = try {
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}
