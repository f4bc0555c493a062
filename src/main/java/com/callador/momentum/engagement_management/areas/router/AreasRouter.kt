/*
 * Reopens the areas screen for a chosen area through a self action. It passes the profile uuid,
 * the area, an optional group and the view type as navigation arguments.
 */
package com.callador.momentum.engagement_management.areas.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.groups.model.Group
import com.callador.momentum.R
import com.callador.momentum.engagement_management.areas.enums.AreasViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class AreasRouter(
    private val navController: NavController
) : BaseRouter() {

    fun navigateToArea(
        engagementProfileUuid: String,
        areasViewType: AreasViewType,
        area: Area,
        group: Group?
    ) {
        // group may be null, and bundleOf still stores the key with a null value. bundleOf throws
        // at runtime for values a Bundle can't hold, so Area and Group must be storable types.
        bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid,
            ArgumentsKeys.AREA.key to area,
            ArgumentsKeys.GROUP.key to group,
            ArgumentsKeys.AREA_VIEW_TYPE.key to areasViewType
        ).also {
            navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(it))
        }
    }

}
