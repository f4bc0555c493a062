package com.callador.appcenter.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.appcenter.type.TypeCreditsParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;

/**
 * This class handles the Credit part.
 * <p>
 * It shows the credits page in a web view, configured through the extras of the starting Intent.
 */

public class CreditsActivity extends Activity {

    /**
     * Log tag
     */
    public static final String TAG = CreditsActivity.class.getSimpleName();
    /**
     * Intent extra key under which callers pass a TypeCreditsParams. Without it, the default
     * credits URL is loaded.
     */
    public static String KEY_EXTRA = "credits_bundle";

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        // Init components:
        progressBar = (ProgressBar) findViewById(R.id.webviewActy_progressBar);
        webView = (WebView) findViewById(R.id.webviewActy_webView);

        // The client keeps only the first navigation inside this view. See MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Render this webview in a hardware layer
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Always load from the network, never from the cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Get extra parameters:

        if (getIntent().hasExtra(KEY_EXTRA)) {
            // Get extra parameters:

            TypeCreditsParams params = (TypeCreditsParams) getIntent().getExtras().get(KEY_EXTRA);

            // A present key with a null value falls back to the same default URL as a missing key.
            if (params != null) {

                // Orientation:
                if (params.getOrientation() == EnumOrientation.PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (params.getOrientation() == EnumOrientation.LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                // The background color must be empty or a string Color.parseColor accepts, such as
                // "#RRGGBB". Empty keeps the layout's background.
                if (!params.getBackgroundColor().equals("")) {
                        findViewById(R.id.webviewActy_main).setBackgroundColor(Color.parseColor(params.getBackgroundColor()));
                }

                Log.d(TAG, "There are extra parameters");
                // Customer and app names select the credits page. Without params, the context-only
                // overload is used.
                webView.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext(), params.getCustomerName(), params.getAppName()));
            }
            else {
                // else config don't exist:

                Log.d(TAG, "No input parameters");
                webView.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext()));
            }
        }
        else {
            // else no extra:

            Log.d(TAG, "No input parameters");
            webView.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext()));
        }

    } // end onCreate


    //Custom class for loading webpage: 'mailto:' links open a mail app, links after the first load open externally
    private class MyWebViewClient extends WebViewClient {

        /**
         * Shared by all navigations of this view. It flips once and never resets.
         */
        boolean isFirstLoad = true;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // mailto links are handed to a mail app with ACTION_SENDTO instead of loading in the
            // web view.
            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device can handle the link.
                }
            } else {
                // The first non-mailto navigation loads in place. Every later one opens in an
                // external app via ACTION_VIEW.
                if (isFirstLoad) {
                    view.loadUrl(url);
                    isFirstLoad = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can handle the link.
                    }
                }
            }

            // Always true, so the web view never loads a URL on its own and every navigation goes
            // through the branches above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the spinner after the first page. Later calls leave it hidden.
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }


}
