/*
 * Supplies one argument-free navigation direction, wrapping the fixed action id from the
 * activity-hosted login fragment to navigation_login.
 */
package com.callador.momentum.login.regular

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class LoginFromActivityFragmentDirections private constructor() {
    companion object {
        fun actionLoginFromActivityFragmentToNavigationLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFromActivityFragment_to_navigation_login)
    }
}
