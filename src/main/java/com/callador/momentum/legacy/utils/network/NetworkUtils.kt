/*
 * Returns true only when an active network exists and reports itself connected; no active network
 * gives false.
 */
package com.callador.momentum.legacy.utils.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
