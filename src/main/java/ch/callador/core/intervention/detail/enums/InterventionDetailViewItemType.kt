package ch.callador.core.intervention.detail.enums

/**
 * Constants linked to the different sections of the intervention detail.
 */
enum class InterventionDetailViewItemType(val value: Int) {
    /**
     * Values are explicit, so reordering entries keeps them; each new entry needs an unused value.
     */
    DATETIME_DESCRIPTION(0),
    MAP(1),
    TITLE_LOCATION(2),
    COORDINATES(3),
    CONTACT(4),
    SHORT_DESCRIPTION(5),
    OBSERVATIONS(6)
}
