/*
 * Logs out without user interaction: it asks the server to end the session only when the user is
 * authenticated, and runs the after-logout tasks in every case.
 */
package com.callador.momentum.logout.use_case

import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.logout.repository.LogoutRepository
import ch.callador.core.user.logout.tasks.AfterLogoutTasks
import ch.callador.core.user.logout.use_case.LogoutUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AutomaticLogoutUseCase constructor(
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
    private val logoutRepository: LogoutRepository,
    private val afterLogoutTasks: AfterLogoutTasks
) : LogoutUseCase {

    override fun logout() {
        // Unstructured IO scope, so the caller gets no result or failure and cannot cancel the
        // work.
        CoroutineScope(Dispatchers.IO).launch { suspendLogout() }
    }

    override suspend fun suspendLogout() {
        try {
            if (isUserAuthenticatedRepository.isAuthenticated()) {
                logoutRepository.logout()
            }
        } catch (exception: Exception) {
            // Failures are only printed, never rethrown to the caller.
            exception.printStackTrace()
        } finally {
            // Runs whether the user was unauthenticated or the logout succeeded or threw, on
            // whichever dispatcher called suspendLogout.
            afterLogoutTasks.executeTasks()
        }
    }
}
