/*
 * Holds the type, icon and title that a simple dashboard tile's layout binds to.
 */
package com.callador.momentum.dashboard.widgets.model

import android.graphics.drawable.Drawable
import ch.callador.core.dashboard.model.DashboardWidgetType

data class DashboardWidgetSimpleItem(
    val type: DashboardWidgetType,
    val icon: Drawable,
    val title: String
)
