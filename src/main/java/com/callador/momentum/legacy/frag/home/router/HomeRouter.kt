/*
 * Routes from the home destination to info, guide, DAE list, password recovery, registration,
 * news, documents and profile, each public method naming one action id.
 */
package com.callador.momentum.legacy.frag.home.router

import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class HomeRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToInfo() = navigateTo(R.id.action_homeFrag_to_navigation_info)

    fun navigateToGuide() = navigateTo(R.id.action_homeFrag_to_homeFragGuide)

    fun navigateToDae() = navigateTo(R.id.action_homeFrag_to_homeFragDaeList)

    fun navigateToPasswordRecovery() = navigateTo(R.id.action_homeFrag_to_passwordRecoveryFragment)

    fun navigateToRegister() = navigateTo(R.id.action_homeFrag_to_registerFragment)

    fun navigateToNews() = navigateTo(R.id.action_homeFrag_to_homeFragInfoNews)

    fun navigateToDocuments() = navigateTo(R.id.action_homeFrag_to_homeFragInfoDocuments)

    fun navigateToProfile() = navigateTo(R.id.action_homeFrag_to_navigation_profile)

    /**
     * Every route passes the back-enabled bundle and no other arguments. The actions start at
     * homeFrag, so NavController throws IllegalArgumentException if another destination is
     * current.
     */
    private fun navigateTo(actionId: Int) = navController.navigate(actionId, bundleWithBackEnabled())
}
