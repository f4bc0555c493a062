/*
 * Lists the two availability kinds an engagement profile can carry, CALENDAR and DAYSWEEK.
 */
package ch.callador.core.engagement_profiles.enums

enum class AvailabilityType {
    CALENDAR, DAYSWEEK
}
