/*
 * Logs out on user request, guarded by network, authentication and active-intervention checks.
 * logout() filters first, then either shows a blocking dialog or starts suspendLogout on IO. Only
 * a successful server logout leads to the after-logout tasks on the main dispatcher. A false
 * result or an exception shows a generic error dialog instead.
 */
package com.callador.momentum.logout.use_case

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.logout.repository.LogoutRepository
import ch.callador.core.user.logout.tasks.AfterLogoutTasks
import ch.callador.core.user.logout.use_case.LogoutUseCase
import com.callador.momentum.R
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutUseCaseImpl(
    private val context: Context,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
    private val logoutRepository: LogoutRepository,
    private val afterLogoutTasks: AfterLogoutTasks
) : LogoutUseCase {

    // ----------
    // Public methods
    // ----------

    override fun logout() {
        // Returns silently, with no dialog, when offline or not authenticated.
        if (!NetworkUtils.isNetworkAvailable(context) || !isUserAuthenticatedRepository.isAuthenticated()) {
            return
        }

        // An accepted intervention blocks logout and shows an explanation dialog instead.
        if (userHasActiveInterventions(context)) {
            buildAlertMessageCantLogout(context)
        } else {
            CoroutineScope(Dispatchers.IO).launch { suspendLogout() }
        }
    }

    override suspend fun suspendLogout() {
        try {
            val isOk = logoutRepository.logout()
            // On false or an exception the after-logout tasks are not run, and only the error
            // dialog appears.
            if (isOk) {
                afterLogout()
            } else {
                buildAlertLogoutError(context)
            }

        } catch (exception: Exception) {
            buildAlertLogoutError(context)
        }
    }

    // -----------
    // Private methods
    // ------------

    private fun afterLogout() {
        // Tasks are moved to the main dispatcher and not awaited, so suspendLogout returns before
        // they finish.
        CoroutineScope(Dispatchers.Main).launch { afterLogoutTasks.executeTasks() }
    }

    private fun userHasActiveInterventions(context: Context): Boolean {
        return PolUtils.hasAcceptedIntervention(context)
    }

    private fun buildAlertMessageCantLogout(context: Context) {
        val message = context.resources.getString(R.string.dialogHome_messageCantLogout)
        buildAlert(context, message)
    }

    private fun buildAlertLogoutError(context: Context) {
        val message = context.resources.getString(R.string.generic_error)
        buildAlert(context, message)
    }

    private fun buildAlert(context: Context, message: String) {
        // suspendLogout calls this from IO, so the dialog is built and shown on the main
        // dispatcher. The context must be able to host a dialog, such as an Activity.
        CoroutineScope(Dispatchers.Main).launch {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> return@setPositiveButton }
                .create()
                .show()
        }
    }
}
