/*
 * Builds the PendingIntent that runs when the user taps a push notification, choosing the screen
 * to open from the notification code and topic. The launch Intent is built first, and then wrapped
 * in an activity PendingIntent whose request code keeps each code and topic pair apart.
 */
package com.callador.momentum.legacy.push.pending_intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode

object PushNotificationPendingIntent {

    fun get(context: Context, code: PushNotificationCode, topicId: String?): PendingIntent {
        // The request code is derived from the code and the topic id, so notifications for
        // different codes or topics keep their own PendingIntent and extras.
        return PendingIntent.getActivity(
            context,
            "${code.code}|$topicId".hashCode(),
            getLaunchIntent(context, code, topicId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getLaunchIntent(context: Context, code: PushNotificationCode, topicId: String?): Intent {
        // The intervention detail screen opens only for the three emergency codes, with a topic
        // id, and when the old emergency flow is off; every other case restarts MainActivity as a
        // new task that clears the existing one.
        val intent = if (code.isInterventionCode() && topicId != null && !Globals.getInstance().useOldEmergencies(context)) {
            Intent(context, InterventionDetailActivity::class.java)
        } else {
            Intent(Intent.ACTION_MAIN)
                .setClass(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // The raw code string is passed on, so the opened screen can tell which kind of push
        // started it.
        intent.putExtra("code", code.code)

        // The topic id is sent as an Int, so a topic id that is not a decimal integer makes toInt
        // throw while the notification is being built.
        topicId?.let { intent.putExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, it.toInt()) }

        return intent
    }

    /**
     * Lists the codes treated as intervention events; NEWS, DOCUMENTS and the others fall through
     * to MainActivity.
     */
    private fun PushNotificationCode.isInterventionCode() =
            this == PushNotificationCode.EMERGENCY_NEW ||
                this == PushNotificationCode.EMERGENCY_UPDATE ||
                this == PushNotificationCode.EMERGENCY_CANCELLED
}
