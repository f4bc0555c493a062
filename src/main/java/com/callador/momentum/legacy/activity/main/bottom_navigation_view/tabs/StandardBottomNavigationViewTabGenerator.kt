/*
 * Builds the default ordered list of bottom navigation tabs. It asks the Globals singleton once
 * per tab whether that tab is removed for the context, and appends the others. The result matches
 * the Ars generator except that INTERVENTION comes after CALL instead of first.
 */
package com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs

import android.content.Context

import com.callador.momentum.legacy.globals.Globals

import java.util.ArrayList

class StandardBottomNavigationViewTabGenerator : BottomNavigationViewTabGenerator {

    override fun getTabs(context: Context): List<BottomNavigationViewTabEnum> {
        val list: MutableList<BottomNavigationViewTabEnum> = ArrayList()

        // Each check appends on its own. With NEWS and CALL removed, the result is HOME,
        // DOCUMENTS, HEART_RATE, INTERVENTION, FAQ, CREDITS; with all removed, it is empty.
        if (!Globals.getInstance().isTabBarHomeRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.HOME)
        }

        if (!Globals.getInstance().isTabBarNewsRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.NEWS)
        }

        if (!Globals.getInstance().isTabBarDocumentsRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.DOCUMENTS)
        }

        if (!Globals.getInstance().isTabBarRateRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.HEART_RATE)
        }

        if (!Globals.getInstance().isTabBarCallRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.CALL)
        }

        if (!Globals.getInstance().isTabBarInterventionRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.INTERVENTION)
        }

        if (!Globals.getInstance().isTabBarFaqRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.FAQ)
        }

        if (!Globals.getInstance().isTabBarCreditsRemoved(context)) {
            list.add(BottomNavigationViewTabEnum.CREDITS)
        }

        return list
    }
}
