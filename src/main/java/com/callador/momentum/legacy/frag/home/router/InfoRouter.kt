/*
 * Routes from the info destination to news, FAQ, documents and Yammer, each public method handing
 * its action id to navigateTo.
 */
package com.callador.momentum.legacy.frag.home.router

import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class InfoRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToNews() = navigateTo(R.id.action_homeFragInfo_to_homeFragInfoNews)

    fun navigateToFaq() = navigateTo(R.id.action_homeFragInfo_to_homeFragInfoFaq)

    fun navigateToDocuments() = navigateTo(R.id.action_homeFragInfo_to_homeFragInfoDocuments)

    fun navigateToYammer() = navigateTo(R.id.action_homeFragInfo_to_homeFragInfoYammer)

    /**
     * Every route gets the same bundle; these actions are valid only while homeFragInfo is
     * current.
     */
    private fun navigateTo(actionId: Int) = navController.navigate(actionId, bundleWithBackEnabled())
}
