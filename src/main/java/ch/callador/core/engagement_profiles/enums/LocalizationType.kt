/*
 * Lists the two location kinds an engagement profile can carry, AREA and GPS.
 */
package ch.callador.core.engagement_profiles.enums

enum class LocalizationType {
    AREA, GPS
}
