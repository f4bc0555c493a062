/*
 * Shows the CMS password recovery page in the shared web view screen. It gives the base fragment a
 * plain web view client, a toolbar title, an analytics screen type and a URL. The URL falls back
 * to empty, and the web view lookup to null, while the fragment has no context.
 */
package com.callador.momentum.legacy.frag.home.user

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class PasswordRecovery : WebViewFragment() {

    override fun getCustomWebViewClient(): WebViewClient = MomentumWebViewClient()
    override fun getToolbarTitle() = getString(R.string.uiHome_button_pwdRecover)
    override fun getAnalyticsViewType() = ScreenViewType.HOME_RECOVERY_PASSWORD
    /**
     * The CMS host is resolved with the password recovery key. Register uses the same call with
     * its own key.
     */
    override fun getUrl(): String = if (context != null) GlobalsURL.getCmsHost(context!!, GlobalsURL.CMS_RECOVER) else ""

    override fun getWebView() =
            if (context == null) null else requireView().findViewById<WebView>(R.id.webView)

}
