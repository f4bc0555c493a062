/*
 * Chooses and starts the next screen of the startup flow based on the type of the activity that
 * owns this router, then finishes that activity. The flow runs StartupActivity to LoginActivity or
 * ConfigurationActivity, then ConfigurationActivity to InitialSetupActivityContainer,
 * LoginActivity or MainActivity, then InitialSetupActivityContainer to LoginActivity or
 * MainActivity. Two boolean resources decide whether login checks apply, and the repositories
 * supply the saved host selection and the authentication state.
 */
package com.callador.momentum.startup.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.startup.StartupActivity
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences

class StartupRouter(
    private val activity: FragmentActivity,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
    private val sharedCustomerHostSelectionStorageRepository: SharedCustomerHostSelectionStorageRepository,
) {

    fun goToNextScreen() {
        // The when has no else branch, so an activity of any other type starts nothing but is
        // still finished below.
        when (activity) {
            is StartupActivity -> handleStartupActivity()
            is ConfigurationActivity -> handleConfigurationActivity()
            is InitialSetupActivityContainer -> handleInitialSetupActivity()
        }
        // Runs after startActivity, so the screen just left is removed and the back button does
        // not return to it.
        activity.finish()
    }

    private fun handleStartupActivity() {
        val intent = when {
            // Login is chosen only when the shared login flag is true and no host selection is
            // saved. With the flag false, the result is always ConfigurationActivity, whatever is
            // stored.
            useSharedLogin() && sharedCustomerHostSelectionStorageRepository.isNotSaved() -> {
                Intent(activity, LoginActivity::class.java)
            }
            else -> {
                Intent(activity, ConfigurationActivity::class.java)
            }
        }
        activity.startActivity(intent)
    }

    private fun handleConfigurationActivity() {
        val intent = when {
            // Unfinished initial setup takes priority over the login check. An unauthenticated
            // user with setup pending goes to setup first and is checked for login only when
            // handleInitialSetupActivity runs afterwards.
            !InitialSetupSharedPreferences.isCompleted(activity) -> {
                Intent(activity, InitialSetupActivityContainer::class.java)
            }
            showBlockingLogin() && !isUserAuthenticatedRepository.isAuthenticated() -> {
                Intent(activity, LoginActivity::class.java)
            }
            else -> {
                Intent(activity, MainActivity::class.java)
            }
        }
        activity.startActivity(intent)
    }

    private fun handleInitialSetupActivity() {
        val intent = when {
            // This branch checks the authentication state, as the configuration branch does.
            showBlockingLogin() && !isUserAuthenticatedRepository.isAuthenticated() -> {
                Intent(activity, LoginActivity::class.java)
            }
            else -> {
                Intent(activity, MainActivity::class.java)
            }
        }
        activity.startActivity(intent)
    }

    /**
     * The value is read from resources on each call, so it follows whatever resource value the
     * build provides.
     */
    private fun useSharedLogin(): Boolean {
        return activity.resources.getBoolean(R.bool.use_shared_login)
    }

    private fun showBlockingLogin(): Boolean {
        return activity.resources.getBoolean(R.bool.use_blocking_login)
    }
}
