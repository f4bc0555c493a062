/*
 * Base fragment that configures a WebView supplied by a subclass, loads the subclass URL and
 * reloads it when the authentication state changes. onCreateView reads the repository and the
 * initial state. onViewCreated then sets up the WebView, loads the page and starts observing, so
 * the repository must exist before observing begins. Camera results return through
 * onActivityResult and go to the chrome client that started the capture.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.legacy.utils.pdf.PdfDownloader
import com.callador.momentum.service_locator.ServiceLocatorProduction

abstract class WebViewFragment : FragmentHandleToolbar() {

    abstract fun getWebView(): WebView?
    abstract fun getUrl(): String
    abstract fun getCustomWebViewClient(): WebViewClient //TODO: can it be passed to Main web View and passed at the beginning instead the abstract function
    /**
     * Request code shared with MomentumWebChromeClient so onActivityResult can tell capture
     * results from other results.
     */
    private val CAPTURE_IMAGE_INTENT_RESULTCODE = 2888
    private var isUserAuthenticatedRepository: IsUserAuthenticatedRepository? = null
    private var isAuthenticated = false
    private var myWebChromeClient: MomentumWebChromeClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        isUserAuthenticatedRepository = ServiceLocatorProduction.getIsAuthenticatedRepository(requireContext())
        // Stored so the observer can compare against it; an initial emission equal to this value
        // does not load the page a second time.
        isAuthenticated = isUserAuthenticatedRepository!!.isAuthenticated()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWebView()
        reloadPage()
        bindIsAuthenticated()

        addMenuProvider(R.menu.menu_empty) { false }
    }

    private fun initWebView() {
        myWebChromeClient = MomentumWebChromeClient(requireContext(), this, CAPTURE_IMAGE_INTENT_RESULTCODE)

        getWebView()?.apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true

                // File URLs cannot read local files or other origins, while content URLs stay
                // readable.
                allowFileAccess = false
                allowContentAccess = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                javaScriptCanOpenWindowsAutomatically = true
            }

            webViewClient = getCustomWebViewClient()

            webChromeClient = myWebChromeClient
            // Only downloads with the MIME type application/pdf are handled; any other download is
            // ignored.
            setDownloadListener { url, _, _, mimeType, _ ->
                if (mimeType == "application/pdf") {
                    PdfDownloader(context, url).execute()
                }
            }
        }
    }

    private fun reloadPage() {
        getWebView()?.loadUrl(getUrl())
    }

    private fun bindIsAuthenticated() {
        isUserAuthenticatedRepository?.isAuthenticatedLiveData()?.observe(viewLifecycleOwner, Observer {
            // Reloads only on a real change, e.g. false to true after login, not on repeated equal
            // values.
            if (isAuthenticated != it) {
                isAuthenticated = it
                reloadPage()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes are ignored; a cancelled or failed capture is reported to the chrome
        // client as a failure.
        if (requestCode == CAPTURE_IMAGE_INTENT_RESULTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                myWebChromeClient?.onCaptureImageIntentCompleted(intent)
            } else {
                myWebChromeClient?.onCaptureImageIntentFailed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context
    }
}
