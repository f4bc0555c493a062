package com.callador.momentum.generic.custom_views.bottom_picker.display_model

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * The id is what the picker reports back when this row is tapped. The image isn't saved with
 * the picker's state, so a picker restored after the process was ended shows no images.
 */
data class BottomPickerItemDisplayModel(
    val id: Int,
    val label: String,
    @Transient val image: Drawable?,
    val imageColor: String?
) : Serializable
