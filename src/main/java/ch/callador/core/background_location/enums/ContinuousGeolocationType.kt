/*
 * Kinds of continuous geolocation, one precise and one not.
 */
package ch.callador.core.background_location.enums

enum class ContinuousGeolocationType {
    PRECISE,
    NOT_PRECISE
}
