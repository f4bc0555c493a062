/*
 * Checks three core rules without Android: an event that hands its content out once, the all-day
 * and cross-day flags of a time slot, and whether the location-permission validation passes. Each
 * test builds its subject directly. The permission test builds it from anonymous objects whose
 * answers come from the helper's Boolean arguments, so every case is a single call with named
 * flags.
 */
package ch.callador.core

import ch.callador.core.availabilities.timeframe.model.Time
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.validators.settings.permissions.LocationPermissionsValidator
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreRulesTest {

    /**
     * getIfNotHandled returns the content on the first call and null on every later call, so a
     * second reader of the same event gets nothing.
     */
    @Test fun eventIsHandedOutOnce() {
        val event = Event("open")
        assertEquals("open", event.getIfNotHandled())
        assertNull(event.getIfNotHandled())
    }

    @Test fun timeSlotAllDayAndCrossDay() {
        fun slot(from: String, to: String) = TimeFrameTimeSlot(Time(from), Time(to))
        // The default slot is the all-day one, and it does not count as crossing midnight.
        assertTrue(TimeFrameTimeSlot.default().isAllDay)
        assertFalse(TimeFrameTimeSlot.default().isCrossDay)
        assertFalse(slot("09:00", "18:00").isAllDay)
        // Per these asserts, an end earlier than the start or equal to it counts as crossing
        // midnight, as in 09:30–09:15 and 08:00:00–08:00:00. An end of exactly 00:00 does not, as
        // in 18:00–00:00. Times may also carry seconds.
        assertTrue(slot("22:00", "06:00").isCrossDay)
        assertTrue(slot("09:30", "09:15").isCrossDay)
        assertTrue(slot("08:00:00", "08:00:00").isCrossDay)
        assertFalse(slot("18:00", "00:00").isCrossDay)
        assertFalse(slot("00:00", "06:00").isCrossDay)
        assertFalse(slot("09:15", "09:30").isCrossDay)
    }

    @Test fun locationPermissionRule() {
        // Location counts as not granted only when neither foreground nor background is granted.
        // configured, enabled and active default to true, so each case below turns off just one of
        // them.
        fun valid(background: Boolean, foreground: Boolean, configured: Boolean = true, enabled: Boolean = true, active: Boolean = true) =
            LocationPermissionsValidator(object : LocationPermissions {
                override fun isLocationPermissionNotGranted() = !foreground && !background
                override fun isForegroundLocationPermissionNotGranted() = !foreground
                override fun isBackgroundLocationPermissionNotGranted() = !background
                override fun isForegroundLocationPermissionGranted() = foreground
                override fun isBackgroundLocationPermissionGranted() = background
            }, object : ConfigurationContinuousGeolocationEnabledUseCase {
                override fun isEnabled() = configured
            }, object : UserContinuousGeolocationStatusUseCase {
                override fun isEnabled() = enabled
                override fun isActive() = active
                override fun isEditable() = true
            }).validation.isValid
        // Background alone passes. No permission fails even when continuous geolocation is not
        // configured.
        assertTrue(valid(background = true, foreground = false))
        assertFalse(valid(background = false, foreground = false, configured = false))
        // Foreground alone fails while continuous geolocation is configured, enabled and active,
        // and passes as soon as any one of those three is false.
        assertFalse(valid(background = false, foreground = true))
        assertTrue(valid(background = false, foreground = true, configured = false))
        assertTrue(valid(background = false, foreground = true, enabled = false))
        assertTrue(valid(background = false, foreground = true, active = false))
    }
}
