/*
 * Lists two intervention detail events: opening mission creation and starting the background
 * location service.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionDetailEvents {
    OPEN_MISSION_CREATION,
    START_BACKGROUND_LOCATION_SERVICE,
}
