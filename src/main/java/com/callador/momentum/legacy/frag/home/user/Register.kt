/*
 * Shows the CMS registration page in the shared web view screen. When the fragment has no context
 * it returns an empty URL and a null web view. Otherwise it finds the web view by the webView id
 * in its inflated layout.
 */
package com.callador.momentum.legacy.frag.home.user

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class Register : WebViewFragment() {

    override fun getCustomWebViewClient(): WebViewClient = MomentumWebViewClient()
    override fun getToolbarTitle() = getString(R.string.uiHome_button_register)
    override fun getAnalyticsViewType() = ScreenViewType.HOME_REGISTER
    override fun getUrl(): String = if (context != null) GlobalsURL.getCmsHost(context!!, GlobalsURL.CMS_REGISTER) else ""

    override fun getWebView() =
            if (context == null) null else requireView().findViewById<WebView>(R.id.webView)

}
