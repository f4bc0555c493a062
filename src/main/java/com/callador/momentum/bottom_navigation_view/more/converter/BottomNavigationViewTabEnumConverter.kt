/*
 * Builds the row model for one tab enum by resolving the enum's icon and title resource ids
 * through the given Context.
 */
package com.callador.momentum.bottom_navigation_view.more.converter

import android.content.Context

import androidx.core.content.ContextCompat

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel

fun BottomNavigationViewTabEnum.toMoreItemDisplayModel(context: Context): MoreItemDisplayModel {
    return MoreItemDisplayModel(
            ContextCompat.getDrawable(context, iconResource())!!,
            context.getString(titleResource()))
}
