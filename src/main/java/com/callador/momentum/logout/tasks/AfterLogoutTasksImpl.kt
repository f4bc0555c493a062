/*
 * Runs the steps after a logout, calling the cleaner first. It then either shows a non-cancelable
 * success alert whose OK button leads to login, or goes to login directly. Opening login also
 * depends on the use_blocking_login boolean resource, so with that flag false no screen is
 * started.
 */
package com.callador.momentum.logout.tasks

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import ch.callador.core.user.logout.tasks.AfterLogoutTasks

import com.callador.momentum.R
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.logout.tasks.cleaner.AfterLogoutTasksCleaner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AfterLogoutTasksImpl(
        private val context: Context,
        private val showSuccessAlert: Boolean,
        private val cleaner: AfterLogoutTasksCleaner
) : AfterLogoutTasks {

    override fun executeTasks() {
        cleaner.clean()
        if (showSuccessAlert) {
            buildAlertLogoutSuccess(context)
        } else {
            openBlockingLogin()
        }
    }

    private fun buildAlertLogoutSuccess(context: Context) {
        buildAlert(context, context.resources.getString(R.string.logout_successful_message))
    }

    private fun buildAlert(context: Context, message: String) {
        // Posting to the main dispatcher lets executeTasks be called off the main thread while the
        // dialog is still built and shown on it.
        CoroutineScope(Dispatchers.Main).launch {
            AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                        openBlockingLogin()
                    }
                    .create().show()
        }
    }

    private fun openBlockingLogin() {
        if (context.resources.getBoolean(R.bool.use_blocking_login)) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK makes LoginActivity the root of a new task, so the screens
            // used before logout are removed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
