package com.callador.momentum.generic.custom_views.bottom_picker.display_model

import android.graphics.drawable.Drawable

/**
 * The id is what the picker reports back when this row is tapped.
 */
data class BottomPickerItemDisplayModel(
    val id: Int,
    val label: String,
    val image: Drawable?,
    val imageColor: String?
)
