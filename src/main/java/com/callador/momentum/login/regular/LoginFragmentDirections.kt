/*
 * Builds argument-free navigation directions from the login fragment to password recovery or
 * registration, each wrapping a fixed action id from R; the private constructor leaves only the
 * companion functions usable.
 */
package com.callador.momentum.login.regular

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToPasswordRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_passwordRecoveryFragment)
        fun actionLoginFragmentToRegister(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_register)
    }
}
