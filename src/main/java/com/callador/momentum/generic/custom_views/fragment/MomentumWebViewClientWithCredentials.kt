/*
 * Intercepts WebView navigation and rewrites web links before loading them. Non-web links are
 * handed to an external activity. Web links are reloaded with a User-Engine query parameter, plus
 * login query parameters from PolUtils when they share the host and scheme of the first history
 * entry. HTTP error responses with a User-Logout header of "true" run the logout tasks. The
 * context is held weakly and checked on every use, and pages are made visible once they finish
 * loading.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import java.lang.ref.WeakReference

class MomentumWebViewClientWithCredentials(private val context: WeakReference<Context>) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (isNonWebLink(url)) {
            // If the context is gone or no activity handles the link, this returns false and the
            // WebView loads the link itself.
            return context.get()?.startActivityIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) ?: false
        }
        val base = url.substringBefore('#')
        val fragment = url.substring(base.length)
        var urlExtended = when {
            base.contains("?") -> base + "&User-Engine=ExampleClient"
            else -> base + "?User-Engine=ExampleClient"
        }

        // Credentials are skipped when the URL already holds username or password. The origin
        // check uses the raw url, not the extended one.
        if (context.get() != null && !urlExtended.contains("username") && !urlExtended.contains("password") && isStartPageOrigin(view, url)) {
            val loginDataQueryParams = PolUtils.getLoginDataAsQueryParams(context.get())
            loginDataQueryParams?.let { urlExtended += "&$it" }
        }

        view.loadUrl(urlExtended + fragment)
        // Returning true means the WebView drops its own navigation, so only the rewritten URL is
        // loaded.
        return true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)

        val headersMap = errorResponse?.responseHeaders
        // Map lookup is case-sensitive, so both spellings of the header name are tried.
        if (headersMap?.get("User-Logout") == "true" || headersMap?.get("user-logout") == "true") {
            logout()
        }
    }

    private fun isStartPageOrigin(view: WebView, url: String): Boolean {
        val history = view.copyBackForwardList()
        // An empty history or a start entry without a URL or host counts as a different origin, so
        // no credentials are sent.
        if (history.size == 0) return false
        val startUrl = history.getItemAtIndex(0)?.url ?: return false
        val start = Uri.parse(startUrl)
        val target = Uri.parse(url)
        val startHost = start.host ?: return false
        return startHost.equals(target.host, ignoreCase = true) &&
            start.scheme.equals(target.scheme, ignoreCase = true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }

    private fun logout() {
        context.get()?.let {
            ServiceLocatorProduction.getAfterPasswordRecoveryLogoutTasks(it).executeTasks()
        }

    }
}
