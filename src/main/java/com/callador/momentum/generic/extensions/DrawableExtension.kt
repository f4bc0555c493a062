/*
 * Loads drawables and tints them with SRC_ATOP colour filters, either greying them out or
 * recolouring them.
 */
package com.callador.momentum.generic.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun drawableFromResourceId(context: Context, resourceId: Int, greyedOut: Boolean): Drawable {

    // The !! throws if the id resolves to no drawable, and mutate keeps the filter from tinting
    // other drawables loaded from the same resource.
    return AppCompatResources.getDrawable(context, resourceId)!!.mutate().run {
        if (greyedOut) {

            setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    android.graphics.Color.GRAY,
                    BlendModeCompat.SRC_ATOP
                )
            )

        } else {
            setColorFilter(null)
        }


        return this
    }


}


fun Drawable.changeColor(color: Int) {
    // Without mutate, the tint could reach every drawable that shares this one's state.
    mutate()
    setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP))
}
