/*
 * Moves from the DAE container to a DAE's detail, and from detail to its map, passing the TypePoi
 * under the key "dae".
 */
package com.callador.momentum.legacy.frag.dae.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.legacy.model.TypePoi

class DaeRouter(private val navController: NavController) : BaseRouter() {

    /**
     * Destinations must read the argument as "dae". Each action is valid only while its source
     * destination is current.
     */
    fun navigateToDetail(dae: TypePoi) = navController.navigate(
        R.id.action_daeFragmentContainer_to_homeFragDaeDetail, bundleWithBackEnabledAnd(bundleOf("dae" to dae))
    )

    fun navigateToMap(dae: TypePoi) = navController.navigate(
        R.id.action_homeFragDaeDetail_to_homeFragDaeDetailMap, bundleWithBackEnabledAnd(bundleOf("dae" to dae))
    )
}
