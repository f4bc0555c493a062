/*
 * Values passed under the login-success argument key to choose what follows a successful login.
 */
package com.callador.momentum.login.regular.actions

enum class LoginSuccessActionsEnum {
    FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY,
    FINISH_ACTIVITY_OPEN_CONFIGURATION,
    POP_FRAGMENT
}
