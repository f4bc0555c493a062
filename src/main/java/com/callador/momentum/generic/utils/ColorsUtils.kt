/*
 * Judges whether a packed color int is light; the alpha bits are ignored.
 */
package com.callador.momentum.generic.utils

object ColorsUtils {

    fun isLightColor(color: Int): Boolean {
        val r = color.shr(16).and(0xFF)
        val g = color.shr(8).and(0xFF)
        val b = color.and(0xFF)
        val brightness = (r * 299.0 + g * 587.0 + b * 114.0) / 1000
        // The threshold is 178.5: white scores 255 and counts as light, while gray 128 scores 128
        // and counts as dark.
        return brightness > 127.5 * 1.4
    }

}
