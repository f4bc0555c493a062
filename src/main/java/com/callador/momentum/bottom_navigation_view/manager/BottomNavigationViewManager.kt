/*
 * Connects a Material bottom navigation bar to a single NavController, so that each tab shows its
 * own navigation graph. Construction builds the menu from the tab generator, records each tab's
 * graph resource by menu item id, and then selects a starting tab. The order of steps in init
 * matters: selectFirstTab reads navController and mapNavGraphs, which initMenu sets. The selection
 * listener must also be in place before any tab is selected. Choosing a tab swaps the controller's
 * graph and reuses a cached NavGraph after the first visit. The public methods also update the
 * interventions badge and show or hide tabs by login state and permission.
 */
package com.callador.momentum.bottom_navigation_view.manager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.user.create_intervention.UserCanCreateInterventionsUseCase
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.adapter.BottomNavigationViewAdapter
import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BottomNavigationViewManager(
    private val activity: AppCompatActivity,
    private val bottomNavigationView: BottomNavigationView,
    private val userCanCreateInterventionsUseCase: UserCanCreateInterventionsUseCase
) {

    /**
     * Both lateinit fields are assigned by initMenu during init, so the public methods can use
     * them once the constructor returns.
     */
    private lateinit var adapter: BottomNavigationViewAdapter
    private lateinit var navController: NavController

    /**
     * Maps a menu item id to its navigation graph resource id. addTab fills it, one entry per
     * generator tab.
     */
    private val mapNavGraphs: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Holds the NavGraph built on a tab's first selection, keyed by menu item id, so later
     * selections of that tab reuse it.
     */
    private val mapInstantiatedNavGraphs: MutableMap<Int, NavGraph?> = mutableMapOf()

    init {
        disableRecreatingSelectedFragment()
        handleTabSelection()

        initMenu()
        selectFirstTab()
    }

    private fun disableRecreatingSelectedFragment() {
        // With a reselect listener set, tapping the current tab goes here instead of to the
        // selection listener, so its graph is not swapped again.
        bottomNavigationView.setOnItemReselectedListener { }
    }

    private fun handleTabSelection() {
        // Reuse an already inflated graph for the tab, otherwise inflate it and cache it
        bottomNavigationView.setOnItemSelectedListener { item ->
            mapInstantiatedNavGraphs[item.itemId]?.let { navController.graph = it }
                ?: run {
                    // The item id must have been registered by addTab; otherwise the !! throws a
                    // NullPointerException.
                    navController.setGraph(mapNavGraphs[item.itemId]!!)
                    // Reading navController.graph back stores the graph just built from the
                    // resource, ready for this tab's next selection.
                    mapInstantiatedNavGraphs[item.itemId] = navController.graph
                }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
    }

    private fun initMenu() {
        adapter = BottomNavigationViewAdapter(
            BottomNavigationViewTabGenerator(
                ServiceLocatorApiProduction.getAppNavigationConfigurationRepository(activity)
            )
        )
        // Adds one menu item per tab, in the generator's order. This step must run before
        // selectFirstTab looks items up in mapNavGraphs.
        adapter.tabs.forEach(this::addTab)

        navController = activity.findNavController(R.id.navHost)
        navController.restoreState(Bundle())
    }

    private fun addTab(tabEnum: BottomNavigationViewTabEnum) {
        bottomNavigationView.menu.add(
            0,
            tabEnum.navigationId(),
            0,
            tabEnum.titleSmallResource()
        )
        bottomNavigationView.menu.findItem(tabEnum.navigationId())
            .setIcon(tabEnum.iconResource())

        // Records the mapping that the selection listener and selectFirstTab use to find a tab's
        // graph resource.
        mapNavGraphs[tabEnum.navigationId()] = tabEnum.navigationResource()
    }

    private fun selectFirstTab() {
        // When the target_id string resource equals "ars", the app starts on the Interventions
        // tab; otherwise it starts on the first menu item.
        val activityfirstSelected = activity.getString(R.string.target_id) == "ars"

        if (activityfirstSelected) {
            // Sets a graph directly, so the controller already has one before the launched
            // selectTab runs.
            navController.setGraph(mapNavGraphs[bottomNavigationView.menu.findItem(R.id.navigation_interventions).itemId]!!)
            selectTab(BottomNavigationViewTabEnum.Interventions)
        } else {
            navController.setGraph(mapNavGraphs[bottomNavigationView.menu.getItem(0).itemId]!!)
            selectTab(bottomNavigationView.menu.getItem(0).itemId)
        }
    }

    fun selectTab(tabEnum: BottomNavigationViewTabEnum) = selectTab(tabEnum.navigationId())

    private fun selectTab(itemId: Int) {
        // Runs later on the main thread. The null check skips ids that have no menu item, such as
        // a tab the generator did not return.
        GlobalScope.launch(Dispatchers.Main) {
            if (bottomNavigationView.menu.findItem(itemId) != null) {
                bottomNavigationView.selectedItemId = itemId
            }
        }
    }

    fun getNavigation(): NavController = navController

    /**
     * Example: a count of 3 that is inactive shows a badge reading 3. A count of 3 that is active
     * shows a badge with no number. A count of 0 removes the badge.
     */
    fun setInterventionBadge(interventionsCount: Int, isInterventionActive: Boolean) {
        if (interventionsCount > 0) {
            bottomNavigationView.getOrCreateBadge(R.id.navigation_interventions).apply {
                isVisible = true
                number = interventionsCount
                if (isInterventionActive) clearNumber()
            }
        } else {
            bottomNavigationView.removeBadge(R.id.navigation_interventions)
        }
    }

    fun updateForUserLoginState(isLogged: Boolean) {
        // Only bar tabs are visited. InterventionCreation also needs the use case's permission,
        // and tabs marked login-only also need isLogged. Example: a login-only tab is hidden when
        // isLogged is false.
        adapter.tabs.forEach {
            var show =
                when (it) {
                    BottomNavigationViewTabEnum.InterventionCreation -> userCanCreateInterventionsUseCase.userCanCreateIntervention()
                    else -> true
                }
            if (adapter.isTabVisibleOnlyWhenLoggedIn(it)) {
                show = show && isLogged
            }

            val item = bottomNavigationView.menu?.findItem(it.navigationId())
            item?.isVisible = show
        }
    }

    /**
     * Also counts tabs found only among the generator's more items, unlike containsAsTab.
     */
    fun contains(tabEnum: BottomNavigationViewTabEnum) = adapter.contains(tabEnum)

    fun containsAsTab(tabEnum: BottomNavigationViewTabEnum) = adapter.containsAsTab(tabEnum)
}
