/*
 * Adds intervention, resolver (attendee) and POI markers to a GoogleMap. Bitmaps come from MapUtil
 * and depend on the selected and in-charge state. Resolver and POI markers get the model's id as
 * their tag, so a tapped Marker can be traced back to its model. Every marker goes through
 * addMarker, which picks the anchor point.
 */
package ch.callador.lib_maps.google_maps.utils

import android.content.Context
import android.graphics.Bitmap

import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.utils.MapUtil

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

object GoogleMapsMarkerUtil {

    fun addInterventionMarker(
        context: Context,
        map: GoogleMap,
        position: LatLng,
        isRough: Boolean,
        isSelected: Boolean
    ): Marker {
        val interventionIcon = MapUtil.getInterventionIcon(context, isRough, isSelected)
        // isRough selects both the icon and the anchor: rough markers are centred on the position.
        return addMarker(map, position, interventionIcon, isRough)
    }

    fun addResolverMarker(context: Context, map: GoogleMap, attendee: AttendeeDisplayModel): Marker {
        val resolverIcon = getResolverIcon(context, attendee)
        // Requires attendee.location to be non-null; a null location throws before any marker is
        // added.
        val marker = addMarker(map, LatLng(attendee.location!!.latitude, attendee.location!!.longitude), resolverIcon, false)
        marker.tag = attendee.uniqueId
        return marker
    }

    fun addPoiMarker(context: Context, map: GoogleMap, poi: PoiMarkerDisplayModel): Marker {
        val resolverIcon = getPoiIcon(context, poi)
        val marker = addMarker(map, LatLng(poi.coordinates.latitude, poi.coordinates.longitude), resolverIcon, false)
        marker.tag = poi.id
        return marker
    }

    private fun getResolverIcon(context: Context, attendee: AttendeeDisplayModel): Bitmap {
        // Being in charge wins over status: such attendees use only the inCharge color and ignore
        // the icon and status.
        return if (attendee.inCharge != null) {
            if (attendee.selected) {
                MapUtil.getSelectedInChargeIcon(context, attendee.inCharge!!.color)
            } else {
                MapUtil.getInChargeIcon(context, attendee.inCharge!!.color)
            }
        } else {
            if (attendee.selected) {
                // The color may be null when the status or its current value is absent.
                MapUtil.getSelectedResolverIcon(context, attendee.icon, attendee.status?.current?.color)
            } else {
                MapUtil.getResolverIcon(context, attendee.icon, attendee.status?.current?.color)
            }
        }
    }

    private fun getPoiIcon(context: Context, poi: PoiMarkerDisplayModel): Bitmap {
        return if (poi.selected) {
            MapUtil.getSelectedPoiIcon(context, poi.color)
        } else {
            MapUtil.getPoiIcon(context, poi.color)
        }
    }

    /**
     * The anchor (0.5, 1) puts the bottom centre of the icon on the position, like a pin, and
     * (0.5, 0.5) centres it; resolver and POI markers always use the bottom anchor.
     */
    private fun addMarker(map: GoogleMap, position: LatLng, icon: Bitmap, isRough: Boolean): Marker {
        return map.addMarker(MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(icon))
            .anchor(0.5f, if(isRough) 0.5f else 1f)
        )!!
    }
}
