/*
 * Kinds of one-off actions carried by InterventionDetailEvent's type field.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionDetailEventType {
    OPEN_TEAM_ASSEMBLY,
    OPEN_ADVANCED_NEXT_STATUS_CHOICE,
    START_BACKGROUND_LOCATION_SERVICE,
    RESOURCE_REQUEST_SUCCESSFUL,
}
