/*
 * Removes every cookie held by the shared WebView CookieManager, ignoring the result passed to the
 * empty callback.
 */
package com.callador.momentum.legacy.utils.cache

import android.webkit.CookieManager

class CacheWebview {
    companion object {
        fun clear() {
            CookieManager.getInstance().removeAllCookies { }
        }
    }
}
