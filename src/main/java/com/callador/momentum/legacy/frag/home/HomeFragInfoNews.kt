/*
 * Loads the news page into a WebView by giving WebViewFragment this screen's title, analytics
 * type, view, client and address. PolUtils builds the address from the saved login data, and the
 * client receives the context wrapped in a WeakReference. When no context is attached, the WebView
 * lookup returns null and the URL is empty.
 */
package com.callador.momentum.legacy.frag.home

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClientWithCredentials
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.utils.PolUtils

import java.lang.ref.WeakReference

class HomeFragInfoNews : WebViewFragment() {

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.HOME_INFO_NEWS

    override fun getToolbarTitle(): String = getString(R.string.uiHomeInfo_button_news)

    override fun getWebView(): WebView? {
        // requireView throws if this is called before onCreateView has produced a view.
        if (context == null) return null
        else return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        return MomentumWebViewClientWithCredentials(WeakReference(requireContext()))
    }

    override fun getUrl(): String {
        if (context != null) {
            // Both the URL and the login data are resolved from the same context at call time.
            return PolUtils.getNewsUrl(context, PolUtils.getLoginData(context))
        }
        return ""
    }
}
