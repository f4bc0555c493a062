package com.callador.momentum.legacy.utils.user

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ch.callador.lib_location.service.BackgroundLocationService

import com.callador.momentum.BootStrap
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.national.location.NationalLocation
import com.callador.momentum.legacy.push.FirebaseService

import kotlin.jvm.JvmStatic

class LoginUtils {

    companion object {

        const val LOGIN_RECEIVER = "login_receiver"

        @JvmStatic
        fun activateServicesAfterLogin(context: Context) {

            // Set flag to indicate that login was performed
            Globals.getInstance().isLoginPerformed = true

            // Update token in backend
            val token: String? = FirebaseService.getSavedPushTokenToken(context)
            // The token is null when none has been saved and is passed on unchanged.
            FirebaseService.sendPushTokenToBackend(context, token, "")

            // Start Emergency Notification Service
            MainActivity.getInstance().startEmergencyService()

            // Activate National Location
            NationalLocation.startService(context)

            // Activate Background Location Service
            BackgroundLocationService.start(context)

            // Start activate POL Service
            BootStrap.getInstance().locationService.start(context)

            // Execute broacast information to notify that login was complete
            val intent = Intent(LOGIN_RECEIVER)
            // The broadcast goes out last, after every service was started. LocalBroadcastManager
            // delivers it only to receivers in this process registered for LOGIN_RECEIVER.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
