/*
 * Describes one row of the settings list: which setting it is, its icon and texts, an optional
 * switch state, and flags for how the user can interact with it.
 */
package com.callador.momentum.settings.main.display_model

import android.graphics.drawable.Drawable
import com.callador.momentum.settings.main.enums.SettingType

data class SettingDisplayModel(
    val type: SettingType,
    val icon: Drawable?,
    val title: String,
    val centerTitle: Boolean = false,
    val subtitle: String?,
    val status: Boolean?,
    val selectable: Boolean,
    val editable: Boolean,
    val navigable: Boolean,
    val showTopSeparator: Boolean = true
) {
    /**
     * Maps the alternate parameter names onto the primary fields (description→subtitle,
     * switchValue→status, cardContent→selectable, isSwitch→editable, rightIcon→navigable), keeping
     * centerTitle false and showTopSeparator true.
     */
    constructor(type: SettingType, icon: Drawable?, title: String, description: String?, switchValue: Boolean?, cardContent: Boolean, isSwitch: Boolean, rightIcon: Boolean) :
            this(type, icon, title, subtitle = description, status = switchValue, selectable = cardContent, editable = isSwitch, navigable = rightIcon)
}
