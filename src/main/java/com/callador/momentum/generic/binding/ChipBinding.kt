/*
 * Binding adapter that styles a status chip with a white background, plus stroke and text in one
 * of three fixed colors. The color is picked by comparing the capitalized status string with the
 * ACTIVE and CLOSED enum values, and every other value gets the third color.
 */
package com.callador.momentum.generic.binding

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.BindingAdapter
import ch.callador.core.generic.extensions.capitalized
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import com.google.android.material.chip.Chip

object ChipBinding {

    @JvmStatic
    @BindingAdapter("app:colorStatus")
    fun setColor(chip: Chip, interventionStatusString: String?) {
        // A null status returns before any styling, so the chip keeps whatever colors it already
        // had.
        interventionStatusString ?: return

        val interventionStatus = interventionStatusString.capitalized()

        val color = when (interventionStatus) {
            InterventionStatusEnum.ACTIVE.value -> {
                Color.parseColor("#00e676")
            }
            InterventionStatusEnum.CLOSED.value-> {
                Color.parseColor("#e7e7e7")
            }
            else -> { // Any other status
                Color.parseColor("#ff9100")
            }
        }

        chip.chipBackgroundColor = ColorStateList.valueOf(Color.WHITE)
        chip.chipStrokeColor = ColorStateList.valueOf(color)
        chip.setTextColor(color)
    }
}
