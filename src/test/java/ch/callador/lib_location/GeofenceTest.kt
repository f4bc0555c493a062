/*
 * Drives the geofence area manager against Robolectric's shadow location manager. An exit geofence
 * set without location permissions is not saved. A second set for the same type replaces the first
 * area, and leaving the remaining area sends that type's broadcast. The pending intents are real
 * broadcasts with the action "geofence.<type>", so fired exits are counted from the shadow
 * application's list of sent broadcasts.
 */
package ch.callador.lib_location

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import ch.callador.core.geofence.enums.GeofenceTransitionEnum.EXIT
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum.NATIONAL
import ch.callador.lib_location.geofence.GeofenceAreaManagerImpl
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import ch.callador.lib_storage.location.geofence.SharedPreferencesGeofenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeofenceTest {

    @Test fun exitGeofenceNeedsBackgroundPermissionReplacesOldAreaAndFiresOnLeaving() {
        val ctx = RuntimeEnvironment.getApplication()
        val manager = GeofenceAreaManagerImpl(ctx, ServiceLocatorLocationProduction.getLocationPermissions(ctx), SharedPreferencesGeofenceRepository(ctx),
            object : GeofencePendingIntent {
                // Every type uses request code 0 and is told apart only by the action, which
                // carries the type name that exits() counts.
                override fun get(typeEnum: GeofenceTypeEnum) = PendingIntent.getBroadcast(ctx, 0, Intent("geofence.$typeEnum"), PendingIntent.FLAG_IMMUTABLE)
            })
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        // Sends a GPS fix at the given latitude with a fixed longitude, then runs the main looper
        // so the fix reaches the proximity alerts before anything is asserted.
        fun at(lat: Double) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = 8.95; time = System.currentTimeMillis() })
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun exits() = shadowOf(ctx).broadcastIntents.count { it.action == "geofence.NATIONAL" }
        manager.set(NATIONAL, EXIT, 46.0, 8.95, 500f)
        // With no permission granted yet, set leaves nothing saved.
        assertFalse(manager.isSaved(NATIONAL))
        // Grants both fine and background permission and turns GPS on before the set calls that
        // must succeed.
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.set(NATIONAL, EXIT, 46.0, 8.95, 500f)
        // The area at 46.1 replaces the one at 46.0. Standing at 46.1 is outside the old area, so
        // no exit there proves the old one is gone. 46.0 lies about 11 km from 46.1, far outside
        // the 500 m radius, so exactly one exit follows.
        manager.set(NATIONAL, EXIT, 46.1, 8.95, 500f)
        assertTrue(manager.isSaved(NATIONAL))
        at(46.1)
        assertEquals(0, exits())
        at(46.0)
        assertEquals(1, exits())
    }
}
