/*
 * Composes marker bitmaps from three drawables stacked at the same size: a background shape, a
 * stroke outline and a glyph (an attendee icon, the POI icon or an AED icon). Each layer is drawn
 * through a SRC_IN color filter, which keeps the drawable's alpha but replaces its color. The
 * drawables therefore act as masks that are painted either white or the given color. Unselected
 * variants fill the background with the color and draw stroke and glyph in white, while selected
 * variants invert this. Every call loads and scales the drawables afresh and returns a new bitmap.
 */
package ch.callador.lib_maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import ch.callador.lib_maps.R

internal object BitmapUtil {

    /**
     * Unselected attendee marker: colored background, with white stroke and glyph. The glyph comes
     * from resolverIcon looked up by drawable name, falling back to the default attendee drawable
     * when the name is null or unknown; color defaults to black.
     */
    internal fun createAttendeeIcon(
        context: Context,
        resolverIcon: String?,
        width: Int,
        height: Int,
        color: Int = Color.BLACK
    ): Bitmap {
        val background = getBackgroundBitmap(context, width, height)
        val stroke = getStrokeBitmap(context, width, height)
        val resolver = getResolverBitmap(
            context,
            resolverIcon,
            width,
            height
        )

        // A new ARGB_8888 bitmap starts fully transparent, so pixels outside the marker shapes
        // stay transparent.
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)

        val whitePaint = Paint()
        // SRC_IN with white turns every drawn pixel white and keeps its transparency, so a
        // half-transparent edge pixel stays half-transparent but becomes white.
        whitePaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorPaint = Paint()
        colorPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        // Order matters: the background goes first and the stroke and glyph are painted over it;
        // reversing the order would hide them behind the filled shape.
        canvas.drawBitmap(background, 0f, 0f, colorPaint)
        canvas.drawBitmap(stroke, 0f, 0f, whitePaint)
        canvas.drawBitmap(resolver, 0f, 0f, whitePaint)

        return resultBitmap
    }

    /**
     * Selected attendee marker with the inverted scheme: white background, with stroke and glyph
     * tinted in color.
     */
    internal fun createSelectedAttendeeIcon(
        context: Context,
        resolverIcon: String?,
        width: Int,
        height: Int,
        color: Int = Color.BLACK
    ): Bitmap {
        val background = getBackgroundBitmap(context, width, height)
        val stroke = getStrokeBitmap(context, width, height)
        val resolver = getResolverBitmap(
            context,
            resolverIcon,
            width,
            height
        )

        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)

        val whitePaint = Paint()
        whitePaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorPaint = Paint()
        colorPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(background, 0f, 0f, whitePaint)
        canvas.drawBitmap(stroke, 0f, 0f, colorPaint)
        canvas.drawBitmap(resolver, 0f, 0f, colorPaint)

        return resultBitmap
    }

    /**
     * Same layering as the unselected attendee icon, with the fixed POI drawable as the glyph.
     */
    internal fun createPoiIcon(
        context: Context,
        width: Int,
        height: Int,
        color: Int = Color.BLACK
    ): Bitmap {
        val background = getBackgroundBitmap(context, width, height)
        val stroke = getStrokeBitmap(context, width, height)
        val poiIcon = getPoiBitmap(context, width, height)

        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)

        val whitePaint = Paint()
        whitePaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorPaint = Paint()
        colorPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(background, 0f, 0f, colorPaint)
        canvas.drawBitmap(stroke, 0f, 0f, whitePaint)
        canvas.drawBitmap(poiIcon, 0f, 0f, whitePaint)

        return resultBitmap
    }

    /**
     * Selected POI variant: white background, with stroke and POI glyph in color.
     */
    internal fun createSelectedPoiIcon(
        context: Context,
        width: Int,
        height: Int,
        color: Int = Color.BLACK
    ): Bitmap {
        val background = getBackgroundBitmap(context, width, height)
        val stroke = getStrokeBitmap(context, width, height)
        val poiIcon = getPoiBitmap(context, width, height)

        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)

        val whitePaint = Paint()
        whitePaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorPaint = Paint()
        colorPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(background, 0f, 0f, whitePaint)
        canvas.drawBitmap(stroke, 0f, 0f, colorPaint)
        canvas.drawBitmap(poiIcon, 0f, 0f, colorPaint)

        return resultBitmap
    }

    /**
     * Uses the unselected scheme only. isMultiple picks between two drawable names, which go
     * through the same name lookup, so a missing one falls back to the default attendee drawable.
     */
    internal fun createAedIcon(
        context: Context,
        width: Int,
        height: Int,
        isMultiple: Boolean,
        color: Int
    ): Bitmap {
        val background = getBackgroundBitmap(context, width, height)
        val stroke = getStrokeBitmap(context, width, height)
        val resolver = getResolverBitmap(
            context,
            if(isMultiple)"icon_multiple_aed" else "icon_aed",
            width,
            height
        )

        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)

        val whitePaint = Paint()
        whitePaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorPaint = Paint()
        colorPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(background, 0f, 0f, colorPaint)
        canvas.drawBitmap(stroke, 0f, 0f, whitePaint)
        canvas.drawBitmap(resolver, 0f, 0f, whitePaint)

        return resultBitmap
    }

    /**
     * toBitmap scales the drawable to exactly width x height; the !! throws if the resource cannot
     * be loaded.
     */
    private fun getBackgroundBitmap(context: Context, width: Int, height: Int): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.map_marker_background)!!
            .toBitmap(width, height)
    }

    private fun getStrokeBitmap(context: Context, width: Int, height: Int): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.map_marker_stroke)!!
            .toBitmap(width, height)
    }

    private fun getResolverBitmap(
        context: Context,
        resolverIcon: String?,
        width: Int,
        height: Int
    ): Bitmap {
        return ContextCompat.getDrawable(
            context,
            getResolverResourceIdFromName(context, resolverIcon)
        )!!.toBitmap(width, height)
    }

    private fun getPoiBitmap(context: Context, width: Int, height: Int): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.poi_icon)!!
            .toBitmap(width, height)
    }

    // Looks up a drawable by name, falling back to the default attendee icon
    @DrawableRes
    private fun getResolverResourceIdFromName(context: Context, resolverIcon: String?): Int {
        if (resolverIcon == null) return R.drawable.attendee_default

        // getIdentifier searches this app's package for a drawable with that name and returns 0
        // when none exists.
        val resourceId = context.resources.getIdentifier(
            resolverIcon,
            "drawable",
            context.packageName
        )

        return if (resourceId == 0) R.drawable.attendee_default else resourceId
    }
}
