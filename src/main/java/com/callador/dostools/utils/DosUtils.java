/*
 * Gathers app-wide helpers: a persistent install id, a network check, asset reading, an MD5
 * shortcut, and intents that open a URL, place a call or start Google Maps navigation. Only
 * getAppUUID keeps state, in the dos_tools preferences file. DosAppCenterUrlBuilder sends that id
 * as deviceId.
 */
package com.callador.dostools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import ch.callador.core.generic.extensions.StringExtensionsKt;

public class DosUtils
{
    private static final String LOG_TAG = DosUtils.class.getSimpleName();
    private static final String PREFS_NAME = "dos_tools";
    private static final String KEY_APP_UUID = "app_uuid";

    /**
     * A random id made on the first call and kept in the app's preferences, so it lasts until the
     * app data is cleared.
     */
    public static synchronized String getAppUUID(Context context)
    {
        // The method is synchronized on the class, so two threads making the first call cannot
        // each create and store a different id.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_APP_UUID, null);
        if (uuid == null)
        {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned, and every
            // later call reads the same value instead of making a new one.
            preferences.edit().putString(KEY_APP_UUID, uuid).commit();
        }
        return uuid;
    }

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network not yet connected all
        // give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String md5(String value)
    {
        return StringExtensionsKt.md5(value);
    }

    /**
     * The asset's text as UTF-8, or null when it cannot be read.
     */
    public static String loadJSONFromAssets(Context context, String fileName)
    {
        try (InputStream is = context.getAssets().open(fileName))
        {
            // The buffer is sized from available() and filled by a single read.
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            // Math.max keeps an end-of-stream -1 from becoming a negative length, so an empty
            // asset yields an empty string.
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // Any failure, such as a missing asset, is logged and turned into null; the
            // try-with-resources block has already closed the stream.
            Log.e(LOG_TAG, "loadJSONFromAssets -> ERROR "+e.getMessage(), e);
            return null;
        }
    }

    public static void openUrl(Activity activity, String url)
    {
        // Throws ActivityNotFoundException when no installed app handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startCall(Activity activity, String phoneNumber)
    {
        // ACTION_CALL dials without asking the user and needs the CALL_PHONE permission; without
        // it, startActivity throws SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Starts Google Maps turn-by-turn navigation to the coordinates; false when it is not installed.
     */
    public static boolean openGoogleNavigator(Activity activity, String latitude, String longitude)
    {
        // The coordinates are joined exactly as given, for example google.navigation:q=46.2,6.1.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        // Restricting the intent to the Maps package keeps other apps from answering it, so
        // resolveActivity below tests for Maps alone.
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(activity.getPackageManager()) == null)
        {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
