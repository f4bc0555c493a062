/*
 * Picks the tab generator for a customer target id.
 */
package com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs

class BottomNavigationViewTabGeneratorFactory {
    companion object {
        fun getInstance(customerTargetId: String): BottomNavigationViewTabGenerator {
            // The match is exact and case-sensitive: only "ars" gets the Ars order, and every
            // other id gets the standard one.
            return if (customerTargetId == "ars") {
                ArsBottomNavigationViewTabGenerator()
            } else {
                StandardBottomNavigationViewTabGenerator()
            }
        }
    }
}
