/*
 * Resolves the CMS host: a value saved under "host" in the "customer_preferences" shared
 * preferences wins, and the CMS_HOST string resource is the fallback.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;
import android.content.SharedPreferences;

import com.callador.momentum.R;

public class BaseUrl {
    private static final String PREFS_NAME = "customer_preferences";
    private static final String KEY_HOST = "host";

    public static String getCmsHost(Context context) {
        return getCustomerHostFromSharedPreferences(context);
    }

    private static String getCustomerHostFromSharedPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, 0);
        // The resource default is read on every call, even when a stored host exists.
        return preferences.getString(KEY_HOST, getBaseCmsCustomerHost(context));
    }

    private static String getBaseCmsCustomerHost(Context context) {
        return context.getString(R.string.CMS_HOST);
    }
}
