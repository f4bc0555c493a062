/*
 * Moves the login flow between screens through a NavController supplied by the caller, and
 * launches the user manual activity directly. The root-login route attaches a
 * LoginSuccessActionsEnum value as its argument, while the recovery and register routes pass the
 * bundle from the inherited bundleWithBackEnabled helper. Each navigate call uses an action id, so
 * the controller's current destination must own that action or navigation throws.
 */
package com.callador.momentum.login.regular.router

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.regular.actions.LoginSuccessActionsEnum
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer

class LoginRouter(
    private val navController: NavController
) : BaseRouter() {

    /**
     * Navigates to the login, passing the action to perform after a successful
     * login, chosen depending on the value of the arg [useSharedLogin]
     */
    fun navigateToLoginAsRoot(useSharedLogin: Boolean) {
        // A shared login ends by opening configuration; any other login ends by opening the main
        // activity.
        val args = if (useSharedLogin)  {
          bundleOf(ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_CONFIGURATION)
        } else {
          bundleOf(ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY)
        }
        navController.navigate(
            R.id.action_loginFromActivityFragment_to_navigation_login,
            args)
    }

    fun navigateToPasswordRecovery() {
        navController.navigate(
            R.id.action_loginFragment_to_passwordRecoveryFragment,
            bundleWithBackEnabled())
    }

    fun navigateToRegister() {
        navController.navigate(R.id.action_loginFragment_to_register, bundleWithBackEnabled() )
    }

    fun openUserManual(context: Context) {
        context.startActivity(Intent(context, UserManualActivityContainer::class.java))
    }

}
