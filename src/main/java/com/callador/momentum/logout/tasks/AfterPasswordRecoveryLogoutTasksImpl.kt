/*
 * Runs the steps after a logout caused by password recovery. After the cleaner runs, a
 * non-cancelable success alert is always shown, unlike AfterLogoutTasksImpl, which can skip it.
 * Tapping OK resets navigation: it opens the login screen when the use_blocking_login resource is
 * true and the main screen otherwise, so a screen is started in both cases.
 */
package com.callador.momentum.logout.tasks

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import ch.callador.core.user.logout.tasks.AfterLogoutTasks

import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.logout.tasks.cleaner.AfterLogoutTasksCleaner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AfterPasswordRecoveryLogoutTasksImpl(
        private val context: Context,
        private val cleaner: AfterLogoutTasksCleaner
) : AfterLogoutTasks {

    override fun executeTasks() {
        cleaner.clean()
        buildAlertLogoutSuccess(context)
    }

    private fun buildAlertLogoutSuccess(context: Context) {
        buildAlert(context, context.resources.getString(R.string.logout_successful_message))
    }

    private fun buildAlert(context: Context, message: String) {
        // Launched on the main dispatcher, so the dialog is shown on the main thread whatever
        // thread calls executeTasks.
        CoroutineScope(Dispatchers.Main).launch {
            AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                        resetNavigationStack()
                    }
                    .create().show()
        }
    }

    private fun resetNavigationStack() {
        if (context.resources.getBoolean(R.bool.use_blocking_login)) {
            openBlockingLogin()
        } else {
            goBackToHomePage()
        }
    }

    private fun goBackToHomePage() {
        val intent = Intent(context, MainActivity::class.java)
        // Both start paths clear the current task and start a new one, leaving the started
        // activity as its only screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun openBlockingLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
