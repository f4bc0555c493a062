/*
 * Sends a new push token to the server in the background, along with the token it replaces when
 * that is known.
 */
package com.callador.momentum.legacy.push.token

import android.content.Context

import com.callador.momentum.legacy.networking.PTaskPush
import com.callador.momentum.legacy.utils.PolUtils

object PushNotificationTokenSender {
    fun send(context: Context, newToken: String) = send(context, newToken, "")

    fun send(context: Context, newToken: String, currentToken: String) {
        // An empty new token is never sent.
        if (newToken.isEmpty()) return

        val url = PolUtils.getPushUrl(context, newToken, currentToken)

        // The request URL carries both tokens and runs in a PTaskPush.
        PTaskPush(context, null, 1000).execute(url)
    }
}
