/*
 * Pairs a bottom navigation tab type with whether it hides when logged out.
 */
package com.callador.momentum.bottom_navigation_view.menu.model

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum

data class BottomNavigationViewTab(
    val type: BottomNavigationViewTabEnum,
    val hideWhenNotLoggedIn: Boolean
)
