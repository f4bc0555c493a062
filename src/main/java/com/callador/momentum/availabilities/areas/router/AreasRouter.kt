/*
 * Navigates from an area screen to another instance of the same screen for the given area. The
 * Area is passed under ArgumentsKeys.AREA, merged with BaseRouter's back-enabled arguments.
 */
package com.callador.momentum.availabilities.areas.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.availabilities.areas.model.Area

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class AreasRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToArea(area: Area) {

        val bundle = bundleOf(ArgumentsKeys.AREA.key to area)

        navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(bundle))
    }
}
