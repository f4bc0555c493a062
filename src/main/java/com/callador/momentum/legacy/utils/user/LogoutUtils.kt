package com.callador.momentum.legacy.utils.user

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultLogout
import com.callador.momentum.legacy.national.location.NationalLocation
import com.callador.momentum.legacy.networking.PTaskLogout
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.cache.CacheWebview
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.networking.task.DosCompleteListener
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

class LogoutUtils {

    companion object : DosCompleteListener {

        const val LOGOUT_RECEIVER = "logout_receiver"

        /**
         * The context is held weakly. If it has been collected, CMS messages and the context-based
         * cleanup are skipped silently.
         */
        private var context: WeakReference<Context>? = null

        @JvmStatic
        fun logout(context: Context) {

            // If not connected to the internet, do not do anything
            if (!NetworkUtils.isNetworkAvailable(context)) return

            // If login was not performed, do not do anything
            if (!Globals.getInstance().isLoginPerformed) return

            // If user have active interventions, show an error message
            // which ask to the user to notify stop intervention first
            // if not, perform the logout
            if (userHasActiveInterventions(context)) {
                // AlertDialog.Builder from AppCompat needs an Activity context with an AppCompat
                // theme. An application context fails when the dialog is shown.
                buildAlertMessageCantLogout(context)
            } else {
                performLogout(context)
            }
        }

        private fun userHasActiveInterventions(context: Context): Boolean {
            return PolUtils.hasAcceptedIntervention(context)
        }

        /**
         * Show an error message which ask to the user to notify stop
         * intervention first, because can't logout if have active interventions.
         */
        private fun buildAlertMessageCantLogout(context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.apply {
                setMessage(context.resources.getString(R.string.dialogHome_messageCantLogout))
                setCancelable(true)
                setPositiveButton(
                        context.resources.getString(R.string.globals_ok)
                ) { _, _ -> }
            }
            val alert = builder.create()
            alert.show()
        }

        /**
         * Execute the request to logout to backend.
         */
        private fun performLogout(context: Context) {

            // Save context as reference to be used to show the CMS messages
            LogoutUtils.context = WeakReference(context)

            // Build the url
            val loginData = PolUtils.getLoginData(context)
            val urlLogout: String = PolUtils.getLogoutUrl(context, loginData)

            // Perform the logout now; 1003 is the request code of the logout result
            PTaskLogout(context, this@Companion, 1003).execute(urlLogout)
        }

        override fun resultCallback(success: Boolean, code: Int, response: String?) {
            when (code) {
                // This must match the request code passed to PTaskLogout in performLogout. Other
                // codes are ignored.
                1003 -> {
                    // A failed, null or empty response is dropped without any message, and the
                    // user stays logged in locally.
                    if ((response != null) && (response != "") && success) {
                        try {
                            val gson = GsonBuilder().create()
                            val resultLogout = gson.fromJson(response, ApiResultLogout::class.java)
                            if (resultLogout.isSuccess) {
                                // Local data is cleared before the success message is shown. When
                                // isSuccess is false, nothing is cleared and the messages are
                                // shown as errors.
                                doThingsAfterLogout()
                                showCmsMessage(resultLogout.data.userMessages, false)
                            } else {
                                showCmsMessage(resultLogout.data.userMessages, true)
                            }
                        } catch (e: JsonSyntaxException) {
                            // Do nothing
                        }
                    }
                }
            }
        }

        /**
         * Show the CMS message after the logout request.
         *
         * @param cmsMessages List with the cms messages
         */
        private fun showCmsMessage(cmsMessages: List<String>, isError: Boolean) {
            context?.let {
                it.get()?.let { context ->
                    PolUtils.showCMSMessage(context, cmsMessages, isError)
                }
            }
        }

        /**
         * Do things when the logout was done successfully.
         */
        @JvmStatic
        fun doThingsAfterLogout(context: Context) {
            // Save reference of the context
            this.context = WeakReference(context)
            doThingsAfterLogout()
        }

        @JvmStatic
        private fun doThingsAfterLogout() {

            // Reset flag to indicate that login is no longer performed
            Globals.getInstance().isLoginPerformed = false

            // Clear the stored login result
            Globals.getInstance().arLogin = null

            // Clear used data and services
            context?.let {
                it.get()?.let { context ->
                    // Clear json files
                    PolUtils.deleteJsonAcceptedEmergency(context)

                    // Clear login and user data
                    PolUtils.clearLoginData(context)
                    // Login data is cleared before NationalLocation.stopService,
                    // BaseUrl.resetCustomer and the broadcast run.
                    PolUtils.clearUserData(context)

                    // Stop the National Location Background Service
                    NationalLocation.stopService(context)

                    // Stop the POL Service started at login
                    BootStrap.getInstance().locationService.stop()

                    // clear the webView
                    CacheWebview.clear()

                    // Clear the global static reference to the customer object
                    BaseUrl.resetCustomer(context)

                    // Execute broacast information to notify that logout was complete
                    val intent = Intent(LOGOUT_RECEIVER)
                    // The broadcast is sent last, so LOGOUT_RECEIVER listeners see the cleared
                    // state. It is skipped entirely if the context was collected.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }
    }
}
