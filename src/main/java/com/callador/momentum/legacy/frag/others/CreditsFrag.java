/*
 * Shows a credits screen: a remote credits page loads into a WebView with JavaScript enabled, and
 * the app version appears beneath it. The inner WebViewClient keeps the first in-page navigation
 * inside the WebView. After that, mailto links go to a send intent and every other link goes to an
 * external view intent. The WebView is made visible when a page finishes loading. An empty options
 * menu is registered and tied to the view lifecycle.
 */
package com.callador.momentum.legacy.frag.others;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.view.MenuProvider;

import ch.callador.core.generic.util.AppVersion;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;

public class CreditsFrag extends FragmentHandleToolbar {

    private static final String TAG = "CreditsFrag";

    /**
     * Assigned in onCreateView and also used by the WebViewClient to reveal the view after
     * loading.
     */
    private WebView wv;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiCredits_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params from the XML are not resolved
        // against the container.
        View v = inflater.inflate(R.layout.frag_credits, null);

        wv = (WebView) v.findViewById(R.id.creditsFrag_webView);
        wv.setWebViewClient(new MyWebViewClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // A URL loaded by the app itself does not pass through shouldOverrideUrlLoading, so the
        // client's first-load flag applies to the first navigation the page triggers, such as a
        // redirect.
        wv.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(requireActivity()));

        TextView tv = (TextView) v.findViewById(R.id.creditsFrag_textViewVersion);
        // Any exception while reading or formatting the version hides the label instead of showing
        // a partial text.
        try {
            tv.setText(String.format(getString(R.string.uiCredits_Version), AppVersion.INSTANCE.getVersionName(requireActivity())));
        } catch (Exception e) {
            tv.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because getViewLifecycleOwner needs the view, and
        // the provider is then removed when the view is destroyed.
        addMenuProvider();
    }

    private void addMenuProvider() {
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_empty, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returning false leaves every menu selection to other handlers.
                return false;
            }
        }, getViewLifecycleOwner());
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.CREDITS;
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * True until the first non-mailto navigation has been loaded inside the WebView.
         */
        boolean isFirstLoad = true;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Mail links open a compose intent; if no app handles it, the tap is silently ignored.
            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device can handle the link.
                }

            } else {

                // Only the first navigation stays in the WebView; every later link leaves the app.
                if (isFirstLoad) {
                    view.loadUrl(url);
                    isFirstLoad = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can handle the link.
                    }
                }
            }
            // Returning true means the WebView never loads a URL on its own here; even the
            // first-load case goes through view.loadUrl.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Uses the fragment's field rather than the view parameter; both refer to the same
            // WebView.
            wv.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }
}
