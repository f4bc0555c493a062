/*
 * Holds the base URLs and the path fragments that Retrofit interfaces join into request paths; for
 * example ApiAvailability combines API_VERSION, ENGAGEMENT_PROFILES and AVAILABILITY into
 * api/v6/engagement-profiles/index/{engagementProfileId}/availability. The fragments are const
 * because annotation arguments must be compile-time constants, while the base URLs are plain vals
 * passed to the Retrofit builder.
 */
package ch.callador.api

import ch.callador.core.globals.configuration.Configuration

object Endpoints {

    val BASE_URL = "https://app-" + Configuration.CUSTOMER + "." + Configuration.DOMAIN + "/"

    val BASE_URL_MOCK = "https://mock-server.example/"

    /* API VERSIONS */
    const val API_VERSION = "api/v6"
    const val API_VERSION_V4 = "api/v4"

    /* AUTHORIZATION */
    const val AUTH = "auth"
    const val AUTH_REFRESH = "$AUTH/refresh"

    /* ATTENDEES */
    const val ATTENDEES = "attendees"
    const val ENGAGEMENT_PROFILES = "engagement-profiles"
    const val AREAS = "areas"

    /* AVAILABILITY*/
    const val AVAILABILITY = "availability"
    const val CALENDAR_PERIODS = "calendarperiods"
    const val DAYS_OFF = "daysoff"
    const val TIME_SLOTS = "timeslots"

    /* COLLABORATORS */
    const val COLLABORATORS = "collaborators"

    /* DEVICES */
    const val DEVICES = "devices"

    /* PATCH */
    const val PATCH_PATH_ATTENDEES_STATUS = "/status/current"

    const val PATCH_PATH_GROUPS = "/groups"
    const val PATCH_PATH_AVAILABILITY_DAYS_WEEK = "/availability/daysWeek"
    const val PATCH_PATH_AVAILABILITY_TYPE = "/availability/type"
    const val PATCH_PATH_AREA_ALL = "/areas/all"
    const val PATCH_PATH_AREAS = "/areas/selected"
    const val PATCH_PATH_ENGAGEMENT_PROFILE_ENABLED = "/enabled"

    /* GROUPS */
    const val GROUPS = "groups"

    /* INTERVENTIONS */

    const val INTERVENTIONS = "interventions"

    /* NOTIFICATIONS */
    const val NOTIFICATIONS = "notifications"

    /* POI */
    const val POI = "pois"

    /* TEST */
    const val TEST_PUSH = "test/push"

    /* USER STATUS */
    const val USER_STATUS = "user-status"
    const val CURRENT_LOCATION = "current-location"

    /* RESOLVERS */
    const val RESOLVERS = "resolvers"

    /* EMERGENCY NUMBERS */
    const val EMERGENCY_NUMBERS = "emergency-number"
}
