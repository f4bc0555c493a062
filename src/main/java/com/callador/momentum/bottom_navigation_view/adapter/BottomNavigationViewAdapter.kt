/*
 * Answers questions about the bottom bar's tabs by asking the tab generator each time: which tabs
 * are shown, how many there are, which ones need a login, and whether a tab exists at all. Results
 * therefore always match what the generator returns now.
 */
package com.callador.momentum.bottom_navigation_view.adapter

import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum

class BottomNavigationViewAdapter(
    private val bottomNavigationViewTabGenerator: BottomNavigationViewTabGenerator
) {

    val tabs: List<BottomNavigationViewTabEnum> get() = bottomNavigationViewTabGenerator.getTabs()
    val count: Int get() = tabs.size

    fun isTabVisibleOnlyWhenLoggedIn(tabEnum: BottomNavigationViewTabEnum) =
        bottomNavigationViewTabGenerator.isTabVisibleOnlyWhenLoggedIn(tabEnum)

    /**
     * True when the tab is one of the bar tabs or appears in any list of the generator's
     * more-items map. containsAsTab checks the bar tabs only.
     */
    fun contains(tabEnum: BottomNavigationViewTabEnum) =
        bottomNavigationViewTabGenerator.getTabs().contains(tabEnum) ||
                bottomNavigationViewTabGenerator.getMoreItems().values.flatten().contains(tabEnum)

    fun containsAsTab(tabEnum: BottomNavigationViewTabEnum) =
        bottomNavigationViewTabGenerator.getTabs().contains(tabEnum)
}
