/*
 * Builds map icons for the openmobilemaps icon layer: intervention, attendee (resolver), POI and
 * user-position markers. Each public method gets a bitmap from MapUtil, wraps it in a
 * BitmapTextureHolder, and passes it to IconFactory.createIconWithAnchor together with a WGS84
 * coordinate, a pixel size and an anchor. Sizes are given in dp and converted to pixels with the
 * device display metrics, so markers keep the same physical size across screen densities.
 * Selection state picks a different bitmap and, except for rough interventions, a larger size. The
 * object holds no state between calls.
 */
package ch.callador.lib_maps.swisstopo.utils

import android.content.Context
import android.util.TypedValue

import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.utils.MapUtil

import io.openmobilemaps.mapscore.graphics.BitmapTextureHolder
import io.openmobilemaps.mapscore.shared.graphics.common.Vec2F
import io.openmobilemaps.mapscore.shared.graphics.shader.BlendMode
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateSystemIdentifiers
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconFactory
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconInfoInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconType

import java.util.UUID

object SwisstopoMarkerUtil {

    /**
     * Rough markers are drawn as a square centered on the point, and precise ones as a pin whose
     * bottom middle touches the point. The id is a random UUID, so each call yields a new id even
     * for the same location and flags.
     */
    fun getInterventionMarker(
        context: Context,
        latitude: Double,
        longitude: Double,
        isRough: Boolean,
        isSelected: Boolean
    ): IconInfoInterface {
        // isSelected is passed to MapUtil even for rough markers, where it does not change the
        // size.
        val icon = MapUtil.getInterventionIcon(
            context,
            isRough,
            isSelected
        )

        val holder = BitmapTextureHolder(icon)

        // Anchor (0.5, 0.5) is the icon center and (0.5, 1) its bottom middle, in fractions of the
        // icon size; INVARIANT keeps the icon from scaling or rotating with the camera.
        return IconFactory.createIconWithAnchor(
            UUID.randomUUID().toString(),
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                longitude,
                latitude,
                0.0
            ),
            holder,
            getInterventionIconSize(context, isRough, isSelected),
            IconType.INVARIANT,
            BlendMode.NORMAL,
            if (isRough) Vec2F(0.5f, 0.5f) else Vec2F(0.5f, 1f)
        )
    }

    /**
     * Converts fixed dp sizes to pixels: rough is 70x70 dp regardless of selection, and precise is
     * 36x45 dp, or 42x53 dp when selected. At density 2.0 an unselected precise marker becomes
     * 72x90 px.
     */
    private fun getInterventionIconSize(
        context: Context,
        isRough: Boolean,
        isSelected: Boolean
    ): Vec2F {
        val width = if (isRough) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                70f,
                context.resources.displayMetrics
            )
        } else {
            if (isSelected) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    42f,
                    context.resources.displayMetrics
                )
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    36f,
                    context.resources.displayMetrics
                )
            }
        }

        // A rough marker reuses its width, which keeps it square.
        val height = if (isRough) {
            width
        } else {
            if (isSelected) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    53f,
                    context.resources.displayMetrics
                )
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    45f,
                    context.resources.displayMetrics
                )
            }
        }

        return Vec2F(width, height)
    }

    /**
     * Attendees with an inCharge entry get an in-charge icon tinted with its color. All others get
     * a resolver icon built from their own icon name and current status color, which is null when
     * the status or its current value is missing. Requires attendee.location to be non-null, or
     * the !! throws.
     */
    fun getResolverIcon(context: Context, attendee: AttendeeDisplayModel): IconInfoInterface {
        val holder = if (attendee.inCharge != null) {
            if (attendee.selected) {
                BitmapTextureHolder(
                    MapUtil.getSelectedInChargeIcon(
                        context,
                        attendee.inCharge!!.color
                    )
                )
            } else {
                BitmapTextureHolder(
                    MapUtil.getInChargeIcon(
                        context,
                        attendee.inCharge!!.color
                    )
                )
            }

        } else {

            if (attendee.selected) {
                BitmapTextureHolder(
                    MapUtil.getSelectedResolverIcon(
                        context,
                        attendee.icon,
                        attendee.status?.current?.color
                    )
                )
            } else {
                BitmapTextureHolder(
                    MapUtil.getResolverIcon(
                        context,
                        attendee.icon,
                        attendee.status?.current?.color
                    )
                )
            }
        }

        // uniqueId serves as the icon id, so rebuilding the icon for the same attendee gives the
        // same id, unlike the random ids of intervention and user markers.
        return IconFactory.createIconWithAnchor(
            attendee.uniqueId,
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                attendee.location!!.longitude,
                attendee.location!!.latitude,
                0.0
            ),
            holder,
            getResolverIconSize(context, attendee.selected),
            IconType.INVARIANT,
            BlendMode.NORMAL,
            Vec2F(0.5f, 1f)
        )
    }

    /**
     * Same dp sizes as a precise intervention marker: 36x45 dp, or 42x53 dp when selected.
     */
    private fun getResolverIconSize(context: Context, isSelected: Boolean): Vec2F {
        val width = if (isSelected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                42f,
                context.resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                36f,
                context.resources.displayMetrics
            )
        }

        val height = if (isSelected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                53f,
                context.resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f,
                context.resources.displayMetrics
            )
        }

        return Vec2F(width, height)
    }

    /**
     * Picks the selected or plain POI bitmap tinted with poi.color and anchors its bottom middle
     * on the POI coordinates, using poi.id as the icon id.
     */
    fun getPoiIcon(context: Context, poi: PoiMarkerDisplayModel): IconInfoInterface {
        val holder = if (poi.selected) {
            BitmapTextureHolder(
                MapUtil.getSelectedPoiIcon(
                    context,
                    poi.color
                )
            )
        } else {
            BitmapTextureHolder(
                MapUtil.getPoiIcon(
                    context,
                    poi.color
                )
            )
        }

        return IconFactory.createIconWithAnchor(
            poi.id,
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                poi.coordinates.longitude,
                poi.coordinates.latitude,
                0.0
            ),
            holder,
            getPoiIconSize(context, poi.selected),
            IconType.INVARIANT,
            BlendMode.NORMAL,
            Vec2F(0.5f, 1f)
        )
    }

    /**
     * Uses the same 36x45 and 42x53 dp pairs as the resolver icon; at density 3.0 a selected POI
     * is 126x159 px.
     */
    private fun getPoiIconSize(context: Context, isSelected: Boolean): Vec2F {
        val width = if (isSelected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                42f,
                context.resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                36f,
                context.resources.displayMetrics
            )
        }

        val height = if (isSelected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                53f,
                context.resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f,
                context.resources.displayMetrics
            )
        }

        return Vec2F(width, height)
    }

    /**
     * Square 34 dp icon centered on the user's position, with a fresh random id on every call.
     */
    fun getUserIcon(context: Context, latitude: Double, longitude: Double): IconInfoInterface {
        val icon = MapUtil.getUserIcon(context)

        val holder = BitmapTextureHolder(icon)

        // One converted value serves as both width and height.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            34f,
            context.resources.displayMetrics
        )

        return IconFactory.createIconWithAnchor(
            UUID.randomUUID().toString(),
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                longitude,
                latitude,
                0.0
            ),
            holder,
            Vec2F(size, size),
            IconType.INVARIANT,
            BlendMode.NORMAL,
            Vec2F(0.5f, 0.5f)
        )
    }
}
