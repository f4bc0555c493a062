/*
 * Turns an incoming push message into a posted system notification. sendNotification first
 * resolves the sound: a user-chosen tone for the push code wins over the sound name in the push,
 * and the default notification sound is used when neither resolves. It then builds the launch
 * intent: intervention detail or main activity. It branches on the code to choose light colour,
 * notification id and channel, creating the channel before assigning it. The three emergency codes
 * also broadcast an action made of the package name plus
 * FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX, and a dnd flag can switch the device's
 * interruption filter before posting.
 */
package com.callador.momentum.legacy.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import ch.callador.core.settings.tones.repository.SettingsNotificationsTonesRepository;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.intervention.detail.InterventionDetailActivity;
import com.callador.momentum.legacy.activity.main.MainActivity;
import com.callador.momentum.legacy.push.channel.PushChannelManager;
import com.callador.momentum.legacy.push.channel.model.ChannelEmergency;
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral;
import com.callador.momentum.legacy.push.channel.model.ChannelNews;

class PushManager {

    private static final String TAG = "PushManager";

    static void sendNotification(Context context, String alert, String code, String sound, boolean dnd, String topicId) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager nothing happens, including the emergency broadcast.
        if (nm == null) return;

        Uri sound_uri = getUriSound(context, sound, code);

        Intent intent = getLaunchIntent(context, code, topicId);

        // The request code is derived from code and topicId, so FLAG_UPDATE_CURRENT only rewrites
        // the extras of an earlier pending intent for the same code and topic.
        PendingIntent pi_intent = PendingIntent.getActivity(context, (code + "|" + topicId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The empty channel id is a placeholder; every branch below replaces it with setChannelId.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "");

        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setContentTitle(context.getString(R.string.PUSH_TITLE))
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(pi_intent)
                .setSound(sound_uri);

        // Ids are fixed per code: 1 new, 2 update, 3 cancelled, 4 news, 0 default, -1 any other
        // code. Because notify with the same id replaces the earlier notification, a second push
        // of the same code overwrites the first rather than stacking.
        int NOTIFICATION_ID = 0;

        if (code.equals(EnumPushCode.EMERGENCY_NEW.getCode())) {
            builder.setLights(Color.RED, 500, 2000);
            NOTIFICATION_ID = 1;

            // The channel is created with the resolved sound before its id is set on the builder,
            // so the id refers to an existing channel when the notification is posted.
            PushChannelManager.createEmergencyNotificationChannel(context, nm, sound_uri);
            ChannelEmergency channelEmergency = new ChannelEmergency();
            builder.setChannelId(channelEmergency.getChannelId(context));

            // Sent before notify, so receivers get the broadcast even though the notification is
            // posted afterwards.
            Intent interventionPushReceivedIntent = new Intent(context.getPackageName() + FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX);
            context.getApplicationContext().sendBroadcast(interventionPushReceivedIntent);

        } else if (code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())) {
            builder.setLights(Color.YELLOW, 500, 2000);
            NOTIFICATION_ID = 2;

            PushChannelManager.createEmergencyNotificationChannel(context, nm, sound_uri);
            ChannelEmergency channelEmergency = new ChannelEmergency();
            builder.setChannelId(channelEmergency.getChannelId(context));

            Intent interventionPushReceivedIntent = new Intent(context.getPackageName() + FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX);
            context.getApplicationContext().sendBroadcast(interventionPushReceivedIntent);

        } else if (code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode())) {
            builder.setLights(Color.YELLOW, 500, 2000);
            NOTIFICATION_ID = 3;

            PushChannelManager.createEmergencyNotificationChannel(context, nm, sound_uri);
            ChannelEmergency channelEmergency = new ChannelEmergency();
            builder.setChannelId(channelEmergency.getChannelId(context));

            Intent interventionPushReceivedIntent = new Intent(context.getPackageName() + FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX);
            context.getApplicationContext().sendBroadcast(interventionPushReceivedIntent);

        } else if (code.equals(EnumPushCode.NEWS.getCode())) {
            builder.setLights(Color.GREEN, 500, 5000);
            NOTIFICATION_ID = 4;

            PushChannelManager.createNewsNotificationChannel(context, nm, sound_uri);
            ChannelNews channelNews = new ChannelNews();
            builder.setChannelId(channelNews.getChannelId(context));

        } else if (code.equals(EnumPushCode.DEFAULT.getCode())) {
            // DEFAULT keeps the initial id 0 and uses the general channel, like unknown codes,
            // which get -1.
            builder.setLights(Color.GREEN, 500, 5000);

            PushChannelManager.createGeneralNotificationChannel(context, nm, sound_uri);
            ChannelGeneral channelGeneral = new ChannelGeneral();
            builder.setChannelId(channelGeneral.getChannelId(context));

        } else {
            builder.setLights(Color.GREEN, 500, 5000);
            NOTIFICATION_ID = -1;

            PushChannelManager.createGeneralNotificationChannel(context, nm, sound_uri);
            ChannelGeneral channelGeneral = new ChannelGeneral();
            builder.setChannelId(channelGeneral.getChannelId(context));
        }

        builder.setSmallIcon(R.drawable.notify_default_small);

        if (dnd) {
            // Only done when the push asks for it; see flagNotificationToIgnoreDnd for the
            // conditions.
            flagNotificationToIgnoreDnd(nm);
        }

        nm.notify(NOTIFICATION_ID, builder.build());
        Log.i(TAG, "Received push notification. Alert: " + alert
                + " [NotificationID=" + NOTIFICATION_ID + "]");
    }

    /**
     * The detail screen is chosen only for the three intervention codes, with a topicId present
     * and the use_old_emergency resource false. Otherwise MainActivity starts with NEW_TASK and
     * CLEAR_TASK, replacing any existing task.
     */
    private static Intent getLaunchIntent(Context context, String code, String topicId) {
        Intent intent;
        if (isInterventionCode(code) && topicId != null && !context.getResources().getBoolean(R.bool.use_old_emergency)) {
            intent = new Intent(context, InterventionDetailActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setClass(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        intent.putExtra("code", code);
        if (topicId != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric topicId; the same
            // string also feeds the pending-intent request code.
            intent.putExtra("topicId", Integer.parseInt(topicId));
        }

        return intent;
    }

    private static boolean isInterventionCode(String code) {
        return code.equals(EnumPushCode.EMERGENCY_NEW.getCode())
                || code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())
                || code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode());
    }

    /**
     * Precedence: local tone for the code, then the push's sound name looked up as a raw resource.
     * An empty name, or a name with no matching raw resource (getIdentifier returns 0), falls back
     * to the default notification sound. sound must be non-null when no local tone applies.
     */
    private static Uri getUriSound(Context context, String sound, String code) {
        Uri uri;

        String localToneSelected = getLocalToneSelected(context, code);
        if (localToneSelected != null) {
            sound = localToneSelected;
        }

        if (sound.equals("")) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        } else {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(sound, "raw",
                    context.getPackageName());
            uri = resourceId != 0 ? Uri.parse("android.resource://"
                    + context.getPackageName() + "/" + resourceId) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return uri;
    }

    /**
     * Returns null for codes without a tone setting, including DEFAULT and unknown codes, and
     * presumably when the repository holds none, leaving the push's own sound in effect.
     */
    private static String getLocalToneSelected(Context context, String code) {
        SettingsNotificationsTonesRepository settingsNotificationsTones = BootStrap.Companion.getInstance()
                .getServiceLocator().getSettingsNotificationsTonesRepository(context);

        if (code.equals(EnumPushCode.EMERGENCY_NEW.getCode())) {
            return settingsNotificationsTones.getInterventionCreationTone();

        } else if (code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())) {
            return settingsNotificationsTones.getInterventionUpdateTone();

        } else if (code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode())) {
            return settingsNotificationsTones.getInterventionCancelTone();

        } else if (code.equals(EnumPushCode.NEWS.getCode())) {
            return settingsNotificationsTones.getNewNewsTone();

        } else if (code.equals(EnumPushCode.DOCUMENTS.getCode())) {
            return settingsNotificationsTones.getNewDocumentTone();
        }
        return null;
    }

    /**
     * Requires API 23 and granted notification policy access; INTERRUPTION_FILTER_ALL turns Do Not
     * Disturb off for the whole device, not just this notification.
     */
    private static void flagNotificationToIgnoreDnd(final NotificationManager nm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && nm.isNotificationPolicyAccessGranted()) {
            nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }
}
