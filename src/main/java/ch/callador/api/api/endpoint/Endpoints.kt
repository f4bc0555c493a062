/*
 * Holds the server address and the path segments the API services are built from. The version
 * prefixes and paths are compile-time constants, while baseUrl is worked out from Configuration
 * each time it is read.
 */
package ch.callador.api.api.endpoint

import ch.callador.core.globals.configuration.Configuration

object Endpoints {
    /**
     * These are const, so they can be used in annotation arguments such as Retrofit method paths.
     */
    const val API_VERSION = "api/v8"
    const val API_SHARED_VERSION = "api/v2"

    val baseUrl: String
        get() = Configuration.CMS_HOST_PORT.let {
            if (it.isEmpty()) {
                "${Configuration.CMS_HOST_SCHEME}://${Configuration.CMS_HOST_DOMAIN}/"
            } else {
                "${Configuration.CMS_HOST_SCHEME}://${Configuration.CMS_HOST_DOMAIN}:${it}/"
            }
        }

    /**
     * This is a fixed address and does not come from Configuration.
     */
    const val BASE_URL_MOCKOON = "http://10.0.2.2:3000/"



    const val AUTH = "auth"
    const val LOGOUT = "logout"
    /**
     * It is built from AUTH, so it reads auth/refresh and follows any change to AUTH.
     */
    const val AUTH_REFRESH = "$AUTH/refresh"

    const val CURRENT_LOCATION = "current-location"
    const val CONTINUOUS_CURRENT_LOCATION = "continuous-current-location"
    const val DEVICES = "devices"
    const val USER_PROFILE = "user-profile"
    const val CONFIGURATION = "configuration"
    const val USER_STATUS = "user-status"

    const val ATTENDEES = "attendees"
    const val PATCH_PATH_ATTENDEES_STATUS = "/status/current"
    const val INTERVENTIONS = "interventions"

    const val ACTIONS = "actions"
    const val GROUPS = "groups"
    const val AREAS = "areas"
    const val RESOLVERS = "resolvers"
    const val SETTINGS = "settings"

    const val MISSION_CREATION_GROUPS = "mission-creation-groups"
    const val MISSION_CREATION_AREAS = "mission-creation-areas"
    const val NOTIFICATIONS = "notifications"
    const val EVENT_STATUSES = "event-statuses"
    const val PATCH_PATH_USER_AVAILABILITY_ACTIVE = "/availability/active"
    const val PATCH_PATH_USER_PICKET = "/picket"
    const val PATCH_PATH_USER_NOTIFICATION_ESCALATION_ACTIVE = "/notification/escalation/active"
    const val PATCH_PATH_USER_CONTINUOUS_GEOLOCATION = "/geolocation/continuous/active"
    const val COLLABORATORS = "collaborators"
    const val EVENT_MARKERS_V3 = "event-markers-v3"

    const val AVAILABILITIES = "availabilities"

    const val RESOURCE_REQUEST = "resource-request"

    const val RESOURCE_REQUEST_ACTIONS = "resource-request-actions"
    const val EMERGENCY_NUMBERS = "emergency-number"

    const val TEST_PUSH = "test/push"
}
