/*
 * Turns map marker kinds into Bitmap images at fixed pixel sizes. Intervention and user markers
 * come from drawable resources converted with toBitmap. AED, resolver, in-charge and POI markers
 * are drawn by BitmapUtil from a color string passed through toColor with Color.BLACK. Unselected
 * markers are 115 by 145, selected ones 135 by 170, and rough intervention markers are 200 by 200
 * in both states. MapUtil keeps no state, and each call builds a new bitmap.
 */
package ch.callador.lib_maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import ch.callador.core.generic.extensions.toColor
import ch.callador.lib_maps.R

object MapUtil {

    fun getUserIcon(context: Context): Bitmap {
        // The !! makes a missing drawable throw NullPointerException instead of returning null.
        // The pin is scaled to 50 by 50 pixels, smaller than any other marker here.
        return ContextCompat.getDrawable(context, R.drawable.user_maps_pin)!!.toBitmap(50, 50)
    }

    /**
     * Each of the four flag combinations maps to its own drawable. For example, isRough=true with
     * isSelected=false yields the 200 by 200 rough marker.
     */
    fun getInterventionIcon(context: Context, isRough: Boolean, isSelected: Boolean): Bitmap {
        return if (isRough) {
            if (isSelected) {
                getSelectedRoughInterventionIcon(context)
            } else {
                getRoughInterventionIcon(context)
            }
        } else {
            if (isSelected) {
                getSelectedInterventionIcon(context)
            } else {
                getInterventionIcon(context)
            }
        }
    }

    fun getAedIcon(context: Context, color: String): Bitmap {
         return BitmapUtil.createAedIcon(context,115, 145, false, color.toColor(Color.BLACK))
    }

    fun getMultipleAedIcon(context: Context, color: String): Bitmap {
        return BitmapUtil.createAedIcon(context,115, 145, true, color.toColor(Color.BLACK))
    }

    /**
     * This private one-argument overload is reached from the public three-argument
     * getInterventionIcon only when both flags are false.
     */
    private fun getInterventionIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.intervention_marker)!!.toBitmap(115, 145)
    }

    private fun getRoughInterventionIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.intervention_rough_marker)!!.toBitmap(200, 200)
    }

    private fun getSelectedInterventionIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.intervention_selected_marker)!!.toBitmap(135, 170)
    }

    private fun getSelectedRoughInterventionIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.intervention_selected_rough_marker)!!.toBitmap(200, 200)
    }

    fun getResolverIcon(context: Context, iconName: String?, color: String?): Bitmap {
        return BitmapUtil.createAttendeeIcon(context, iconName, 115, 145, color.toColor(Color.BLACK))
    }

    fun getSelectedResolverIcon(context: Context, iconName: String?, color: String?): Bitmap {
        return BitmapUtil.createSelectedAttendeeIcon(context, iconName, 135, 170, color.toColor(Color.BLACK))
    }

    fun getInChargeIcon(context: Context, color: String?): Bitmap {
        // This reuses the attendee icon path with a fixed icon name, so unlike getResolverIcon the
        // caller supplies only the color.
        return BitmapUtil.createAttendeeIcon(context, "elup_in_charge", 115, 145, color.toColor(Color.BLACK))
    }

    fun getSelectedInChargeIcon(context: Context, color: String?): Bitmap {
        return BitmapUtil.createSelectedAttendeeIcon(context, "elup_in_charge", 135, 170, color.toColor(Color.BLACK))
    }

    fun getPoiIcon(context: Context, color: String?): Bitmap {
        return BitmapUtil.createPoiIcon(context, 115, 145, color.toColor(Color.BLACK))
    }

    fun getSelectedPoiIcon(context: Context, color: String?): Bitmap {
        return BitmapUtil.createSelectedPoiIcon(context, 135, 170, color.toColor(Color.BLACK))
    }

}
