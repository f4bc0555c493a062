/*
 * Handles Firebase Cloud Messaging events. A changed token is stored and sent to the server,
 * together with the previous token when one existed. For an incoming message, the data payload is
 * read into fields and a receipt feedback is scheduled. The message then goes either to the silent
 * trigger or to PushNotificationManager for display.
 */
package com.callador.momentum.legacy.push

import com.callador.dostools.utils.DosUtils
import com.callador.momentum.legacy.push.feedback.PushNotificationFeedback
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode
import com.callador.momentum.legacy.push.token.PushNotificationTokenSender
import com.callador.momentum.legacy.push.token.PushNotificationTokenStorage
import com.callador.momentum.legacy.push.triggers.SilentPushNotificationTrigger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("DEPRECATION")
class FirebaseService : FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        val savedToken = PushNotificationTokenStorage.get(this)

        // Only a changed token is saved and sent. A missing or blank stored token sends just the
        // new token; otherwise the old token is sent with it.
        if (newToken != savedToken) {
            PushNotificationTokenStorage.save(this, newToken)
            if (savedToken.isNullOrBlank())
                PushNotificationTokenSender.send(this, newToken)
            else
                PushNotificationTokenSender.send(this, newToken, savedToken)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message whose intent has no extras is dropped before any feedback is scheduled.
        val data = remoteMessage.toIntent().extras ?: return

        val notificationId = data.getString(KEY_NOTIFICATION_ID, "")
        val topicId = data.getString(KEY_NOTIFICATION_TOPIC_ID, null)
        val notificationMessage = data.getString(KEY_NOTIFICATION_MESSAGE, "")
        val notificationCode = PushNotificationCode.fromCode(data.getString(KEY_NOTIFICATION_CODE, ""))
        var notificationSound = data.getString(KEY_NOTIFICATION_SOUND, "")
        // Flags arrive as strings. toBoolean is true only for "true" in any letter case, so a
        // missing or other value gives false.
        val notificationIsCritical = data.getString(KEY_NOTIFICATION_CRITICAL, "false").toBoolean()
        val notificationIsSilent = data.getString(KEY_NOTIFICATION_SILENT, "false").toBoolean()

        // Strip the file extension from the sound name, if it has one.
        if (notificationSound.isNotEmpty() && notificationSound != "default")
            if (notificationSound.contains("."))
                notificationSound = notificationSound.substring(0, notificationSound.lastIndexOf('.'))

        // Feedback is scheduled before the presentation is chosen, so silent pushes and pushes
        // with an empty message are acknowledged too.
        sendReceiptFeedback(notificationId)

        // A silent push is never shown, even if it has a message. A non-silent push with an empty
        // message gets only the feedback.
        if (notificationIsSilent)
            handleSilentPush(notificationCode)
        else if (notificationMessage.isNotEmpty())
            showNotification(notificationMessage, notificationCode, notificationSound, notificationIsCritical, topicId)
    }

    private fun handleSilentPush(code : PushNotificationCode) = SilentPushNotificationTrigger.handle(this, code)

    private fun showNotification(message: String, code: PushNotificationCode, sound : String, isCritical : Boolean, topicId : String?)
            = PushNotificationManager.showNotification(this, message, code, sound, isCritical, topicId)

    /**
     * The app UUID is trimmed of surrounding whitespace before it goes into the feedback.
     */
    private fun sendReceiptFeedback(id : String) = PushNotificationFeedback.schedule(this, id, DosUtils.getAppUUID(this).trim())

    companion object {
        /**
         * Action of the local broadcast sent when an emergency push notification arrives.
         */
        const val EMERGENCY_PUSH_ACTION_SUFFIX = ".emergency.push.incoming"

        // Message data keys
        const val KEY_NOTIFICATION_ID = "notificationId"
        const val KEY_NOTIFICATION_TOPIC_ID = "topicId"
        const val KEY_NOTIFICATION_MESSAGE = "message"
        const val KEY_NOTIFICATION_CODE = "code"
        const val KEY_NOTIFICATION_SOUND = "sound"
        const val KEY_NOTIFICATION_CRITICAL = "critical"
        const val KEY_NOTIFICATION_SILENT = "silent"

    }

}
