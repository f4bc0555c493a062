package com.callador.momentum.settings.main.display_model

import android.graphics.drawable.Drawable
import com.callador.momentum.settings.main.enums.SettingType

/**
 * centerTitle and showTopSeparator default to false and true, so callers pass them only to
 * override.
 */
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
)
