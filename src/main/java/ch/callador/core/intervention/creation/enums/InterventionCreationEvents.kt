/*
 * Events the intervention creation flow can emit; it holds one value.
 */
package ch.callador.core.intervention.creation.enums

enum class InterventionCreationEvents {
    MISSION_CREATED
}
