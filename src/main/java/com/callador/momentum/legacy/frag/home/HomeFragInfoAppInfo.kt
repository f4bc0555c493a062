/*
 * Displays a CMS page under the home-info toolbar title. WebViewFragment drives the loading
 * through the web view, client and URL hooks overridden here.
 */
package com.callador.momentum.legacy.frag.home

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class HomeFragInfoAppInfo : WebViewFragment() {

    override fun getToolbarTitle(): String = getString(R.string.uiHomeInfo_text_title)

    override fun getWebView(): WebView? {
        // Returns null while detached; otherwise requireView throws if the view has not been
        // created yet.
        if (context == null) return null

        return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient = MomentumWebViewClient()

    override fun getUrl(): String {
        var result = ""

        // A detached fragment gets an empty URL instead of a lookup that needs the activity.
        if (context == null)
            return result

        result = GlobalsURL.getCmsUrl(activity, GlobalsURL.CMS_INFO_APP)

        return result
    }
}
