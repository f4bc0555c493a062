/*
 * Builds the query strings that identify this app and device to the app center, and the credits
 * URL on the CMS host. Both getCreditUrl overloads append getAppParams. Each URL built therefore
 * also reads the app UUID kept by DosUtils, and creates it on first use.
 */
package com.callador.appcenter.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import ch.callador.core.generic.util.AppVersion;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.legacy.globals.GlobalsURL;

/**
 * Builds the app-center query parameters and the credits page URL on the app's server.
 */
public class DosAppCenterUrlBuilder
{
    public static final String CREDITS_PATH = "/credits";

    /**
     * The app, its version and the device, as a query string without a leading separator.
     */
    public static String getAppParams(Context context)
    {
        // With no scheme or path, the encoded query is just the parameters, percent-encoded and
        // joined by &, for example
        // appId=com.example.app&appVersion=2.1&deviceId=UUID&os=android&osVersion=13.
        return new Uri.Builder()
                .appendQueryParameter("appId", context.getPackageName())
                .appendQueryParameter("appVersion", AppVersion.INSTANCE.getVersionName(context))
                .appendQueryParameter("deviceId", DosUtils.getAppUUID(context))
                .appendQueryParameter("os", "android")
                .appendQueryParameter("osVersion", Build.VERSION.RELEASE)
                .build().getEncodedQuery();
    }

    public static String getCreditUrl(Context context)
    {
        // The query follows the text getCmsHost returns for the credits path, joined to it by a
        // question mark.
        return GlobalsURL.getCmsHost(context, CREDITS_PATH) + "?" + getAppParams(context);
    }

    public static String getCreditUrl(Context context, String customerName, String appName)
    {
        // Customer and app come first, encoded by their own builder, then & and the app
        // parameters; a customer named A B becomes customer=A%20B.
        return GlobalsURL.getCmsHost(context, CREDITS_PATH) + "?" + new Uri.Builder()
                .appendQueryParameter("customer", customerName)
                .appendQueryParameter("app", appName)
                .build().getEncodedQuery() + "&" + getAppParams(context);
    }
}
