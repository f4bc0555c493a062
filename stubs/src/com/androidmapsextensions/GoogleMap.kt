// Stand-in for android-maps-extensions (extended map, markers, clustering settings, fragment) on top of the Google Maps stand-in; draws no clusters.
package com.androidmapsextensions

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class GoogleMap internal constructor(val map: com.google.android.gms.maps.GoogleMap) {
    val markers = mutableListOf<Marker>()
    var infoWindowAdapter: InfoWindowAdapter? = null
    var onInfoWindowClickListener: OnInfoWindowClickListener? = null
    var clustering: ClusteringSettings? = null
    var isMyLocationEnabled by map::isMyLocationEnabled

    fun addMarker(options: MarkerOptions) = Marker(map.addMarker(options.options)).also { markers.add(it) }

    fun clear() {
        map.clear()
        markers.clear()
    }

    fun moveCamera(update: CameraUpdate) = map.moveCamera(update)

    fun animateCamera(update: CameraUpdate) = map.animateCamera(update)

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        map.cameraChangeListener = listener?.let { it::onCameraChange }
    }

    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        // The callback is posted to the main thread at once, with nothing drawn, whereas Google
        // Maps calls it only after the map has finished rendering.
        callback?.let { Handler(Looper.getMainLooper()).post(it::onMapLoaded) }
    }

    @SuppressLint("MissingPermission")
    fun getMyLocation(): Location? {
        // This gives the newest last-known fix of the enabled providers, not a live fix from the
        // map's own location layer as Google Maps does.
        if (!isMyLocationEnabled) return null
        val manager = map.view.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    interface OnInfoWindowClickListener { fun onInfoWindowClick(marker: Marker) }

    interface OnCameraChangeListener { fun onCameraChange(position: CameraPosition) }

    interface OnMapLoadedCallback { fun onMapLoaded() }
}

class Marker internal constructor(val marker: com.google.android.gms.maps.model.Marker) {
    val title get() = marker.title
    val snippet get() = marker.snippet
    val position: LatLng get() = marker.position
    var clusterGroup = 0
    var data: Any? = null

    /**
     * Always false and empty in this stub, since it never forms clusters; in
     * android-maps-extensions a cluster marker reports true and lists the markers it groups.
     */
    fun isCluster() = false

    fun getMarkers(): MutableList<Marker> = mutableListOf()

    fun showInfoWindow() = marker.showInfoWindow()
}

class MarkerOptions {
    val options = com.google.android.gms.maps.model.MarkerOptions()

    fun position(position: LatLng) = apply { options.position(position) }
    fun title(title: String?) = apply { options.title(title) }
    fun snippet(snippet: String?) = apply { options.snippet(snippet) }
    fun icon(icon: BitmapDescriptor?) = apply { options.icon(icon) }
}

class ClusteringSettings {
    var enabled = true; private set
    var addMarkersDynamically = false; private set
    var clusterOptionsProvider: ClusterOptionsProvider? = null; private set
    var clusterSize = 180.0; private set

    fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun addMarkersDynamically(addMarkersDynamically: Boolean) = apply { this.addMarkersDynamically = addMarkersDynamically }
    fun clusterOptionsProvider(provider: ClusterOptionsProvider?) = apply { clusterOptionsProvider = provider }
    fun clusterSize(clusterSize: Double) = apply { this.clusterSize = clusterSize }
}

interface ClusterOptionsProvider {
    fun getClusterOptions(markers: List<Marker>): ClusterOptions
}

class ClusterOptions {
    var icon: BitmapDescriptor? = null; private set

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : com.google.android.gms.maps.SupportMapFragment() {
    private var extended: GoogleMap? = null

    fun getExtendedMapAsync(callback: OnMapReadyCallback) = getMapAsync { map ->
        callback.onMapReady(extended?.takeIf { it.map === map } ?: GoogleMap(map).also { extended = it })
    }

    companion object {
        @JvmStatic fun newInstance() = SupportMapFragment()
    }
}
