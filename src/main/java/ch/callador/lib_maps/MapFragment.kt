package ch.callador.lib_maps

import android.location.Location
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.enums.MapOverlayType

/**
 * Interface representing a FragmentView with a Map inside.
 *
 */
interface MapFragment {

    /**
     * Interface callback for MapFragment
     */
    interface MapCallback {
        /**
         * Fired by checkMapIsReady once the map exists. GoogleMapsFragment silently drops drawing
         * and camera calls made before then.
         */
        fun onMapReady()
    }

    /**
     * Interface callback for MapFragment click action
     */
    interface MapClickCallback {
        /**
         * Receives the map location that was tapped.
         */
        fun onMapPressed(location: Location)
    }

    /**
     * Interface callback for MapFragment Marker click action
     */
    interface MapMarkerClickCallback {

        /**
         * Takes no id because only one intervention marker is kept; GoogleMapsFragment removes the
         * old one before drawing its replacement.
         */
        fun onInterventionPressed()
        /**
         * id is the String tag of the tapped attendee marker. If a tag matches both an attendee
         * and a POI, the attendee wins.
         */
        fun onAttendeePressed(id: String)
        /**
         * id is the String tag of the tapped POI marker, checked only after no attendee marker
         * matched.
         */
        fun onPoiMarkerPressed(id: String)

    }

    /**
     * Check if map is ready and notify a callback on MapFragment
     */
    fun checkMapIsReady()

    /**
     * Enable or disable the Map view gesture
     *
     * @param enabled a boolean indicating it should be enabled
     */
    fun setGestureEnabled(enabled: Boolean)

    /**
     * Set the MapCallback callback when the Map is ready
     */
    fun setMapCallback(mapCallback: MapCallback)

    /**
     * Set the MapClickCallback callback when hooking clicks on MapFragment
     */
    fun setMapClickCallback(mapClickCallback: MapClickCallback)

    /**
     * Set the MapMarkerClickCallback callback when hooking clicks on MapFragment's Markers
     */
    fun setMapMarkerClickCallback(mapMarkerClickCallback: MapMarkerClickCallback)

    /**
     * Set the LocationService for Location center map operations
     */
    fun setLocationService(locationService: GpsService)

    /**
     * Draw intervention marker
     *
     * @param isInterventionLocationRough a boolean indicating if it is a rough intervention (user's location) or a valid one (emitter's location)
     */
    fun drawInterventionMarker(latitude: Double, longitude: Double, isInterventionLocationRough: Boolean, isInterventionSelected: Boolean)


    /**
     * Set the user current location visibility on Map
     *
     * @param visible indicating it should be visible or not
     */
    fun setUserLocationVisibility(visible: Boolean)

    /**
     * Add every attendees on Map as markers
     *
     * @param attendees a list of represented attendees
     */
    fun addAttendeesMarkers(attendees: List<AttendeeDisplayModel>)

    /**
     * Add every PoiMarker on the Map
     *
     * @param pois a list of represented PoiMarker
     */
    fun addPoiMarkers(pois: List<PoiMarkerDisplayModel>)

    /**
     * Clear the previously added attendees on Map
     */
    fun clearAttendeesMarkers()

    /**
     * Clear the previously added PoiMarker on Map
     */
    fun clearPoiMarkers()

    /**
     * Center the map on custom latitude and longitude
     */
    fun centerMapOn(latitude: Double, longitude: Double, animate: Boolean, expand: Boolean)

    /**
     * Center the map on user current location
     */
    fun centerMapOnUser()

    /**
     * Add an overlay to the map
     *
     * @param overlayType the type of overlay to be addded on the map
     */
    fun addOverlay(overlayType: MapOverlayType)

    /**
     * Remove an overlay on the map
     *
     * @param overlay the type of overlay to be removed on the map
     */
    fun removeOverlay(overlay: MapOverlayType)

}
