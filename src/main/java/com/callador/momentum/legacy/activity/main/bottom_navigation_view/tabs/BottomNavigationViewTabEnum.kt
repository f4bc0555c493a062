/*
 * Names the eight tabs a bottom navigation view can show.
 */
package com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs

enum class BottomNavigationViewTabEnum {
    HOME, NEWS, DOCUMENTS, HEART_RATE, CALL, INTERVENTION, FAQ, CREDITS
}
