/*
 * Routes a request to open a tab through the bottom navigation manager. A tab the manager holds as
 * a direct tab is selected. A tab it holds but not as a tab is handed to MoreFragment as pending,
 * and then the OtherNavigation tab is selected. A tab it does not hold is ignored. News and
 * Documents add a fallback: if the manager lacks them and a boolean resource allows it, HomeFrag
 * is told to open them and Home is selected.
 */
package com.callador.momentum.bottom_navigation_view.router

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.manager.BottomNavigationViewManager
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.MoreFragment
import com.callador.momentum.legacy.frag.home.HomeFrag

class BottomNavigationViewRouter(
    private val context: Context,
    private val bottomNavigationViewManager: BottomNavigationViewManager
) {

    /**
     * News and Documents get their own methods because of the Home fallback. Every other tab takes
     * the else branch, where an absent tab leads to no navigation at all.
     */
    fun navigateTo(tabEnum: BottomNavigationViewTabEnum) {
        when (tabEnum) {
            BottomNavigationViewTabEnum.News -> navigateToNews()
            BottomNavigationViewTabEnum.Documents -> navigateToDocuments()
            else -> {
                if (bottomNavigationViewManager.contains(tabEnum)) {
                    if (bottomNavigationViewManager.containsAsTab(tabEnum)) {
                        bottomNavigationViewManager.selectTab(tabEnum)
                    } else {
                        // The pending target is stored before OtherNavigation is selected, so it
                        // is already set when that tab is shown. For example, a tab where contains
                        // is true but containsAsTab is false ends up here.
                        MoreFragment.setPendingNavigateTo(tabEnum)
                        bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.OtherNavigation)
                    }
                }
            }
        }
    }

    private fun navigateToNews() {
        if (bottomNavigationViewManager.contains(BottomNavigationViewTabEnum.News)) {
            if (bottomNavigationViewManager.containsAsTab(BottomNavigationViewTabEnum.News)) {
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.News)
            } else {
                MoreFragment.setPendingNavigateTo(BottomNavigationViewTabEnum.News)
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.OtherNavigation)
            }
        } else if (context.resources.getBoolean(R.bool.is_news_visible_in_info)) {
            // As with the More path, the pending request is set before Home is selected.
            HomeFrag.setPendingOpenNews()
            bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.Home)
        }
    }

    private fun navigateToDocuments() {
        if (bottomNavigationViewManager.contains(BottomNavigationViewTabEnum.Documents)) {
            if (bottomNavigationViewManager.containsAsTab(BottomNavigationViewTabEnum.Documents)) {
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.Documents)
            } else {
                MoreFragment.setPendingNavigateTo(BottomNavigationViewTabEnum.Documents)
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.OtherNavigation)
            }
        } else if (context.resources.getBoolean(R.bool.is_documents_visible_in_info)) {
            HomeFrag.setPendingOpenDocuments()
            bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.Home)
        }
    }
}
