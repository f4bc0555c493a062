/*
 * Sends the user from the time frame screen to the groups or areas screen, each through the start
 * method of that screen's activity container, using the context the caller passes.
 */
package com.callador.momentum.availabilities.timeframe.router

import android.content.Context

import com.callador.momentum.availabilities.areas.container.AreasActivityContainer
import com.callador.momentum.availabilities.groups.container.GroupsActivityContainer
import com.callador.momentum.generic.navigation.BaseRouter

class TimeFrameRouter : BaseRouter() {

    fun navigateFromTimeFrameToGroups(
        context: Context
    ) {
        GroupsActivityContainer.start(context)
    }

    fun navigateFromTimeFrameToAreas(
        context: Context
    ) {
        AreasActivityContainer.start(context)
    }

}
