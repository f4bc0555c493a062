/*
 * Shows the user's profile page in the shared web view screen. The URL is built from the login
 * data read for the current context. Unlike the home screens, it uses a client constructed with a
 * weak reference to the context.
 */
package com.callador.momentum.legacy.frag.profile

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClientWithCredentials
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.utils.PolUtils

import java.lang.ref.WeakReference

class Profile : WebViewFragment() {

    /**
     * requireContext throws if the fragment is not attached when the base class asks for the
     * client. The client keeps the context only weakly.
     */
    override fun getCustomWebViewClient(): WebViewClient = MomentumWebViewClientWithCredentials(WeakReference(requireContext()))
    override fun getToolbarTitle() = getString(R.string.uiHome_button_profile)
    override fun getAnalyticsViewType() = ScreenViewType.PROFILE
    /**
     * The login data is read fresh on each call, so the URL follows whatever is stored at that
     * moment.
     */
    override fun getUrl(): String = if (context != null) PolUtils.getProfileUrl(context!!, PolUtils.getLoginData(context)) else ""

    override fun getWebView() =
            if (context == null) null else requireView().findViewById<WebView>(R.id.webView)

}
