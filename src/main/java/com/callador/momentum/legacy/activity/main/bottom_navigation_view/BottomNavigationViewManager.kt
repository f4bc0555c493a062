/*
 * Builds the bottom tab bar from a tab list chosen by a build-specific target id, and swaps the
 * graph of a single NavController whenever a tab is selected. The constructor runs four setup
 * steps in a fixed order: it sets the listeners first, then adds the menu items and fills the map
 * from item id to graph resource, then looks up the NavController, then loads the first graph. On
 * each selection, the code reads the resource map and stores each graph it inflates in a second
 * map, so returning to a tab reuses that NavGraph object. Public methods let callers switch tabs,
 * get the controller, update the intervention badge and hide that tab depending on login state.
 */
package com.callador.momentum.legacy.activity.main.bottom_navigation_view

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs.BottomNavigationViewTabEnum
import com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs.BottomNavigationViewTabGeneratorFactory
import com.callador.momentum.legacy.globals.Globals
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The activity must already contain a view with id navHost that hosts navigation, because the
 * constructor looks up the controller there.
 */
class BottomNavigationViewManager(private val activity: AppCompatActivity, private val bottomNavigationView: BottomNavigationView) {

    /**
     * Assigned at the end of initMenu; any use before that, including from the selection listener,
     * would throw.
     */
    private lateinit var navController: NavController

    /**
     * Maps each menu item id to its navigation graph resource id, filled by the add*Tab methods.
     */
    private val mapNavGraphs: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Maps each menu item id to the graph inflated the first time that tab is selected through the
     * listener.
     */
    private val mapInstantiatedNavGraphs: MutableMap<Int, NavGraph> = mutableMapOf()
    

    /**
     * initMenu must run before selectFirstTab, because selectFirstTab needs both the filled
     * resource map and navController.
     */
    init {
        disableRecreatingSelectedFragment()

        handleTabSelection()

        initMenu()

        selectFirstTab()
    }

    private fun disableRecreatingSelectedFragment() {
        // Reselecting the current tab does nothing, so its fragment is not recreated
        bottomNavigationView.setOnNavigationItemReselectedListener {

        }
    }

    private fun handleTabSelection() {
        bottomNavigationView.setOnNavigationItemSelectedListener {
            // Check if the graph exists, otherwise set map with the selected graph
            val instantiatedGraph = mapInstantiatedNavGraphs[it.itemId]
            // A stored graph is reused; otherwise the resource is inflated and the resulting
            // navController.graph is stored. The graph set by selectFirstTab is not stored here,
            // so the first selection of that tab through the listener inflates it again.
            if (instantiatedGraph != null) {
                navController.setGraph(instantiatedGraph)
            } else {
                // This needs an entry for the item id, which exists only for items added by the
                // add*Tab methods.
                navController.setGraph(mapNavGraphs[it.itemId]!!)
                mapInstantiatedNavGraphs[it.itemId] = navController.graph
            }
            true
        }
    }

    private fun initMenu() {
        val targetId = activity.getString(R.string.target_id)
        // Tabs appear in list order, because every item is added with order Menu.NONE; the first
        // entry becomes item 0, which selectFirstTab uses.
        val tabsToDisplay = BottomNavigationViewTabGeneratorFactory.getInstance(targetId).getTabs(activity)
        tabsToDisplay.forEach {
            when (it) {
                BottomNavigationViewTabEnum.HOME -> {
                    addHomeTab()
                }
                BottomNavigationViewTabEnum.NEWS -> {
                    addNewsTab()
                }
                BottomNavigationViewTabEnum.DOCUMENTS -> {
                    addDocumentsTab()
                }
                BottomNavigationViewTabEnum.HEART_RATE -> {
                    addHeartRateTab()
                }
                BottomNavigationViewTabEnum.CALL -> {
                    addCallTab()
                }
                BottomNavigationViewTabEnum.INTERVENTION -> {
                    addInterventionTab()
                }
                BottomNavigationViewTabEnum.FAQ -> {
                    addFaqTab()
                }
                BottomNavigationViewTabEnum.CREDITS -> {
                    addCreditsTab()
                }
            }
        }

        // Runs after all tabs are added and before selectFirstTab needs the controller.
        navController = Navigation.findNavController(activity, R.id.navHost)
    }

    private fun addCreditsTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_credits, Menu.NONE, R.string.tab_credits_title)
        bottomNavigationView.menu.findItem(R.id.navigation_credits).setIcon(R.drawable.tab_credits)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_credits] = R.navigation.navigation_credits
    }

    private fun addFaqTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_faq, Menu.NONE, R.string.tab_faq_title)
        bottomNavigationView.menu.findItem(R.id.navigation_faq).setIcon(R.drawable.tab_faq)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_faq] = R.navigation.navigation_faq
    }

    /**
     * The tab keeps the same item id in both cases; only the graph behind it depends on the
     * Globals flag.
     */
    private fun addInterventionTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_intervention, Menu.NONE, R.string.tab_intervention_title)
        bottomNavigationView.menu.findItem(R.id.navigation_intervention).setIcon(R.drawable.tab_intervention)

        // Link the tab to the navigation graph
        if (Globals.getInstance().useOldEmergenciesNavigation(activity)) {
            // Old emergency mode
            mapNavGraphs[R.id.navigation_intervention] = R.navigation.navigation_emergencies
        } else {
            // New emergency mode
            mapNavGraphs[R.id.navigation_intervention] = R.navigation.navigation_interventions
        }
    }

    private fun addCallTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_call, Menu.NONE, R.string.tab_call_title)
        bottomNavigationView.menu.findItem(R.id.navigation_call).setIcon(R.drawable.tab_call)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_call] = R.navigation.navigation_call
    }

    private fun addHeartRateTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_rate, Menu.NONE, R.string.tab_rate_title)
        bottomNavigationView.menu.findItem(R.id.navigation_rate).setIcon(R.drawable.tab_rate)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_rate] = R.navigation.navigation_rate
    }

    private fun addDocumentsTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_documents, Menu.NONE, R.string.tab_documents_title)
        bottomNavigationView.menu.findItem(R.id.navigation_documents).setIcon(R.drawable.tab_documents)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_documents] = R.navigation.navigation_documents
    }

    private fun addNewsTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_news, Menu.NONE, R.string.tab_news_title)
        bottomNavigationView.menu.findItem(R.id.navigation_news).setIcon(R.drawable.tab_news)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_news] = R.navigation.navigation_news
    }

    private fun addHomeTab() {
        // Creation of the tab
        bottomNavigationView.menu.add(Menu.NONE, R.id.navigation_home, Menu.NONE, R.string.tab_home_title)
        bottomNavigationView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.tab_home)

        // Link the tab to the navigation graph
        mapNavGraphs[R.id.navigation_home] = R.navigation.navigation_home
    }

    private fun selectFirstTab() {

        // For this package name, the intervention graph is loaded first, so the tab list must
        // include the intervention tab for findItem to return an item. Selecting that tab
        // afterwards sets selectedItemId; if the item was not already checked, the selection
        // listener sets the graph again and stores it.
        if (activity.packageName == "ch.callador.momentum_ars") {
            val miEmergencies = bottomNavigationView.menu.findItem(R.id.navigation_intervention)
            navController.setGraph(mapNavGraphs[miEmergencies.itemId]!!)
            // Select the intervention tab
            selectInterventionTab()
        } else {
            // Item 0 is the first entry of the generated tab list, so that list must not be empty
            // for getItem(0) to succeed.
            val miFirst = bottomNavigationView.menu.getItem(0)
            navController.setGraph(mapNavGraphs[miFirst.itemId]!!)
        }
    }

    fun selectHomeTab() {
        selectTab(R.id.navigation_home)
    }

    fun selectNewsTab() {
        selectTab(R.id.navigation_news)
    }

    fun selectDocumentsTab() {
        selectTab(R.id.navigation_documents)
    }

    fun selectInterventionTab() {
        selectTab(R.id.navigation_intervention)
    }

    /**
     * Does nothing when the tab is absent from this build's menu. Otherwise, setting
     * selectedItemId goes through the listeners set in init, so a tab that is already selected is
     * left unchanged and keeps its back stack.
     */
    private fun selectTab(navStackId: Int) {
        val menuItem = bottomNavigationView.menu.findItem(navStackId)
        if (menuItem != null) {
            bottomNavigationView.selectedItemId = navStackId
        }
    }

    /**
     * Returns the shared controller, whose graph changes with each tab switch, so callers always
     * get the graph of the current tab.
     */
    fun getNavigation(): NavController {
        return navController
    }

    /**
     * A positive count shows the badge with that number; when an intervention is active, the
     * number is cleared and the badge shows without one. For example, (3, false) shows 3, (3,
     * true) shows a badge with no number, and (0, either) removes the badge.
     */
    fun setInterventionBadge(interventionsCount: Int, isInterventionActive: Boolean) {
        if (interventionsCount > 0) {
            val badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.navigation_intervention)
            badgeDrawable.isVisible = true
            badgeDrawable.number = interventionsCount
            if (isInterventionActive) {
                badgeDrawable.clearNumber()
            }
        } else {
            bottomNavigationView.removeBadge(R.id.navigation_intervention)
        }
    }

    fun updateForUserLoginState(isLogged: Boolean){
        // Applies only when the Globals flag is set; the intervention item is then shown when
        // logged in and hidden otherwise, and the null check skips builds that lack that tab.
        if(Globals.getInstance().removeTabBarInterventionIfNotLogged(activity)) {
            val menuItem = bottomNavigationView.menu.findItem(R.id.navigation_intervention)
            if(menuItem != null) {
                menuItem.isVisible = isLogged
            }
        }
    }
}
