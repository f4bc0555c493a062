/*
 * Opens the Yammer page in a WebView, supplying WebViewFragment with title, analytics type, view,
 * client and URL like the other info screens. Unlike them, it uses the plain MomentumWebViewClient
 * with no context, and its URL comes from GlobalsURL's CMS host lookup for the Yammer key rather
 * than from login data.
 */
package com.callador.momentum.legacy.frag.home

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class HomeFragInfoYammer : WebViewFragment() {
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.HOME_INFO_YAMMER

    override fun getToolbarTitle(): String = getString(R.string.uiHomeInfo_button_yammer)

    override fun getWebView(): WebView? {
        // Returns null while detached; otherwise requireView throws if no view exists yet.
        if (context == null) return null
        else return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        // No context is passed here, unlike the credential-aware client used by the other info
        // screens.
        return MomentumWebViewClient()
    }

    override fun getUrl(): String {
        if (context != null) {
            // The hosting activity is passed as a nullable Context together with the CMS_YAMMER
            // key; no login data is involved.
            return GlobalsURL.getCmsHost(activity as Context?, GlobalsURL.CMS_YAMMER)
        } else {
            return ""
        }
    }
}
