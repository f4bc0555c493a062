/*
 * Turns the navigation configuration repository into bottom tabs plus grouped extra entries, once,
 * in the constructor. Item type strings that name no BottomNavigationViewTabEnum constant are
 * dropped. Primary tabs and secondary groups take their map keys from one shared counter, and the
 * getters only read what createMenu stored.
 */
package com.callador.momentum.bottom_navigation_view.menu

import ch.callador.core.configuration.model.AppNavigationItemConfiguration
import ch.callador.core.configuration.repository.AppNavigationConfigurationRepository
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.menu.model.BottomNavigationViewTab

class BottomNavigationViewTabGenerator constructor(appNavigationConfigurationRepository: AppNavigationConfigurationRepository) {
    /**
     * mutableMapOf keeps insertion order, so getTabs returns tabs in configuration order.
     */
    private val _tabs: MutableMap<Int, BottomNavigationViewTab> = mutableMapOf()
    private val _moreItems: MutableMap<Int, MutableList<BottomNavigationViewTabEnum>> = mutableMapOf()

    init {
        val repositoryNavigation = appNavigationConfigurationRepository
        createMenu(repositoryNavigation)
    }

    private fun createMenu(repositoryNavigation: AppNavigationConfigurationRepository) {
        clear()

        // Secondary groups are numbered after the primary tabs, sharing one counter.
        var groupId = 0

        for (primary in repositoryNavigation.getPrimaryItems()) {
            val type = BottomNavigationViewTabEnum.safeValueOf(primary.type)
            type?.let {
                addPrimaryTab(groupId, primary)
                groupId += 1
            }
        }

        for (secondary in repositoryNavigation.getSecondaryItems()) {
            // Runs before each group: with three valid primaries, keys 0 to 2 are used, groupId
            // ends at 3, and the first group gets 4. A group with no valid item gets no entry but
            // still uses a number.
            groupId += 1
            for (item in secondary) {
                val type = BottomNavigationViewTabEnum.safeValueOf(item.type)
                type?.let {
                    addSecondaryTab(groupId, item.type)
                }
            }
        }

    }

    /**
     * valueOf cannot throw here because createMenu only calls this after safeValueOf accepted the
     * same string.
     */
    private fun addPrimaryTab(groupId: Int, item: AppNavigationItemConfiguration) {
        _tabs.put(
            groupId,
            BottomNavigationViewTab(
                BottomNavigationViewTabEnum.valueOf(item.type),
                item.hideWhenNotLoggedIn
            )
        )
    }

    private fun addSecondaryTab(groupId: Int, item: String) {
        if (!_moreItems.containsKey(groupId)) {
            _moreItems.put(groupId, mutableListOf())
        }
        _moreItems[groupId]!!.add(BottomNavigationViewTabEnum.valueOf(item))
    }

    private fun clear() {
        _tabs.clear()
        _moreItems.clear()
    }

    fun getTabs(): List<BottomNavigationViewTabEnum> {
        return _tabs.values.toList().map { it -> it.type }
    }

    fun getMoreItems(): Map<Int, List<BottomNavigationViewTabEnum>> {
        return _moreItems
    }

    fun isTabVisibleOnlyWhenLoggedIn(tabEnum: BottomNavigationViewTabEnum): Boolean {
        // first() throws NoSuchElementException when no primary tab has this type; with duplicate
        // types, the earliest inserted tab wins.
        return _tabs.filterValues { it ->
            it.type == tabEnum
        }.map { it -> it.value }.first().hideWhenNotLoggedIn
    }
}
