/*
 * Enumerates the two filter categories: interventions and attendees.
 */
package com.callador.momentum.filters.generic.enums

enum class FiltersEnum {
    INTERVENTIONS,
    ATTENDEES
}
