/*
 * Contract that returns, for a context, the bottom navigation tabs in display order.
 */
package com.callador.momentum.legacy.activity.main.bottom_navigation_view.tabs

import android.content.Context

interface BottomNavigationViewTabGenerator {
    fun getTabs(context: Context): List<BottomNavigationViewTabEnum>
}
