package ch.callador.core.intervention.detail.enums

/**
 * Set constants linked to the different tabs available
 */
enum class InterventionTab {
    /**
     * Declaration order sets ordinal and values() order, so reordering changes any position-based
     * lookup.
     */
    MISSION_INFORMATION,
    ADDITIONAL_INFORMATION,
    ATTENDEES,
}
