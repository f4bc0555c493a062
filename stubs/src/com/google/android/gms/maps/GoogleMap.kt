// Stand-in for Google Maps (map object, camera updates, support fragment): keeps markers and camera; renders nothing.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.tan

class GoogleMap internal constructor(internal val view: View) {
    val markers = mutableListOf<Marker>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    var mapClickListener: OnMapClickListener? = null
        private set
    var markerClickListener: OnMarkerClickListener? = null
        private set
    internal var cameraChangeListener: ((CameraPosition) -> Unit)? = null

    fun addMarker(options: MarkerOptions) = Marker(options) { markers.remove(it) }.also { markers.add(it) }

    fun clear() = markers.clear()

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position(this)
        cameraChangeListener?.invoke(cameraPosition)
    }

    /**
     * The camera jumps at once with no animation, and the change listener runs before this
     * returns, whereas Google Maps animates and reports the camera later.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMapClickListener(listener: OnMapClickListener?) { mapClickListener = listener }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }

    fun interface OnMapClickListener { fun onMapClick(point: LatLng) }

    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_TERRAIN = 3
    }
}

class UiSettings {
    var isMyLocationButtonEnabled = true
    /** The stand-in map takes no gestures, so there are none to turn off. */
    fun setAllGesturesEnabled(enabled: Boolean) {}
}

class CameraUpdate internal constructor(internal val position: (GoogleMap) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }

    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.cameraPosition.copy(target = latLng, zoom = zoom) }

    /** Centres on the bounds at the largest zoom (at most 21) that shows them inside the map view less the padding. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { map ->
        val tile = 256 * map.view.resources.displayMetrics.density
        fun mercator(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))
        val width = (map.view.width - 2 * padding) / (tile * (bounds.northeast.longitude - bounds.southwest.longitude) / 360)
        val height = (map.view.height - 2 * padding) / (tile * (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * PI))
        // If the view is no larger than twice the padding, for example a size of zero before
        // layout, the current zoom is kept, whereas Google Maps throws.
        val zoom = if (map.view.width > 2 * padding && map.view.height > 2 * padding) minOf(log2(minOf(width, height)), 21.0).toFloat() else map.cameraPosition.zoom
        map.cameraPosition.copy(target = bounds.center, zoom = zoom)
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val pending = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { map = GoogleMap(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending.toList().also { pending.clear() }.forEach(::deliver)
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (map != null) deliver(callback) else pending.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { map?.let(callback::onMapReady) }
    }

    companion object {
        @JvmStatic fun newInstance() = SupportMapFragment()
    }
}
