package ch.callador.core.intervention.detail.enums

/**
 * Constants linked to the different sections of the intervention detail.
 */
enum class InterventionDetailItemType {
    /**
     * Entries have no explicit value, so reordering them changes their ordinal and values()
     * positions.
     */
    DATETIME,
    MAP,
    LOCATION,
    COORDINATES,
    DISTANCE,
    PATIENT_NAME,
    CONTACT,
    SHORT_DESCRIPTION,
    OBSERVATIONS,
    AREA,
    GROUPS,
    ESTIMATED_TIME,
    DAE,
}
